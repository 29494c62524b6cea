/*
 * Shows a "do not disturb" tip dialog with a reward text and a take button. bindView fills the
 * reward text from a card JSON kept in preferences and highlights the card value inside it. The
 * take button logs an entry click, hands a login discount request with op type "900092" to
 * DiscountUtils and dismisses. On success the callback saves the discount parameters, sets the
 * TANCENG preference to 2 and opens a leave-phone confirmation through SimpleDialog.
 * mFragmentManager is set only by setFragmentManager, and both the discount flow and that
 * confirmation receive it; every dismiss resets the shared DisturbTipsHelper.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.DiscountInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 勿扰提示弹窗
 */
public class DisturbTipsDialog extends BaseDialog implements View.OnClickListener {
    private TextView mBountyText;
    private Button mTakeButton;
    private ImageView mCloseImage;

    private Context mContext;
    private FragmentManager mFragmentManager;
    private String mPage;
    /**
     * Each id list is optional; null or empty lists are left out of both analytics maps, and which
     * ones are set depends on the constructor used.
     */
    private List<String> mProjectIds;
    private List<String> mQuestionId;
    private List<String> mProjectDynamicIds;
    private List<String> mHouseTypeIds;

    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds) {
        super(context);
        mContext = context;
        mPage = page;
        this.mProjectIds = projectIds;
    }

    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds, List<String> questionIds) {
        super(context);
        mContext = context;
        mPage = page;
        mProjectIds = projectIds;
        mQuestionId = questionIds;
    }

    /**
     * The single dynamic id is wrapped as a one-element fixed-size list.
     */
    public DisturbTipsDialog(@NonNull Context context, String page, List<String> projectIds, String projectDynamicIds) {
        super(context);
        mContext = context;
        mPage = page;
        mProjectIds = projectIds;
        mProjectDynamicIds = Arrays.asList(projectDynamicIds);
    }

    /**
     * Both strings become one-element lists; question and dynamic ids stay null.
     */
    public DisturbTipsDialog(@NonNull Context context, String page, String projectIds, String houseTypeIds) {
        super(context);
        mContext = context;
        mPage = page;
        this.mProjectIds = Arrays.asList(projectIds);
        this.mHouseTypeIds = Arrays.asList(houseTypeIds);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                // Dismissing first also resets DisturbTipsHelper through the overridden dismiss(),
                // before the cancel event is logged.
                dismiss();
                Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
                    {
                        put("fromPage", mPage);
                        put("fromModule", "m_need_service_windows");
                        put("fromItem", "i_cancel");
                        put("toPage", mPage);
                    }
                });
                break;
            case R.id.btn_take:
                buryPointClickLeavePhoneEntry();
                // Pairs a tip-style success dialog with a login-backed discount request. The
                // confirm-leave-phone analytics map built below is passed along with the page.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForTanCeng(0, "", "", 0, R.string.dialog_success_content_disturb),
                        DiscountFactory.makeDiscountForLogin("900092",1, "", new DiscountInterface() {
                            @Override
                            public void discountSuccess(ResponseBean<DiscountBean> bean) {
                                // On success the returned discount is saved and TANCENG is set to
                                // 2 before the leave-phone dialog opens; on failure only the error
                                // text is shown as a toast.
                                LoginManager.saveDiscountParameter(bean);
                                SPUtils.put(BaseApplication.getInstance(), SPUtils.TANCENG, 2);
                                createLeavePhoneDialog();
                            }
                            @Override
                            public void discountFail(String error) {
                                ToastUtils.showShort(error);
                            }
                        },mPage, buryPointOrderLeaveConfirm()));
                // This dialog closes right after handing off the request, whatever the request's
                // outcome.
                dismiss();
                break;
        }
    }

    /**
     * Only btn_know is registered for clicks, and it just dismisses; tapping outside also closes
     * the dialog because cancelableOutside is true.
     */
    private void createLeavePhoneDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mFragmentManager);
        builder.setLayoutRes(R.layout.dialog_leave_phone)
                .setGravity(Gravity.CENTER)
                .setTag("leave_phone")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_know)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        if (view.getId() == R.id.btn_know) {
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_disturb_tips, null);
        mBountyText = view.findViewById(R.id.tv_bounty);
        mTakeButton = view.findViewById(R.id.btn_take);
        mCloseImage = view.findViewById(R.id.iv_close);

        // JD_CARD holds JSON text; it is read once to check emptiness and again to parse. With no
        // stored card or an empty text, the layout's default text stays.
        if (!TextUtils.isEmpty((String) SPUtils.get(getContext(), SPUtils.JD_CARD, ""))) {
            ConfigResponse.JDCard jdCard = GsonUtils.fromJson((String) SPUtils.get(getContext(), SPUtils.JD_CARD, ""), ConfigResponse.JDCard.class);
            if (jdCard != null && !TextUtils.isEmpty(jdCard.text)) {
                String text = jdCard.text;
                // split treats value as a regular expression and drops trailing empty pieces. Text
                // "Get10Yuan" with value "10" gives ["Get", "Yuan"], shown as "Get " + bold red
                // 16dp "10" + " Yuan". "Get10" gives one piece and a value that occurs twice gives
                // three, so both show the plain text.
                String[] textBounty = text.split(jdCard.value);
                if (textBounty != null && textBounty.length == 2) {
                    mBountyText.setText(new SpanUtils().append(textBounty[0] + " ").append(jdCard.value).setFontSize(16, true).setForegroundColor(Color.parseColor("#FF0000"))
                            .setBold()
                            .append(" " + textBounty[1]).create());
                } else {
                    mBountyText.setText(text);
                }
            }
        }
        mTakeButton.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        return view;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(): the dialog is centered, matches the screen width, wraps its
        // height, and has the decor padding removed so it reaches both edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        // Runs for close, take and any other dismiss() call, so the helper's state is reset
        // however the tip ends.
        super.dismiss();
        DisturbTipsHelper.getDisturbTipsHelper().reset();
    }

    /**
     * 坑位点击
     */
    private void buryPointClickLeavePhoneEntry() {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {{
            put("fromPage", mPage);
            put("fromModule", "m_need_service_windows");
            put("fromItem", "i_leave_phone_entry");
            put("toPage", mPage);
            put("op_type", "900092");
            // login_state is 1 when logged in and 2 otherwise.
            put("login_state", LoginManager.isLogin() ? 1 : 2);
            if (mProjectIds != null && mProjectIds.size() > 0)
                put("project_ids", mProjectIds);
            if (mQuestionId != null && mQuestionId.size() > 0)
                put("question_id", mQuestionId);
            if (mProjectDynamicIds != null && mProjectDynamicIds.size() > 0) {
                put("project_dynamic_ids", mProjectDynamicIds);
            }
            if(mHouseTypeIds != null && mHouseTypeIds.size() > 0){
                put("house_type_ids", mHouseTypeIds);
            }
        }});
    }

    /** 确认留电的埋点参数 */
    private Map buryPointOrderLeaveConfirm() {
        // Differs from the entry-click map only by fromItem and by leaving out op_type and
        // login_state; it is handed to the discount request instead of being sent here.
        Map<String,Object> params = new HashMap<>();
        params.put("fromPage", mPage);
        params.put("fromModule", "m_need_service_windows");
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", mPage);
        if(mProjectIds != null && mProjectIds.size() > 0){
            params.put("project_ids", mProjectIds);
        }
        if(mQuestionId != null && mQuestionId.size() > 0){
            params.put("question_id", mQuestionId);
        }
        if(mProjectDynamicIds != null && mProjectDynamicIds.size() > 0){
            params.put("project_dynamic_ids", mProjectDynamicIds);
        }
        if(mHouseTypeIds != null && mHouseTypeIds.size() > 0){
            params.put("house_type_ids", mHouseTypeIds);
        }
        return params;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
