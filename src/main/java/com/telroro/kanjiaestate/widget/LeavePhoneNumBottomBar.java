/*
 * A bottom bar for a house detail page. Its buttons open the find-house screen, open the see-house
 * or online-consultant dialogs, or place a call, and each button sends a tracking event built from
 * maps the page supplies. The bar inflates its layout and wires its listeners in onFinishInflate,
 * so it must come from XML inflation before any setter that touches its views runs. The page then
 * sets the page name, fragment manager, op types and tracking maps. Clicks read whatever values
 * those setters last stored.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeavePhoneNumBottomBar extends FrameLayout {

    private Context mContext;
    private LinearLayout llOnlineConsultant;
    private LeavePhoneNumNoticeView leavePhoneNumNoticeView;
    private LoadingDialog mLoadingDialog;
    private TextView findHouseConsultant;

    public LeavePhoneNumBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private void initView() {
        // The layout is inflated without attaching and then added as the only child, so all later
        // lookups search this subtree.
        View baseHouseDetailView = LayoutInflater.from(mContext).inflate(R.layout.layout_eastate_detail_below_bar, this, false);
        addView(baseHouseDetailView);
        findHouseConsultant = baseHouseDetailView.findViewById(R.id.tv_help_find_house);
        llOnlineConsultant = baseHouseDetailView.findViewById(R.id.ll_online_consultant);
        leavePhoneNumNoticeView = baseHouseDetailView.findViewById(R.id.leave_phone_num_notice_view);
        mTvDiscount = baseHouseDetailView.findViewById(R.id.tv_discount);
        mTvTelPhone = baseHouseDetailView.findViewById(R.id.tv_tel_phone);
        // The dialog is created once, here, so showLoading and hideLoading do nothing before
        // inflation has finished.
        mLoadingDialog = new LoadingDialog(getContext());
    }

    private void initDiscountView() {
        setViewTextAndStyle();
    }

    private void initListener() {
        setOnlineClick();
        setOnTelPhoneClick();
        setOnDiscountClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        // Listeners are wired after initView because they are set on the views that initView looks
        // up.
        initListener();
    }

    /**
     * 设置界面底部文字及样式
     */
    private void setViewTextAndStyle() {
        // The A/B group is looked up by page name, so setPageName must run before setPayInfo.
        // Group "A" hides the online consultant entry with INVISIBLE, which keeps its space, and
        // shows the find-house entry instead.
        if (ABTestHelper.getIMCoupon(mPageName).equals("A")) {
            llOnlineConsultant.setVisibility(INVISIBLE);
            findHouseConsultant.setVisibility(VISIBLE);
        } else {
            llOnlineConsultant.setVisibility(View.VISIBLE);
            findHouseConsultant.setVisibility(INVISIBLE);
            // When no "say_hi" value is stored, the notice view shows its plain dot (-1) rather
            // than a count.
            if (StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
                leavePhoneNumNoticeView.setData(-1);
            }
        }
        // The button texts and gradients are the same in both A/B groups.
        setViewStyleLogic();
        requestLayout();
    }

    private void setViewStyleLogic() {
        mTvDiscount.setText(getResources().getString(R.string.order_see_house));
        mTvTelPhone.setText(getResources().getString(R.string.phone_consult));
        mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_colorffa462_colorff8b38);
        mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_color50d9fe_color47b3e3);
    }

    /**
     * 设置点击找房顾问事件
     */
    private void setOnlineClick() {
        findHouseConsultant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.skipSeekHouse(mContext);
                buryPointHelpHouse();
            }
        });
        llOnlineConsultant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The A/B group letter is passed on as the entry_type, which is recorded only when
                // needBuryEntry is set.
                buryPointEClickServiceChatEntry(ABTestHelper.getIMCoupon(mPageName));
                // Without a fragment manager the tracking event is still sent, but no dialog
                // opens.
                if (mFragmentManager != null) {
                    DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForIM(mImOpType, mProjectId, mPageName, buryPointLeavePhoneConfrim()));
                }
                CommonUtils.handleDoubleClick(llOnlineConsultant, 2000L);
            }
        });
    }

    /**
     * 是否需要进行埋点点击业务流入口
     */
    private boolean needBuryEntry = false;

    public void setNeedBuryEntry(boolean needBuryEntry) {
        this.needBuryEntry = needBuryEntry;
    }

    private TextView mTvDiscount;

    public void setOnDiscountClick() {
        mTvDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDiscountLogic();
            }
        });
    }

    /**
     * 马上致电
     */
    private TextView mTvTelPhone;

    public void setOnTelPhoneClick() {
        mTvTelPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnTelPhoneLogic();
            }
        });
    }

    private void setOnTelPhoneLogic() {
        // The call is placed only when the page has set a non-empty call tracking map. The number
        // comes from the stored SPUtils.PHONE value, which defaults to "".
        if (mOnTelPhoneMap != null && mOnTelPhoneMap.size() > 0) {
            CommonUtils.publicCall(mContext, (String) SPUtils.get(mContext, SPUtils.PHONE, ""), mOnTelPhoneMap);
        }
    }

    String currentUid = "";

    private void setDiscountLogic() {
        // The entry event is sent before the dialog opens. The dialog uses the order op type, not
        // the discount one.
        buryPointLeavePhoneEntry();
        if (mFragmentManager != null) {
            DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                    DiscountFactory.makeDiscountForSeeHouse(mOrderOpType, mProjectId, mPageName, buryPointLeavePhoneConfrim()));
        }
    }
    private FragmentManager mFragmentManager;
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    private void buryPointHelpHouse(){
        // The find-room map is sent as given, with no null or empty check, unlike the other
        // events.
        Statistics.onEvent("e_click_help_find_room_entry", mOnFindRoom);
    }
    /**
     * 点击留电入口埋点
     */
    private void buryPointLeavePhoneEntry() {
        if (mOnLeavePhoneEntryMap != null && mOnLeavePhoneEntryMap.size() > 0) {
            Statistics.onEvent("e_click_leave_phone_entry", mOnLeavePhoneEntryMap);
        }
    }

    /**
     * 留电成功埋点
     */
    private Map buryPointLeavePhoneConfrim() {
        // A non-empty page map is returned as is. A null or empty one is replaced by a new empty
        // HashMap that is stored, so later calls and dialogs share that same instance.
        if (mOnLeavePhoneConfirmMap != null && mOnLeavePhoneConfirmMap.size() > 0) {
            return mOnLeavePhoneConfirmMap;
        } else {
            mOnLeavePhoneConfirmMap = new HashMap();
        }
        return mOnLeavePhoneConfirmMap;
    }

    /**
     * 点击致电埋点
     */
    private Map mOnTelPhoneMap;

    public void setOnTelPhoneMap(Map onTelPhoneMap) {
        mOnTelPhoneMap = onTelPhoneMap;
    }

    private Map mOnLineMap;

    public void setOnLineMap(Map onLineMap) {
        mOnLineMap = onLineMap;
    }

    private Map mOnLeavePhoneEntryMap;

    /**
     * 留电入口埋点
     */
    public void setOnLeavePhoneEntryMap(Map onLeavePhoneEntryMap) {
        mOnLeavePhoneEntryMap = onLeavePhoneEntryMap;
    }

    private Map mOnLeavePhoneConfirmMap;

    public void setOnLeavePhoneConfirmMap(Map onLeavePhoneConfirmMap) {
        mOnLeavePhoneConfirmMap = onLeavePhoneConfirmMap;
    }

    private Map mOnFindRoom;
    public void setOnFindRoom(Map map){
        mOnFindRoom = map;
    }

    /**
     * A page's setup of the bar: whether its entries are tracked, and the page's track params.
     */
    public void setup(boolean needBuryEntry, com.telroro.kanjiaestate.app.base.AppSupportActivity activity,
                      Map<String, Object> params) {
        // The page's params become the find-room tracking map.
        setNeedBuryEntry(needBuryEntry);
        setOnFindRoom(params);
    }

    /**
     * op_type of the online consultant (IM) entry; null when the page has none.
     */
    private String mImOpType;

    public void setImOptype(String imOpType) {
        mImOpType = imOpType;
    }

    /**
     * op_type
     */
    private String mOrderOpType;
    private String mDiscountOpType;


    /**
     * This sets the op types that the dialog factories read on click, and the project id, which
     * stays "" if it is never set.
     */
    public void setOpTypes(String orderOpType, String discountOpType, String projectId) {
        mOrderOpType = orderOpType;
        mDiscountOpType = discountOpType;
        mProjectId = projectId;
    }

    public void setPayInfo(String title) {
        // The title is not read. This call only applies the A/B-dependent texts and styles.
        initDiscountView();
    }

    private String mProjectId = "";

    private String mPageName;

    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    private ArrayList<ProjectQuestion> projectQuestions;

    public void setProjectQuestions(ArrayList<ProjectQuestion> projectQuestions) {
        this.projectQuestions = projectQuestions;
    }

    private GlobalHouseEntity globalHouseEntity;
    private String sendType = "";

    public void setGlobalHouseEntity(GlobalHouseEntity globalHouseEntity) {
        this.globalHouseEntity = globalHouseEntity;
    }

    public void setSendType(String sendType){
        this.sendType = sendType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initNoticeView(int chatRecNum) {
        // The notice shows a dot when "say_hi" is empty. Otherwise a logged-in user sees
        // chatRecNum, and a logged-out user sees nothing, because setData(0) hides both children.
        if (StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
            leavePhoneNumNoticeView.setData(-1);
        } else if (LoginManager.isLogin()) {
            leavePhoneNumNoticeView.setData(chatRecNum);
        } else {
            leavePhoneNumNoticeView.setData(0);
        }
    }

    /**
     * 显示加载dialog
     */
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载dialog
     */
    public void hideLoading() {
        // Dismissal happens only while the dialog is showing, so extra hideLoading calls are
        // harmless.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void buryPointEClickServiceChatEntry(String entryType) {
        // Keys are added straight into the page's map, and only when that map is already
        // non-empty, so repeated clicks overwrite the same keys. login_state is 1 when logged in
        // and 2 otherwise.
        if (mOnLineMap != null && mOnLineMap.size() > 0) {
            mOnLineMap.put("fromPage", mPageName);
            mOnLineMap.put("fromModule", "m_bottom_bar");
            mOnLineMap.put("fromItem", "i_service_chat_entry");
            mOnLineMap.put("toPage", "p_online_service");
            if (needBuryEntry) {
                mOnLineMap.put("entry_type", entryType);
            }
            if (LoginManager.isLogin()) {
                mOnLineMap.put("login_state", 1);
            } else {
                mOnLineMap.put("login_state", 2);
            }
            Statistics.onEvent("e_click_service_chat_entry", mOnLineMap);
        }
    }

    /**
     * The op type and project of the leave-phone entries (the second op type is the discount one).
     */
    public void setTrackParams(String orderOpType, String discountOpType, String projectId) {
        setOpTypes(orderOpType, discountOpType, projectId);
    }

    /**
     * Turns the bar into a subscribe bar: the left button shows the state (1 subscribed) and
     * hands its taps to the listener; the phone button, tagged "callPhone", is handed on too.
     */
    public void bindSubscribeState(FragmentManager fragmentManager, int value, OnClickListener listener) {
        // This replaces the listeners set in onFinishInflate: the left button and the phone button
        // both report to the page's listener instead.
        setFragmentManager(fragmentManager);
        updateSubscribeState(value);
        mTvDiscount.setOnClickListener(listener);
        // The tag lets the shared listener tell the phone button apart from the subscribe button.
        mTvTelPhone.setTag("callPhone");
        mTvTelPhone.setOnClickListener(v -> {
            listener.onClick(v);
            CommonUtils.handleDoubleClick(mTvTelPhone, 2000L);
        });
    }

    public void updateSubscribeState(int value) {
        // Only the value 1 shows the subscribed text; 0 or any other value shows subscribe.
        mTvDiscount.setText(value == 1 ? R.string.building_subscribed : R.string.building_subscribe);
    }

    /**
     * The leave-phone entry of a page: its op type and project. The call button dials the number
     * the app keeps for it, and the page's strategy goes with the confirm map the page sets.
     */
    public void setLeavePhoneConfig(String opType, String phone, String projectId, int shunt) {
        // One op type serves as both the order op type and the discount op type.
        setOpTypes(opType, opType, projectId);
    }
}
