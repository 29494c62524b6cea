/*
 * Fills each row of a deal-story list from one DealStoryInfo: buyer photo, name, trade time,
 * project name, comment text and an optional consultant block. Each row also gets click handlers
 * for the project, the consultant, chat and phone. These handlers send analytics events and open
 * detail pages, the discount dialog or a call. mPageName is read both when a row is bound and when
 * its buttons are clicked, so it sets the page tags in most analytics maps. A lazily created
 * LoadingDialog is shown and hidden through showLoading and hideLoading.
 */
package com.telroro.kanjiaestate.adapter.deal;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class DealStoryListAdapter extends BaseQuickAdapter<DealStoryListRes.DealStoryInfo, BaseViewHolder> {

    private String currentUid;

    /**
     * Hands the row layout to BaseQuickAdapter, which inflates it for every item and then calls
     * convert to fill it.
     */
    public DealStoryListAdapter() {
        super(R.layout.rv_item_deal_story_list);
    }

    /**
     * 设置存储 pageName 的变量
     */
    private String mPageName;

    /**
     * Null until the first showLoading call, then kept and reused by later show and hide calls.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Called by BaseQuickAdapter for each row it binds; a null item leaves the row's views exactly
     * as they were.
     */
    @Override
    protected void convert(BaseViewHolder helper, DealStoryListRes.DealStoryInfo itemData) {

        if (itemData != null) {

            // Captured once at bind time; the click lambdas below report this value, while the
            // chat confirm map asks getAdapterPosition again at click time.
            int position = helper.getAdapterPosition();

            String user_img = itemData.user_img;
            ImageView iv_deal_story_pic = helper.getView(R.id.iv_deal_story_pic);

            // With no photo the image is GONE, so it takes no space; otherwise it is made visible
            // again, because a reused row may have been hidden earlier.
            if (user_img == null || TextUtils.isEmpty(user_img)) {
                iv_deal_story_pic.setVisibility(View.GONE);
            }else {
                iv_deal_story_pic.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForDealComment(user_img, iv_deal_story_pic));
            }

            helper.setText(R.id.tv_deal_story_name, itemData.user_name);

            helper.setText(R.id.tv_deal_story_time, itemData.trade_datetime);

            TextView tv_deal_story_house = helper.getView(R.id.tv_deal_story_house);
            tv_deal_story_house.setText(itemData.project_name);

            RelativeLayout rl_deal_story_consultant_bg = helper.getView(R.id.rl_deal_story_consultant_bg);
            TextView tv_deal_story_consultant = helper.getView(R.id.tv_deal_story_consultant);

            ConsultantListRes.ConsultantListInfo employeeInfo = itemData.employee_info;
            String employee_name = employeeInfo == null ? null : employeeInfo.employee_name;
            String order_num = employeeInfo == null ? null : employeeInfo.order_num;
            String academy = employeeInfo == null ? null : employeeInfo.academy;
            // When there is no consultant name, the consultant block is INVISIBLE if a photo is
            // shown, keeping its space, and GONE otherwise. For example, photo "a.jpg" with no
            // employee_info gives INVISIBLE, and no photo and no employee_info gives GONE.
            if (employeeInfo == null || employee_name == null || TextUtils.isEmpty(employee_name)) {
                if (user_img != null && !TextUtils.isEmpty(user_img)) {
                    rl_deal_story_consultant_bg.setVisibility(View.INVISIBLE);
                }else {
                    rl_deal_story_consultant_bg.setVisibility(View.GONE);
                }
            }else {
                rl_deal_story_consultant_bg.setVisibility(View.VISIBLE);
                tv_deal_story_consultant.setText(employee_name);

                // The graduation line only gets a prefix when academy has text; otherwise it is
                // cleared so a reused row does not keep the previous consultant's school.
                if(!TextUtils.isEmpty(academy)){
                    helper.setText(R.id.tv_deal_story_school,"毕业于"+academy);
                }else {
                    helper.setText(R.id.tv_deal_story_school, "");
                }
                // The unit suffix is appended to order_num exactly as received; high_rate below is
                // shown unchanged.
                helper.setText(R.id.tv_deal_story_consult_people_num, order_num+"人");

                helper.setText(R.id.tv_deal_story_consult_satisfied_num, employeeInfo.high_rate);
            }

            CheckBox ck_deal_story = helper.getView(R.id.ck_deal_story);

            TextView tv_deal_story_content = helper.getView(R.id.tv_deal_story_content);

            String comment = itemData.comment;

            // The value 3 passed here matches the one given to ckDrawableListener below, so both
            // calls work on the same setting for this TextView and checkbox.
            if (comment != null && !TextUtils.isEmpty(comment)){
                tv_deal_story_content.setText(comment);

                CommonUtils.setLineStyle(tv_deal_story_content, comment, 3, ck_deal_story);
            }else {
                // Clears the text so a reused row does not show the previous item's comment.
                tv_deal_story_content.setText("");
            }

            String id = itemData.id;
            // This map is built once per bind and handed to ckDrawableListener, so its page tags
            // are fixed at bind time. adviser_id may be null, and project_id is only added when it
            // has text.
            Map<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("fromPage", mPageName);
            hashMap.put("fromModule", "m_deal_comment");
            hashMap.put("fromItemIndex", String.valueOf(position));
            hashMap.put("toPage", mPageName);
            hashMap.put("deal_case_id", id);
            hashMap.put("adviser_id", employeeInfo == null ? null : employeeInfo.employee_id);
            String project_id = itemData.project_id;
            if (project_id != null && !TextUtils.isEmpty(project_id)){
                hashMap.put("project_id", project_id);
            }
            CommonUtils.ckDrawableListener(3, ck_deal_story, tv_deal_story_content, R.drawable.details_icon_uparrow, R.drawable.details_icon_downarrow, hashMap);

            // Opens the project detail page first and then logs e_click_project_card with the
            // bind-time index.
            tv_deal_story_house.setOnClickListener(v -> {
                FragmentUtils.houseDetail(mContext, itemData.project_id);
                Map<String, Object> eventMap = new HashMap<String, Object>();
                eventMap.put("fromPage", mPageName);
                eventMap.put("fromItem", "i_deal_case_card");
                eventMap.put("fromItemIndex", String.valueOf(position));
                eventMap.put("toPage", "p_project_details");
                eventMap.put("project_id", itemData.project_id);
                Statistics.onEvent("e_click_project_card", eventMap);
            });

            // Passes the current page name and the consultant id to the counselor detail page.
            tv_deal_story_consultant.setOnClickListener(v -> {
                FragmentUtils.skipCounselorDetail(mContext, mPageName,employeeInfo.employee_id);
            });

            ImageView iv_deal_story_chat = helper.getView(R.id.iv_deal_story_chat);
            // The chat tap logs e_click_service_chat_entry and then opens the discount dialog.
            // fromModule is added only when the page is "p_deal_review", and login_state is 1 when
            // logged in and 2 when not.
            iv_deal_story_chat.setOnClickListener(v -> {
                Map<String, Object> eventMap = new HashMap<String, Object>();
                eventMap.put("fromPage", mPageName);
                eventMap.put("fromItem", "i_service_chat_entry");
                if (mPageName.equals("p_deal_review")) {
                    eventMap.put("fromModule", "m_deal_comment");
                }
                eventMap.put("fromItemIndex", String.valueOf(position));
                eventMap.put("toPage", "p_online_service");
                eventMap.put("project_id", itemData.project_id);
                eventMap.put("adviser_id", employeeInfo.employee_id);
                if (LoginManager.isLogin()) {
                    eventMap.put("login_state", 1);
                } else {
                    eventMap.put("login_state", 2);
                }
                Statistics.onEvent("e_click_service_chat_entry", eventMap);

                // mContext is cast to AppCompatActivity to get its fragment manager, so this
                // adapter must run inside an AppCompatActivity. The confirm map uses the adapter
                // position at click time and the project_id read at bind time.
                DiscountUtils.setDiscount(mContext, ((AppCompatActivity) mContext).getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top,
                                "预约看房",
                                new EmployeeEntity(employeeInfo.avatar,employeeInfo.employee_name,employeeInfo.see_num,employeeInfo.order_num,
                                        "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                        DiscountFactory.makeDiscountForIM("900477",project_id, "p_deal_review",buryPointConfirmLeavePhone(helper.getAdapterPosition(), employeeInfo.employee_id,project_id)));

            });

            ImageView iv_deal_story_call = helper.getView(R.id.iv_deal_story_call);
            // Calls the consultant's mobile when it has text; otherwise it falls back to the phone
            // number stored in SPUtils under PHONE.
            iv_deal_story_call.setOnClickListener(v -> {
                Map<String, Object> eventMap = new HashMap<String, Object>();
                eventMap.put("fromPage", mPageName);
                eventMap.put("fromItem", "i_dial_service_call");
                eventMap.put("fromItemIndex", String.valueOf(position));
                eventMap.put("toPage", mPageName);
                eventMap.put("adviser_id", employeeInfo.employee_id);
                String mobile = employeeInfo.mobile;
                if (mobile != null && !TextUtils.isEmpty(mobile)){
                    CommonUtils.publicCall(mContext, mobile, eventMap);
                }else {
                    String strPhone = (String) SPUtils.get(SPUtils.PHONE);
                    CommonUtils.publicCall(mContext, strPhone, eventMap);
                }
            });
        }
    }

    /**
     * 设置页面名称
     * @param pageName 页面名称
     */
    public void setPageName(String pageName) {
        // Clicks on rows that are already bound read the new value, but the ckDrawableListener
        // maps built at bind time keep the old one until the row is bound again.
        this.mPageName = pageName;
    }

    /**
     * The dialog is created with mContext on the first call and reused by every later call.
     */
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }else {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already dismissed.
     */
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    /**
     * Page, module and item tags are fixed here and do not depend on mPageName; only the index,
     * project id and adviser id change between calls.
     */
    private Map buryPointConfirmLeavePhone(int position,String empId,String proId){
        Map map1 = new HashMap<>();
        map1.put("fromPage", "p_project_details_project");
        map1.put("fromModule", "m_adviser_recommend");
        map1.put("fromItem", "i_confirm_leave_phone");
        map1.put("fromItemIndex", String.valueOf(position));
        map1.put("toPage", "p_project_details_project");
        map1.put("project_id", proId);
        map1.put("adviser_id", empId);
        return map1;
    }
}
