/*
 * Shows one project in a three-page ViewPager (main page, details page, comment page) with two
 * sets of title-bar controls, a bottom contact bar and a collect toggle, and logs user actions
 * through Statistics. handleIntent stores the project id and entry flags. initVariables builds the
 * three fragments from those values and wires the pager. initViews then opens page 0 and applies
 * any jump the intent asked for. Each tab change, whether from a tap, a swipe, an EventBus tag or
 * the back key, goes through selectFragment, which records the sub-page name, restyles the tabs
 * and rebuilds the bottom bar's statistics maps. Two check boxes hold the collect state and are
 * kept in step by favoriteDiscount and the favorite events, while onResume and onStop start and
 * cancel a delayed coupon dialog and report time spent on the page.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseDetailAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateDetailFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateReviewFragment;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.google.gson.Gson;
import com.jess.arms.integration.cache.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情
 *
 */

public class HouseDetailsPageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * 来源
     */
    public static final String INTENT_KEY_FROM_SCHEME ="itent_key_from_scheme";
    /**
     * Title-bar views come in matching pairs, one named with "eastate" and one with "house" or
     * "back". onClick and the collect listeners give both members of a pair the same action. Page
     * 0's scroll listeners and selectFragment restyle the "eastate" set from how far page 0 has
     * scrolled.
     */
    @BindView(R.id.iv_eastate_back_icon)
    ImageView ivEastateBackIcon;
    @BindView(R.id.iv_eastate_back_share)
    ImageView ivEastateBackShare;
    @BindView(R.id.ck_eastate_collection)
    CheckBox ckEastateCollection;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_eastate_detail_house)
    LinearLayout llEastateDetailHouse;
    @BindView(R.id.tv_eastate_detail_house)
    TextView tvEastateDetailHouse;
    @BindView(R.id.v_eastate_line)
    View vEastateLine;
    @BindView(R.id.ll_eastate_detail_page)
    LinearLayout llEastateDetailPage;
    @BindView(R.id.tv_eastate_detail_page)
    TextView tvEastateDetailPage;
    @BindView(R.id.ll_eastate_detail_comment)
    LinearLayout llEastateDetailComment;
    @BindView(R.id.tv_eastate_detail_comment)
    TextView tvEastateDetailComment;
    @BindView(R.id.v_below_line)
    View vBelowLine;
    /**
     * The bottom contact bar. setLLBelowBg and the set*Map methods configure it, couponRefresh
     * makes it visible, and getLlBelowBg hands it to other code.
     */
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.vp_house_detail)
    ViewPager vpHouseDetail;
    @BindView(R.id.il_top_titlebar_bg)
    LinearLayout ilTopTitlebarBg;
    @BindView(R.id.ll_house_detail_house)
    LinearLayout llHouseDetailHouse;
    @BindView(R.id.tv_house_detail_house)
    TextView tvHouseDetailHouse;
    @BindView(R.id.ll_house_detail_page)
    LinearLayout llHouseDetailPage;
    @BindView(R.id.tv_house_detail_page)
    TextView tvHouseDetailPage;
    @BindView(R.id.ll_house_detail_comment)
    LinearLayout llHouseDetailComment;
    @BindView(R.id.tv_house_detail_comment)
    TextView tvHouseDetailComment;
    @BindView(R.id.rl_detail_house)
    RelativeLayout rlDetailHouse;
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.iv_back_share)
    public ImageView ivBackShare;
    @BindView(R.id.view_later_chat_info_list)
    LaterChatInfoListView laterChatInfoListView;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    /**
     * Holds the last login redirect intent built by a collect listener when no user id is stored.
     */
    private Intent mIntent;
    /**
     * Read from SPUtils, and an empty value routes collect taps to login instead of the favorite
     * request. It is re-read on the "updata_eastate" event.
     */
    private String userId;
    /**
     * The order of this list fixes the pager positions: 0 main page, 1 details, 2 comments.
     * selectFragment, onClick and onPageSelected all use these same indices.
     */
    public List<Fragment> mFragmentList;

    private EastateFragment mEastateFragment;
    private EastateReviewFragment mEastateReviewFragment;
    private EastateDetailFragment mEastateDetailFragment;
    private HouseDetailAdapter houseDetailAdapter;
    /**
     * Scratch map for statistics events; a fresh HashMap is put here before each event, so no
     * earlier keys carry over.
     */
    private Map mMap;
    private ShareBean shareBean;
    /**
     * Holds just the project id from the intent. It is the list sent to the favorite request, and
     * its first element goes into the login redirect.
     */
    private List<String> mProjectList;
    private String shareUrl = "";
    private String project_id = "";//小区ID
    /**
     * Starts at -1, so the first selectFragment(0) counts as a change. The back icon and the back
     * key choose their action from this value.
     */
    private int mCurrIndex = -1;
    /**
     * Set just before finish on page 0, so a repeated back tap during finishing returns early
     * instead of finishing again.
     */
    private boolean isExit = false;

    private String mIntentUserComment;
    /**
     * Scroll offset of page 0 in pixels as reported by its listeners, reset to 0 by beforeScroll.
     * selectFragment(0) uses it to choose white icons at the top (0 or less) or dark icons once
     * scrolled.
     */
    private int mTotalDy;
    /**
     * Filled by the "house_pay_info" event; when non-empty, the bottom bar maps log
     * "i_get_discount" instead of "i_order_view".
     */
    private String mHousePayInfo;
    /**
     * Created on first use in setShowCouponLogic; its pending coupon task is dropped on every
     * resume and on stop.
     */
    private Handler mHandler;
    private Cache<String, Object> mCache;
    /**
     * Set in onStart and read in onStop to get the viewed time.
     */
    private long mTimeStart;
    private long mTimeEnd;
    private int fabMainLayoutRightMargin;
    private int speedDialViewRightMargin;
    private final String mPageName = "p_project_details";
    /**
     * Delay before the coupon dialog, in milliseconds: 18_000 is 18 seconds.
     */
    private final int SHOW_TIME = 18_000;
    /**
     * Set only in the "house_pay_info" branch for test group "B": the logged-in user's id, or ""
     * when logged out.
     */
    private String currentUid = "";
    /**
     * tempQuestionList is emptied in onPause.
     */
    ArrayList<ProjectQuestion> projectQuestionList = new ArrayList<>();
    ArrayList<ProjectQuestion> tempQuestionList = new ArrayList<>();
    @IdRes
    int[] ids = {R.id.fb_id1, R.id.fb_id2, R.id.fb_id3, R.id.fb_id4, R.id.fb_id5, R.id.fb_id6, R.id.fb_id7,
            R.id.fb_id8, R.id.fb_id9, R.id.fb_id10, R.id.fb_id11, R.id.fb_id12, R.id.fb_id13, R.id.fb_id14,
            R.id.fb_id15, R.id.fb_id16, R.id.fb_id17, R.id.fb_id18};


    /**
     * On API 21 and above the status bar is made translucent so content draws beneath it, and
     * light mode gives it dark icons over the page's own title bar.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            BarUtils.setStatusBarLightMode(this, true);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_details_page;
    }

    /**
     * One handler for share, back and the three tab controls; the paired views from both title-bar
     * sets fall into the same case.
     */
    @OnClick({R.id.iv_eastate_back_icon, R.id.iv_eastate_back_share, R.id.ll_eastate_detail_page, R.id.ll_eastate_detail_house, R.id.ll_eastate_detail_comment, R.id.iv_back_icon, R.id.iv_back_share, R.id.ll_house_detail_page, R.id.ll_house_detail_comment, R.id.ll_house_detail_house})
    public void onClick(View view) {
        // Runs on every click, before the switch, and always targets the "eastate" back icon
        // whatever view was tapped.
        CommonUtils.enlargeTouchArea(ivEastateBackIcon);
        switch (view.getId()) {
            case R.id.iv_eastate_back_share:
            case R.id.iv_back_share:
                // The share sheet opens first, then the share click is logged with the project id.
                shareSdk();
                mMap = new HashMap();
                mMap.put("fromPage", CommonUtils.getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_share");
                mMap.put("toPage", CommonUtils.getDiscountPageName());
                mMap.put("toModule", "m_user_share_platform_window");
                mMap.put("project_id", project_id);
                Statistics.onEvent("e_click_share", mMap);
                break;
                // 返回
            case R.id.iv_back_icon:
            case R.id.iv_eastate_back_icon:

                // On page 0 the back icon closes the page unless the disturb-tips helper wants its
                // service dialog shown first.
                if (mCurrIndex == 0) {
                    if (isExit) {
                        return;
                    } else {
                        // When the dialog is shown, the activity stays open and isExit stays
                        // false, so a later tap asks the helper again.
                        if(DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForProject()) {
                            Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                                put("fromPage", "p_project_details_project");
                                put("toPage", "p_project_details_project");
                                put("toModule", "m_need_service_windows");
                                put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
                            }});
                            DisturbTipsDialog disturbTipsDialog = new DisturbTipsDialog(this, "p_project_details_project", DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
                            disturbTipsDialog.setFragmentManager(getSupportFragmentManager());
                            disturbTipsDialog.setAnimationEnable(true);
                            disturbTipsDialog.show();
                            disturbTipsDialog.setCanceledOnTouchOutside(true);
                        }else {
                            isExit = true;
                            finish();
                        }
                    }
                } else if (mCurrIndex == 1) {
                    if(DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForAround()) {
                        Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                            put("fromPage", "p_surrounding_analysis");
                            put("toPage", "p_surrounding_analysis");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForAround());
                        }});
                        DisturbTipsDialog disturbTipsDialog = new DisturbTipsDialog(this, "p_surrounding_analysis", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForAround());
                        disturbTipsDialog.setFragmentManager(getSupportFragmentManager());
                        disturbTipsDialog.setAnimationEnable(true);
                        disturbTipsDialog.show();
                        disturbTipsDialog.setCanceledOnTouchOutside(true);
                    } else {
                        selectFragment(0, false);
                    }
                } else if (mCurrIndex == 2) {
                    if(DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForReview()) {
                        Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                            put("fromPage", "p_project_details_comment");
                            put("toPage", "p_project_details_comment");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForReview());
                        }});
                        DisturbTipsDialog disturbTipsDialog = new DisturbTipsDialog(this, "p_project_details_comment", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForReview());
                        disturbTipsDialog.setFragmentManager(getSupportFragmentManager());
                        disturbTipsDialog.setAnimationEnable(true);
                        disturbTipsDialog.show();
                        disturbTipsDialog.setCanceledOnTouchOutside(true);
                    } else {
                        selectFragment(0, false);
                    }
                } else {
                    selectFragment(0, false);
                }
                break;

            // 楼盘详情
            case R.id.ll_eastate_detail_page:
            case R.id.ll_house_detail_page:
                selectFragment(1, false);
                break;

            // 楼盘
            case R.id.ll_house_detail_house:
            case R.id.ll_eastate_detail_house:
                selectFragment(0, false);
                break;

            // 点评
            case R.id.ll_house_detail_comment:
            case R.id.ll_eastate_detail_comment:
                selectFragment(2, false);
                break;

            default:
                break;
        }
    }

    /**
     * status 1 adds the projects in list to favorites and 2 removes them. The loading indicator
     * covers the request, and both check boxes are set from the outcome so the two title bars
     * agree.
     */
    public void favoriteDiscount(List<String> list, final int status) {
        showLoading();
        new EastateModel().favorite(list, status, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> data) {
                hideLoading();
                // Other status values still hide the loading indicator but leave the boxes and
                // toast alone.
                if (1 == status) {
                    ckBackCollection.setChecked(true);
                    ckEastateCollection.setChecked(true);
                    XToast.showShorter(HouseDetailsPageActivity.this, R.string.collection_success, 500);
                } else if (2 == status) {
                    ckBackCollection.setChecked(false);
                    ckEastateCollection.setChecked(false);
                    XToast.showShorter(HouseDetailsPageActivity.this, R.string.cancel_collection, 500);
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                // On failure both boxes go back to the state before the tap. For example, a failed
                // add (status 1) gives setChecked(false), and a failed removal (status 2) gives
                // setChecked(true).
                if (1 == status || 2 == status) {
                    ckBackCollection.setChecked(2 == status);
                    ckEastateCollection.setChecked(2 == status);
                }
                XToast.showShort(HouseDetailsPageActivity.this, message);
            }
        });
    }

    /**
     * Rebuilds the whole bottom bar setup. It runs after every tab change, after a login change
     * and after new pay info, so every map holds the current project_id and mHousePayInfo.
     */
    private void updateCouponViews() {
        initBottomData();
    }


    /**
     * setLLBelowBg goes first so the bar has its fragment manager, op types and page name before
     * the statistics maps are handed over.
     */
    private void initBottomData() {
        setLLBelowBg();
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }


    /**
     * 底部栏配置
     */
    public void setLLBelowBg() {
        // The project id goes in with both op types; which op type a tap uses is chosen inside the
        // bar.
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), project_id);
        llBelowBg.setPageName(CommonUtils.getDiscountPageName());
    }

    /**
     * Map logged when the bar's find-room entry is used; it always points at "p_help_find_room".
     */
    private void setOnFindRoom() {
        Map map = new HashMap();
        map.put("fromPage", CommonUtils.getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", project_id);
        llBelowBg.setOnFindRoom(map);
    }

    /**
     * Map for confirming a left phone number. fromItem follows the pay info, so the same tap is
     * logged as a discount claim or as a viewing order.
     */
    private void setOnLeavePhoneConfirm() {
        Map map = new HashMap();
        map.put("fromPage", CommonUtils.getDiscountPageName());
        map.put("toPage", CommonUtils.getDiscountPageName());
        if (!TextUtils.isEmpty(mHousePayInfo)) {
            map.put("fromItem", "i_get_discount");
        } else {
            map.put("fromItem", "i_order_view");
        }
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", project_id);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    /**
     * Map for opening the leave-phone entry. For example, with mHousePayInfo empty it gets
     * "i_order_view" and the see-house op type; with pay info it gets "i_get_discount" and the
     * discount op type. login_state is 1 when logged in and 2 otherwise.
     */
    private void setOnLeavePhoneEntry() {
        Map map = new HashMap();
        map.put("fromPage", CommonUtils.getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        if (!TextUtils.isEmpty(mHousePayInfo)) {
            map.put("fromItem", "i_get_discount");
            map.put("op_type", CommonUtils.getOpTypeDiscount());
        } else {
            map.put("fromItem", "i_order_view");
            map.put("op_type", CommonUtils.getOpTypeSeeHouse());
        }
        map.put("toPage", CommonUtils.getDiscountPageName());
        map.put("project_id", project_id);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }


    /**
     * Online chat map; click_position "1" separates this entry from the "2" used by
     * buryPointEClickServiceChatEntry(String).
     */
    private void setOnLineMap() {
        Map map = new HashMap();
        map.put("fromPage", CommonUtils.getDiscountPageName());
        map.put("project_id", project_id);
        map.put("click_position", "1");
        llBelowBg.setOnLineMap(map);

    }

    /**
     * Map for the service-call button in the bottom bar.
     */
    private void setOnTelPhoneMap() {
        Map map = new HashMap();
        map.put("fromPage", CommonUtils.getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", CommonUtils.getDiscountPageName());
        map.put("project_id", project_id);
        llBelowBg.setOnTelPhoneMap(map);
    }

    /**
     * Handles EventBus events on the main thread, chosen by key. Unknown keys do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean event) {
        if ("logging_changed".equals(event.getKey())) {
            updateCouponViews();
        } else if ("no_favorite".equals(event.getKey())) {
            // The favorite keys only move the boxes; they send no request. The collect listeners
            // post these same keys right after starting a request.
            ckBackCollection.setChecked(false);
            ckEastateCollection.setChecked(false);
        } else if ("is_favorite".equals(event.getKey())) {
            ckBackCollection.setChecked(true);
            ckEastateCollection.setChecked(true);
        } else if ("updata_eastate".equals(event.getKey())) {
            // Refreshes the cached user id, which the collect listeners use to decide between
            // login and favorite request.
            userId = SPUtils.get(HouseDetailsPageActivity.this, SPUtils.USER_ID, "").toString();
        } else if ("house_pay_info".equals(event.getKey())) {
            // Pay info is stored before updateCouponViews, so the rebuilt leave-phone maps already
            // log the discount item.
            mHousePayInfo = event.getString();
            updateCouponViews();
            llBelowBg.setPayInfo(mHousePayInfo);
            llBelowBg.setNeedBuryEntry(true);
            // Only test group "B", with no stored "say_hi" value, records the current user id.
            final String findRoomCoupon = ABTestHelper.getIMCoupon(mPageName);
            if (findRoomCoupon.equals("B") && StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
                if (LoginManager.isLogin()) {
                    currentUid = LoginManager.getUserInfo().user_id;
                } else {
                    currentUid = "";
                }
            }
        }
    }


    /**
     * Share data comes from a JSON string in SPUtils. When none is stored, an empty ShareBean is
     * used, so every field below falls back to "".
     */
    private void shareSdk() {
        String shareJson = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        if (!TextUtils.isEmpty(shareJson)) {
            Gson gson = new Gson();
            shareBean = gson.fromJson(shareJson, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }

        String houseUrlStr = shareBean.houseUrl;
        String houseNameStr = shareBean.houseName;
        String houseSellStr = shareBean.houseSell;
        String housePhoto = shareBean.housePhotoPic;
        String wechatStr = shareBean.wechatUrl;
        // shareUrl is kept in a field; the other values are local. Each empty or null value
        // becomes "" before it reaches ShareUtils.
        shareUrl = TextUtils.isEmpty(houseUrlStr) ? "" : houseUrlStr;
        String houseNameStrs = TextUtils.isEmpty(houseNameStr) ? "" : houseNameStr;
        String houseSellStrs = TextUtils.isEmpty(houseSellStr) ? "" : houseSellStr;
        String housePhotoS = TextUtils.isEmpty(housePhoto) ? "" : housePhoto;
        String wechatUrls = TextUtils.isEmpty(wechatStr) ? "" : wechatStr;

        HashMap map = new HashMap();
        // An empty extra-parameters map is passed.
        ShareUtils.shareSdk(this, shareUrl, houseNameStrs, houseSellStrs, housePhotoS, wechatUrls, CommonUtils.getDiscountPageName(), map);
    }


    // 点击tab显示顺序
    private void selectFragment(int index, boolean jump) {
        // Stores the sub-page name before anything else, so it names the tab being opened even if
        // the view work below fails.
        buryPointPageView(index);
        if (index != mCurrIndex) {
            mCurrIndex = index;
        }

        // All three tab labels are greyed and their underlines cleared first; the branch below
        // then highlights only the chosen tab.
        reSetTab();
        if (index == 0) {//楼盘
            ilTopTitlebarBg.setVisibility(View.VISIBLE);
            // At the top of page 0 (mTotalDy 0 or less) the overlay shows white icons and hides
            // its tab row; once scrolled it uses dark icons and shows the tabs and underline.
            if (mTotalDy <= 0) {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow_white);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt_white);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_selecter);
                llEastateDetailPage.setVisibility(View.GONE);
                llEastateDetailComment.setVisibility(View.GONE);
                llEastateDetailHouse.setVisibility(View.GONE);
                vBelowLine.setVisibility(View.GONE);
            } else {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                vBelowLine.setVisibility(View.VISIBLE);
            }
            llTitleBar.setVisibility(View.GONE);
            tvEastateDetailHouse.setTextColor(getResources().getColor(R.color.color_3e4a59));
            vEastateLine.setBackgroundColor(getResources().getColor(R.color.colorKanJia));
            mMap = new HashMap();
            mMap.put("fromItem", "i_project_page_tab");
            mMap.put("toPage", "p_project_details_project");
            mMap.put("project_id", project_id);
            Statistics.onEvent("e_click_project_page_tab", mMap);
        } else if (index == 1) {//楼盘详情
            ckBackCollection.setVisibility(View.GONE);
            ilTopTitlebarBg.setVisibility(View.GONE);
            llTitleBar.setVisibility(View.VISIBLE);
            tvHouseDetailPage.setTextColor(getResources().getColor(R.color.color_3e4a59));
            view2.setBackgroundColor(getResources().getColor(R.color.colorKanJia));
            // Each time page 1 is opened, its inner fragment is moved to its first non-empty
            // section.
            mEastateDetailFragment.jumpToFirstNotEmptyFragment();
            mMap = new HashMap();
            mMap.put("fromItem", "i_details_page_tab");
            mMap.put("toPage", "p_project_details_details");
            mMap.put("project_id", project_id);
            Statistics.onEvent("e_click_details_page_tab", mMap);
        } else if (index == 2) {//楼盘点评
            ckBackCollection.setVisibility(View.GONE);
            ilTopTitlebarBg.setVisibility(View.GONE);
            llTitleBar.setVisibility(View.VISIBLE);
            tvHouseDetailComment.setTextColor(getResources().getColor(R.color.color_3e4a59));
            view3.setBackgroundColor(getResources().getColor(R.color.colorKanJia));
            // Only page 2 receives the jump flag; goToReviewFragment passes true here, while taps
            // and swipes pass false.
            mEastateReviewFragment.jumpToFirstNotEmptyFragment(jump);
            mMap = new HashMap();
            mMap.put("fromItem", "i_comment_page_tab");
            mMap.put("toPage", "p_project_details_comment");
            mMap.put("project_id", project_id);
            Statistics.onEvent("e_click_comment_page_tab", mMap);
        }

        // When this moves the pager, onPageSelected calls selectFragment again with the same
        // index. The nested setCurrentItem finds the pager already on that page, so the calls stop
        // after one more round.
        vpHouseDetail.setCurrentItem(index);
        // Rebuilds the bottom bar after every tab change.
        updateCouponViews();
    }

    /**
     * Writes the sub-page name to SPUtils for the chosen index. Only index 0 also stores the
     * project key, and any index other than 0 to 2 writes nothing.
     */
    private void buryPointPageView(int index) {
        switch (index) {
            case 0:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_project");
                SPUtils.put(this, "house_detail_project_key", index);
                break;
            case 1:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_details");
                break;
            case 2:
                SPUtils.put(this, "house_detail_subpage_name", "p_project_details_comment");
                break;
        }
    }

    /**
     * Default look for all tabs: grey text and transparent underlines. selectFragment then
     * highlights the active one.
     */
    private void reSetTab() {
        tvEastateDetailHouse.setTextColor(getResources().getColor(R.color.color_77808a));
        vEastateLine.setBackgroundColor(Color.TRANSPARENT);

        tvHouseDetailPage.setTextColor(getResources().getColor(R.color.color_77808a));
        view2.setBackgroundColor(Color.TRANSPARENT);

        tvHouseDetailComment.setTextColor(getResources().getColor(R.color.color_77808a));
        view3.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 根据事件切换到对应的tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backDoorModel(String tag) {
        // String events switch tabs: "around" and "go_house_type_list" open page 1, "user_comment"
        // opens page 2, and other strings do nothing.
        if ("around".equals(tag) || "go_house_type_list".equals(tag)) {
            selectFragment(1, false);
        } else if ("user_comment".equals(tag)) {// 点评
            selectFragment(2, false);
        }
    }

    /**
     * Builds the three pages and connects the pager. It reads project_id, anchorFlag and
     * headlineAnchorFlag, so those values come from the intent only when handleIntent has already
     * run.
     */
    @Override
    public void initVariables() {
        // Reads the user id once here; later changes arrive through the "updata_eastate" event.
        userId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        mFragmentList = new ArrayList<>();
        // Each fragment is created only if its field is null, so a repeat call reuses it.
        // mFragmentList, however, is a new list on every call.
        if (mEastateFragment == null) {
            mEastateFragment = new EastateFragment();
            Bundle bundle = new Bundle();
            // Only page 0 receives the two anchor flags; all three pages get the project id under
            // "project".
            bundle.putString("project", project_id);
            bundle.putString("Consultant_Anchor", anchorFlag);
            bundle.putString("headline_anchor_flag", headlineAnchorFlag);
            mEastateFragment.setArguments(bundle);
        }

        if (mEastateDetailFragment == null) {
            mEastateDetailFragment = new EastateDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", project_id);
            mEastateDetailFragment.setArguments(bundle);
        }

        if (mEastateReviewFragment == null) {
            mEastateReviewFragment = new EastateReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", project_id);
            mEastateReviewFragment.setArguments(bundle);
        }

        mFragmentList.add(mEastateFragment);
        mFragmentList.add(mEastateDetailFragment);
        mFragmentList.add(mEastateReviewFragment);

        houseDetailAdapter = new HouseDetailAdapter(getSupportFragmentManager(), mFragmentList);
        vpHouseDetail.setAdapter(houseDetailAdapter);
        // The activity is its own page listener, so swipes reach selectFragment through
        // onPageSelected.
        vpHouseDetail.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one. With three pages, page 1 keeps both
        // neighbours, while on page 0 or 2 the far page may be released.
        vpHouseDetail.setOffscreenPageLimit(1);

        // Called when page 0 returns to its top: icons turn white, the overlay's tabs hide, and
        // its background goes back to the drawable. Resetting mTotalDy lets a later
        // selectFragment(0) pick the same white style.
        mEastateFragment.setOnBeforeScrollListener(new EastateFragment.OnBeforeScrollListener() {
            @Override
            public void beforeScroll() {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow_white);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt_white);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_selecter);
                llEastateDetailPage.setVisibility(View.GONE);
                llEastateDetailComment.setVisibility(View.GONE);
                llEastateDetailHouse.setVisibility(View.GONE);
                vBelowLine.setVisibility(View.GONE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ilTopTitlebarBg.setBackgroundResource(R.drawable.bg_house_detail_titlebar);
                mTotalDy = 0;
            }
        });

        // Called while page 0 scrolls: it stores the offset and fades the overlay in. The tabs
        // already show, but the underline stays hidden until completeScroll.
        mEastateFragment.setOnChangeScrollListener(new EastateFragment.OnChangeScrollListener() {
            @Override
            public void changeScroll(int totalDy) {
                mTotalDy = totalDy;
                // The background alpha grows with scroll over 100 dp. For example, with 100 dp at
                // 300 px, totalDy 150 gives 150/300*255 = 127.5, so (int) alpha is 127. At 100 dp
                // it reaches 255.
                float alpha = ((float) totalDy / (float) ConvertUtils.dp2px(100)) * 255;
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                vBelowLine.setVisibility(View.GONE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            }
        });

        // Called when page 0 has scrolled past the fade: the overlay becomes opaque white with
        // dark icons, tabs and underline.
        mEastateFragment.setOnCompleteScrollListener(new EastateFragment.OnCompleteScrollListener() {
            @Override
            public void completeScroll() {
                ivEastateBackIcon.setBackgroundResource(R.drawable.icon_leftarrow);
                ivEastateBackShare.setBackgroundResource(R.drawable.icon_share_bt);
                ckEastateCollection.setBackgroundResource(R.drawable.ck_cillection_black_selecter);
                llEastateDetailPage.setVisibility(View.VISIBLE);
                llEastateDetailComment.setVisibility(View.VISIBLE);
                llEastateDetailHouse.setVisibility(View.VISIBLE);
                vBelowLine.setVisibility(View.VISIBLE);
                ilTopTitlebarBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });
    }

    /**
     * Opens page 0 first so tab styling, statistics and the bottom bar are set up before any jump.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        selectFragment(0, false);

        initListener();
        // When the intent asked for the comment page, page 2 is shown, but mCurrIndex is then set
        // to 0. From then on the back key and back icon behave as they do on page 0.
        if ("intent_user_comment_fragment".equals(mIntentUserComment)) {
            selectFragment(2, false);
            mCurrIndex = 0;
        }

        // The fragments exist by now, so a scheme entry can jump to the review page here even
        // though the same call from handleIntent was skipped.
        onJumpUserComment();
        // Logs the page view with this page's ask-coupon test value.
        buryPointEPageViewAbtest();
    }

    /**
     * Both collect boxes get the same handler logic, and each one logs "e_click_collection" at the
     * end.
     */
    private void initListener() {
        ckBackCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap = new HashMap();
                mMap.put("fromPage", CommonUtils.getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_collection");
                mMap.put("project_id", project_id);

                // With no stored user id, the tap is undone and the login check runs with a
                // redirect intent that carries the project id and fixed operation codes.
                if (TextUtils.isEmpty(userId)) {
                    mMap.put("toPage", "p_user_login");
                    ckBackCollection.setChecked(false);
                    mIntent = new Intent(HouseDetailsPageActivity.this, HomeActivity.class);
                    mIntent.putExtra("bundle_home_entrance", 1);
                    mIntent.putExtra("ops_type", 3);
                    mIntent.putExtra("server_op_type", "10032");
                    if (mProjectList != null && mProjectList.size() > 0) {
                        mIntent.putExtra("project_id", mProjectList.get(0));
                    }
                    LoginManager.checkLogin(HouseDetailsPageActivity.this, -1, mIntent, mPageName, null);
                } else {
                    // A CheckBox toggles before its click listener runs, so isChecked is the state
                    // the user just asked for: checked means add (1), unchecked means remove (2).
                    if (ckBackCollection.isChecked()) {
                        mMap.put("collection_action", 1);
                        favoriteDiscount(mProjectList, 1);
                        // The event goes out right away, not after the response. backFindHouse
                        // then sets both boxes to the requested state, and favoriteDiscount's
                        // failure branch reverts them.
                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                    } else {
                        mMap.put("collection_action", 2);
                        favoriteDiscount(mProjectList, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                    }
                    mMap.put("toPage", CommonUtils.getDiscountPageName());
                }
                Statistics.onEvent("e_click_collection", mMap);
            }
        });

        // Same flow as above for the second collect box, so either title bar can change the
        // favorite.
        ckEastateCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap = new HashMap();
                mMap.put("fromPage", CommonUtils.getDiscountPageName());
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_collection");
                mMap.put("project_id", project_id);

                if (TextUtils.isEmpty(userId)) {
                    mMap.put("toPage", "p_user_login");
                    ckEastateCollection.setChecked(false);
                    mIntent = new Intent(HouseDetailsPageActivity.this, HomeActivity.class);
                    mIntent.putExtra("bundle_home_entrance", 1);
                    mIntent.putExtra("ops_type", 3);
                    mIntent.putExtra("server_op_type", "10032");
                    if (mProjectList != null && mProjectList.size() > 0) {
                        mIntent.putExtra("project_id", mProjectList.get(0));
                    }
                    LoginManager.checkLogin(HouseDetailsPageActivity.this, -1, mIntent, mPageName, null);
                } else {
                    if (ckEastateCollection.isChecked()) {
                        mMap.put("collection_action", 1);
                        favoriteDiscount(mProjectList, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                    } else {
                        mMap.put("collection_action", 2);
                        favoriteDiscount(mProjectList, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                    }
                    mMap.put("toPage", CommonUtils.getDiscountPageName());
                }
                Statistics.onEvent("e_click_collection", mMap);
            }
        });
    }

    /**
     * Set by handleIntent and passed to page 0 in its arguments; onDestroy clears anchorFlag.
     */
    private String anchorFlag = null;  //经纪人端主播标识
    private String headlineAnchorFlag = null; //今日爆款主播标识
    /**
     * Compared with "scheme" by onJumpUserComment to decide whether to open the review page.
     */
    private String mFrom = null;//来自app的scheme

    /**
     * Reads the project id and entry flags from the intent. mProjectList is always rebuilt with
     * exactly one element, which is null when the intent has no "project" extra.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mProjectList = new ArrayList<>();
        project_id = intent.getStringExtra("project");
        anchorFlag = intent.getStringExtra("Consultant_Anchor");
        headlineAnchorFlag = intent.getStringExtra("headline_anchor_flag");
        mFrom = intent.getStringExtra(INTENT_KEY_FROM_SCHEME);
        mIntentUserComment = intent.getStringExtra("intent_user_comment_fragment");
        mProjectList.add(project_id);

        // Calls onJumpUserComment, which acts only once mEastateReviewFragment exists.
        onJumpUserComment();
    }

    /**
     * For a scheme entry it opens the review page at its first section; the null check makes it do
     * nothing until initVariables has built the fragments.
     */
    private void onJumpUserComment() {
        if ("scheme".equals(mFrom) && mEastateReviewFragment != null) {
            goToReviewFragment(0);
        }
    }


    /**
     * On page 0 the key falls through to the default handling, with no service dialog or isExit
     * check; on other pages it goes back to page 0.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While any tab other than 0 is shown, back is consumed and tab 0 is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrIndex != 0) {
            selectFragment(0, false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens page 1 with the jump flag, then asks the details fragment to show the given tab and
     * sub-tab.
     */
    public void goToEastateDetailFragment(int tabIndex, int eastateSubIndex) {
        selectFragment(1, true);
        mEastateDetailFragment.goToAroundModelFragment(tabIndex, eastateSubIndex);
    }

    /**
     * Opens page 2 with the jump flag, then moves the review fragment to the given index.
     */
    public void goToReviewFragment(int index) {
        selectFragment(2, true);
        mEastateReviewFragment.goToReviewFragment(index);
    }


    /**
     * Last page index reported by onPageSelected.
     */
    int scrollPosition = 0;
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Swipes go through selectFragment, so a swipe logs statistics and restyles the tabs just as a
     * tab tap does.
     */
    @Override
    public void onPageSelected(int i) {
        selectFragment(i, false);
        scrollPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Makes the top overlay and the bottom bar visible; each view is null-checked first.
     */
    public void couponRefresh(boolean isHide) {
        if (ilTopTitlebarBg != null) {
            ilTopTitlebarBg.setVisibility(View.VISIBLE);
        }
        if (llBelowBg != null) {
            llBelowBg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the anchor flag is cleared here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        anchorFlag = null;
    }

    /**
     * The coupon timer restarts on every resume, so the dialog needs the full delay of
     * uninterrupted time on screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setShowCouponLogic();

    }

    /**
     * Empties the temporary question list whenever the page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        tempQuestionList.clear();
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }



    /**
     * Any pending coupon task is removed before a new one is posted, so repeated resumes leave at
     * most one waiting. The dialog is scheduled only for a logged-in user in test group "A" for
     * whom LoginManager.isCanOrder() is true.
     */
    private void setShowCouponLogic() {
        mCache = provideCache();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.removeCallbacksAndMessages(null);
        String abTestValue = ABTestHelper.getHouseDetailCoupon(CommonUtils.getDiscountPageName());
        if (LoginManager.isLogin() && "A".equals(abTestValue) && LoginManager.isCanOrder()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is built with this page's images and texts, and the see-house
                    // discount uses the project id and the confirm map from buryPointConfirm.
                    DiscountUtils.setDiscount(HouseDetailsPageActivity.this,
                            getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.ic_house_detail_coupon,
                                    "",
                                    "",
                                    R.drawable.ic_house_detail_coupon_success,
                                    getString(R.string.order_success),
                                    getString(R.string.dialog_coupon_success_content_qa_detail),
                                    "",
                                    getString(R.string.dialog_coupon_title_house_detail),
                                    getString(R.string.dialog_coupon_content_house_detail),
                                    getString(R.string.dialog_coupon_bt_txt_house_detail),
                                    1),
                            DiscountFactory.makeDiscountForSeeHouse("900399", project_id,
                                    CommonUtils.getDiscountPageName(), buryPointConfirm()));
                    // Exposure is logged only after the dialog has been requested, inside the same
                    // delayed task.
                    buryPointExposure();
                }
            }, SHOW_TIME);
        }
    }

    /**
     * Logs that the reconfirm module was shown on the current discount page.
     */
    private void buryPointExposure() {
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromPage", CommonUtils.getDiscountPageName());
            put("fromModule", "m_reconfirm");
            put("toPage", CommonUtils.getDiscountPageName());
        }});
    }

    /**
     * Builds the map logged when the user confirms leaving a phone number in the coupon dialog; it
     * includes the current project id.
     */
    private Map buryPointConfirm() {
        Map boundsMap = new HashMap();
        boundsMap.put("fromPage", CommonUtils.getDiscountPageName());
        boundsMap.put("toPage", CommonUtils.getDiscountPageName());
        boundsMap.put("fromItem", "i_confirm_leave_phone");
        boundsMap.put("fromModule", "m_reconfirm");
        boundsMap.put("project_id", project_id);
        return boundsMap;
    }

    //外层获取底部方法
    public LeavePhoneNumBottomBar getLlBelowBg() {
        // Gives other code access to the bottom bar.
        return llBelowBg;
    }


    //set house enity
    GlobalHouseEntity globalHouseEntity;

    /**
     * Stores the entity as given, with no copy or check.
     */
    public void setGlobalHouseEnity(GlobalHouseEntity entity) {
        globalHouseEntity = entity;
    }

    /**
     * Logs a fold in the floating window with the item index and click position passed in.
     */
    private void buryPointEClickFold(final String fromItemIndex, final String clickPosition) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details_project");
        maps.put("fromModule", "m_floating_window");
        maps.put("fromItem", "i_fold");
        maps.put("toPage", "p_project_details_project");
        maps.put("fromItemIndex", fromItemIndex);
        maps.put("click_position", clickPosition);
        maps.put("project_id", project_id);
        Statistics.onEvent("e_click_fold", maps);
    }

    /**
     * Logs an unfold in the floating window for this project.
     */
    private void buryPointEClickUnfold() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details_project");
        maps.put("fromModule", "m_floating_window");
        maps.put("fromItem", "i_unfold");
        maps.put("toPage", "p_project_details_project");
        maps.put("project_id", project_id);
        Statistics.onEvent("e_click_unfold", maps);
    }

    /**
     * Logs a chat entry from the floating window. The single question id is sent wrapped in a
     * one-element list, together with the ask-coupon test value and login_state 1 or 2.
     */
    private void buryPointEClickServiceChatEntry(final String toPage, final String fromItemIndex, final String questionId) {
        List<String> list = new ArrayList<>();
        list.add(questionId);
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details_project");
        maps.put("fromModule", "m_floating_window");
        maps.put("fromItem", "i_service_chat_entry");
        maps.put("toPage", toPage);
        maps.put("fromItemIndex", fromItemIndex);
        maps.put("project_id", project_id);
        maps.put("question_id", list);
        maps.put("abtest_name", "adviser_chat_goto");
        maps.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon("p_project_details_project"));
        if (LoginManager.isLogin()) {
            maps.put("login_state", 1);
        } else {
            maps.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", maps);
    }

    /**
     * Logs which ask-coupon test group this page view belongs to; initViews calls it once.
     */
    private void buryPointEPageViewAbtest() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details_project");
        maps.put("toPage", "p_project_details_project");
        maps.put("abtest_name", "adviser_chat_goto");
        maps.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon("p_project_details_project"));
        Statistics.onEvent("e_page_view_abtest", maps);
    }

    /**
     * Logs a chat entry from the bottom bar to the online service page, with click_position "2"
     * and the entry type passed in.
     */
    private void buryPointEClickServiceChatEntry(final String entryType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details_project");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_service_chat_entry");
        maps.put("toPage", "p_online_service");
        maps.put("project_id", project_id);
        maps.put("click_position", "2");
        maps.put("entry_type", entryType);
        if (LoginManager.isLogin()) {
            maps.put("login_state", 1);
        } else {
            maps.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", maps);
    }


    /**
     * Start time for the view-time figure logged in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    /**
     * Cancels any pending coupon dialog and logs the page view with the time spent since the last
     * onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // view_time is stop minus start in milliseconds. For example, a start at 1,000 and a stop
        // at 61,000 gives 60,000.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("toPage", mPageName);
            put("project_id", project_id);
            put("view_time", mTimeEnd - mTimeStart);
            put("abtest_name", "project_details");
            put("abtest_value", ABTestHelper.getProjectDetails(mPageName));

        }});
    }
}
