/*
 * Drives the detail page for one property project. initData reads the project id from the fragment
 * arguments and asks the presenter for the detail, the thumbnail pictures and the back-navigation
 * recommendations; the presenter answers through the HouseDetailBContract.View callbacks.
 * onHouseDetailLoaded fills the collapsing header, the title bar and the bottom bar. bindTabs then
 * flattens the entity into typed rows for HouseDetailBAdapter and records two mappings, row to tab
 * and tab to first row, that keep the TabLayout and the RecyclerView in step in both directions;
 * the mAutoSelectTab flag decides which of the two leads. Count-down timers started in onResume
 * and stopped in onPause and onDestroyView gate the marketing popups, a back-press recommendation
 * dialog and a floating speed dial of preset questions. Values read through SPUtils and
 * AbTestUtils pick which of these branches run.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import com.jess.arms.utils.ArmsUtils;
import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.app.PageStatsUtils;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialogHolder;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.EventSubscribeBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseDetailSmallPicEntity;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.housedetail.cache.CachedHouseHolder;
import com.telroro.kanjiaestate.housedetail.cache.HouseDetailCacheHelper;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailBContract;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDetailComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule2;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailBPresenter;
import com.telroro.kanjiaestate.housedetail.statistics.HouseDetailHelper;
import com.telroro.kanjiaestate.housedetail.view.HouseDetailHeadView;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseBackRecommendListAdapter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailBAdapter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailSmallPicAdapter;
import com.telroro.kanjiaestate.housedetail.view.adapter.ProjectTagAdapter;
import com.telroro.kanjiaestate.housedetail.view.utils.DistanceCallback;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDialogs;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.LocationDistanceHelper;
import com.telroro.kanjiaestate.housedetail.view.utils.OpenTimeCallback;
import com.telroro.kanjiaestate.housedetail.view.utils.OpenTimeDialogs;
import com.telroro.kanjiaestate.housedetail.view.utils.TrackParams;
import com.telroro.kanjiaestate.housedetail.view.view.BannerCountDownView;
import com.telroro.kanjiaestate.housedetail.view.view.HouseDetailPullRecyclerViewGroup;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.state.LeavePhoneState;
import com.telroro.kanjiaestate.live.service.LiveCoreService;
import com.telroro.kanjiaestate.live.view.activity.LiveRoomActivity;
import com.telroro.kanjiaestate.live.widget.LiveEntranceHelper;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.CountDownTimer2;
import com.telroro.kanjiaestate.serviceprovider.OneKeyLoginDialogData;
import com.telroro.kanjiaestate.serviceprovider.PopProjectDialog;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.serviceprovider.ServiceFlags;
import com.telroro.kanjiaestate.share.ShareHelper;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.tracking.event.HouseClickTracker;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.PageTracker;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SwitchUtils;
import com.telroro.kanjiaestate.utils.UserManager;
import com.telroro.kanjiaestate.video.manager.cache.VideoCacheManager;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.config.ServiceWindowDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.floatingmessage.FloatingMessageManager;
import com.telroro.kanjiaestate.widget.newdialog.CommonDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.DialogHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.DialogClickListener;
import com.telroro.kanjiaestate.widget.speeddialog.FabWithLabelView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.telroro.kanjiaestate.zhichi.ChatSessionHelper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * View half of the detail page's MVP pair. It also handles clicks for the share, collect, address
 * and floating-entry views through onClick, and receives the chat message-center lists through
 * onLocalDataSuccess and onAllDataSuccess, which it turns into a short-lived chat preview.
 */
public class HouseDetailBFragment extends BaseMvpFragment<HouseDetailBPresenter>
        implements View.OnClickListener, HouseDetailBContract.View,
        SobotMsgCenterHandler.SobotMsgCenterCallBack{
    @BindView(R.id.cl_container) public CoordinatorLayout clContainer;//可折叠区域父布局
    @BindView(R.id.title_bar) CommonTitleBar titleBar;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.tab) TabLayout tabLayout;
    @BindView(R.id.rv_building_image) RecyclerView rvBuildingImage;
    @BindView(R.id.tv_building_name) TextView tvBuildingName;
    @BindView(R.id.v_address_top_line) View mViewAddressTopLine; //地址上方分割线
    @BindView(R.id.v_address_bottom_line) View mViewAddressBottomLine; //地址下方分割线
    @BindView(R.id.tv_address_title) TextView tvAddressTitle;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_address_distance) TextView tvAddressDistance;
    @BindView(R.id.tv_building_price) TextView tvBuildingPrice;
    @BindView(R.id.tv_building_price_title) TextView tvBuildingPriceTitle;
    @BindView(R.id.tv_building_price_unit) TextView tvBuildingPriceUnit;
    @BindView(R.id.tv_building_total_price) TextView tvBuildingTotalPrice;
    @BindView(R.id.tv_building_total_price_title) TextView tvBuildingTotalPriceTitle;
    @BindView(R.id.tv_building_total_price_unit) TextView tvBuildingTotalPriceUnit;
    @BindView(R.id.tv_building_area) TextView tvBuildingArea;
    @BindView(R.id.tv_building_area_title) TextView tvBuildingAreaTitle;
    @BindView(R.id.tv_building_area_unit) TextView tvBuildingAreaUnit;
    /**
     * Bottom action bar. setupBottomBar configures it once for each successful detail load, and
     * the speed dial passes it the questions the user has picked.
     */
    @BindView(R.id.ll_below_bg) LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.bt_again_load) View btAgainLoad;
    @BindView(R.id.include_build_detail) View includeBuildDetail;
    @BindView(R.id.tv_update_time) TextView tvUpdateTime;
    /**
     * Main list of page sections. Its rows are the HouseDetailEntity items in mItems, which
     * bindTabs and switchRecommend append and remove.
     */
    @BindView(R.id.rv_housedetail) public RecyclerView rvHousedetail;
    @BindView(R.id.rsv_change_price) RectStateView rsvChangePrice;
    @BindView(R.id.rsv_consult_payment_bg) RectStateView rsvConsultPaymentBg;
    @BindView(R.id.iv_address) ImageView ivAddress; //地址icon
    @BindView(R.id.iv_address_icon) ImageView ivAddressIcon; //地址距离icon
    @BindView(R.id.iv_unit_price_icon) ImageView ivUnitPriceIcon;//单体价格icon
    @BindView(R.id.iv_unit_total_price_icon) ImageView ivUnitTotalPriceIcon; //总价icon
    @BindView(R.id.iv_home_online) ImageView ivHomeOnline;
    @BindView(R.id.activity_banner_bg) ImageView mImageViewByActivity; //活动图片
    /**
     * Count-down banner. bindBackProject shows it only when the detail carries back-project info,
     * it hides itself when the count-down ends, and onDestroyView releases it.
     */
    @BindView(R.id.il_count_down_bg_b) BannerCountDownView mCountDownViewB;
    @BindView(R.id.ll_no_net) public LinearLayout llNoNet; //无网状态
    @BindView(R.id.view_tag) FlowTagLayout viewTag;
    /**
     * Bottom employee popup. showEmployeePopup fills it and shows it once mBelowPopTimer finishes
     * its count of 5; its buttons drive mEmployeePopHandled.
     */
    @BindView(R.id.view_below_pop) PopViewStyleB viewBelowPop;
    /**
     * Collection guide popup. initTitleBar pushes it below the status bar, and showCollectionPop
     * shows it at most once per fragment instance.
     */
    @BindView(R.id.view_collection_pop) PopViewStyleC viewCollectionPop;
    /**
     * Transient chat preview. showLaterChat and loadLaterHourChat make it visible, and a delayed
     * runnable hides it again 2000 ms later.
     */
    @BindView(R.id.view_later_chat_info_list) LaterChatInfoListView laterChatInfoListView;

    /**
     * Handed to the presenter through getPullRecyclerViewGroup and made visible by showSmallPics
     * along with the thumbnail strip.
     */
    @BindView(R.id.vg_rv) HouseDetailPullRecyclerViewGroup vgRv;

    /**
     * Floating question menu. bindQuestions builds its items, hideSpeedDial slides it mostly off
     * screen while the list scrolls down, and showSpeedDial slides it back 500 ms after the last
     * downward scroll event.
     */
    @BindView(R.id.speedDial) SpeedDialLayoutView speedDialView;

    /**
     * Holds the last item returned by addActionItem in bindQuestions, so after a rebuild it is the
     * first question in the list, or the "more" item when there are no questions.
     */
    FabWithLabelView mMoreFab;
    /**
     * Main button container of the speed dial. bindQuestions fetches it and sets its end margin to
     * mSpeedDialEndMargin.
     */
    ConstraintLayout mMainFabLayout;


    private ImageButton mBackButton;
    private CheckBox mCollectCheckBox;
    private ImageView mShareButton;
    private TextView mTitleText;
    /**
     * Last loaded detail. It is null until onHouseDetailLoaded assigns it; onStart, onStop and
     * onResume check for null before reading it.
     */
    private HouseDetailEntity mEntity;
    /**
     * Share data. saveShareInfo merges the stored JSON with the loaded share info, and shareHouse
     * reads it back from storage before sharing.
     */
    private ShareBean mShareBean;
    /**
     * Project id taken from the "project" argument. It keys every request and tracking map, and it
     * filters subscribe-change events in eventBusReceiver.
     */
    public String mProjectId;

    /**
     * Backing list of HouseDetailBAdapter. The same instance is passed to the adapter, so adding
     * or removing rows here followed by a notify call is how the list changes.
     */
    private ArrayList<HouseDetailEntity> mItems;
    private HouseDetailBAdapter mAdapter;
    private HouseDetailHeadView mHeadView;
    /**
     * Layout manager of rvHousedetail. getFirstVisiblePosition and scrollToTab both go through it.
     */
    private WrapContentLinearLayoutManager mLayoutManager;
    /**
     * 记录 rv position -> tab position
     */
    private List<Integer> mTabPositions;
    /**
     * 记录 tab position ->  rv position
     */
    private Map<Integer, Integer> mTabScrollMap;
    /**
     * Tab index of the most recent tab bindTabs opened. It starts at -1 and is pre-incremented
     * each time a section starts a new tab.
     */
    private int mTabIndex;
    /**
     * Row position of the most recent row bindTabs appended. It starts at -1 and is
     * pre-incremented with each appended row, so the pre-incremented value is the new row's
     * position.
     */
    private int mRowIndex;
    /**
     * Last first-visible row. The scroll listener updates it and scrollToTab sets it;
     * getFirstVisiblePosition falls back to it when the reported row has no laid-out view.
     */
    private int mCurrentPos = 0;
    /**
     * true: 列表滚动时同步选中Tab,
     * false: 点击Tab后滚动列表
     */
    private boolean mAutoSelectTab = true;
    /**
     * Fixed pool of 18 view ids for speed-dial items. bindQuestions gives question j the id at
     * index j and gives the "more" item the id at index questions.size(), so the question count
     * must stay at or below 17. onActionSelected maps an id back to that index.
     */
    int[] mFabIds = {R.id.fb_id1, R.id.fb_id2, R.id.fb_id3, R.id.fb_id4, R.id.fb_id5, R.id.fb_id6, R.id.fb_id7,
            R.id.fb_id8, R.id.fb_id9, R.id.fb_id10, R.id.fb_id11, R.id.fb_id12, R.id.fb_id13,
            R.id.fb_id14, R.id.fb_id15, R.id.fb_id16, R.id.fb_id17, R.id.fb_id18};
    /**
     * Maps a tab id to its label. It is filled from the detail's index list, and bindTabs looks up
     * each chosen tab id here when it creates the tabs.
     */
    private HashMap<Integer, String> mTabNames = new HashMap<>();

    /**
     * Animator used by showSpeedDial. ViewPropertyAnimator instances come from the view itself, so
     * this and mHideAnimator refer to the same object.
     */
    ViewPropertyAnimator mShowAnimator;
    ViewPropertyAnimator mHideAnimator;

    /**
     * Extra argument string. It is passed to the type-five delegate and attached to every favorite
     * EventBus event this page posts.
     */
    private String mExtraInfo;
    private LoadingDialog mLoadingDialog;
    /**
     * 当前选中的Tab位置
     */
    private int mSelectedTab;

    /**
     * Set by requestUserLike and read by onUserLikeLoaded. Each request replaces the previous
     * callback, so only the latest caller is answered.
     */
    private UserLikeCallback mUserLikeCallback;
    /**
     * Set by requestDealUserLike and invoked by onDealUserLikeLoaded. A later request replaces it.
     */
    private DealUserLikeCallback mDealUserLikeCallback;
    /**
     * Set by requestCounselorLike and invoked by onCounselorLikeLoaded. A later request replaces
     * it.
     */
    private CounselorLikeCallback mCounselorLikeCallback;
    /**
     * 在线看房入口右边距
     */
    private int mRightMargin;
    /**
     * Computed in onActivityCreated as 200dp minus the status bar height. At 3x density with a 72
     * px status bar that is 600 - 72 = 528 px.
     */
    private float mHeaderHeight;
    /**
     * Half of mHeaderHeight; 264 px in the same example.
     */
    private float mHalfHeaderHeight;
    /**
     * 44dp plus the status bar height, e.g. 132 + 72 = 204 px at 3x density.
     */
    private int mTitleBarHeight;
    /**
     * Tab定位时列表的偏移量
     */
    private int mScrollOffset;
    /**
     * Counts 20 once started by startRecommendTimer. When it finishes it sets mRecommendPopReady,
     * which back navigation and the title-bar back button need before the recommend popup may
     * show.
     */
    private CountDownTimer2 mRecommendTimer;
    /**
     * Starts true so that the first onTabSelected is swallowed. TabLayout selects the first tab
     * added to an empty layout, and without this flag that initial selection would collapse the
     * app bar and scroll the list.
     */
    private boolean mSkipTabSelect = true;
    /**
     * True once mRecommendTimer has finished. showRecommendPopup, onPause and onDestroyView set it
     * back to false.
     */
    private boolean mRecommendPopReady;
    /**
     * Delays the employee popup. showEmployeePopup replaces it on each call, and onPause and
     * onDestroyView stop it.
     */
    private CountDownTimer2 mBelowPopTimer;//底部营销
    /**
     * Delays the sale or online-view popup. startSalePopTimer replaces it on each call, and
     * onPause and onDestroyView stop it.
     */
    private CountDownTimer2 mSalePopTimer; //普通营销
    /**
     * Page name reported to PageStatsUtils in onStart.
     */
    private final String mPageName = "p_project_details";
    /**
     * Set in onStart. The view_time sent in e_page_quit is mStopTime - mStartTime; started at 1000
     * and stopped at 46000 gives 45000 ms.
     */
    private long mStartTime;
    private long mStopTime;
    /**
     * Rows for the back-recommend dialog. onBackRecommendLoaded appends them, and onBackPressed
     * needs the list non-empty before the dialog may show.
     */
    List<HouseListBEntity> mRecommendList = new ArrayList<>();
    /**
     * Last back-recommend response. The dialog's consult action reads its employee.
     */
    private HouseBackRecommendEntity mBackRecommend;
    /**
     * Number of houses in the back-recommend response, excluding the employee row. It is shown in
     * the dialog subtitle.
     */
    private int mSimilarCount;
    /**
     * Created on first use by showBackRecommendDialog and reused for every later show.
     */
    private CommonDialog mRecommendDialog;
    /**
     * Set once the back-recommend dialog has shown. From then on onBackPressed finishes the
     * activity straight away.
     */
    private boolean mRecommendShown;

    /**
     * Row position of the surrounding-map section, recorded by bindTabs when that section exists.
     */
    public int mLocalRowIndex;

    /**
     * 记录pop展示情况
     */
    private boolean mPopShown;
    /**
     * Milliseconds spent on the page, counted up to 15000 by mBackRecommendTimer across pauses.
     * onBackPressed shows the back-recommend dialog only when it is exactly 15000.
     */
    private long mStayTime = 0L;
    /**
     * Daily cap on back-recommend dialog shows. Once today's count reaches it, the show date is
     * stored and startBackRecommendTimer stops arming for the rest of the day.
     */
    private int mMaxShowTimes = 1;
    /**
     * Stay-time counter. A new one is created by each startBackRecommendTimer call that qualifies,
     * and onPause cancels it.
     */
    private CountDownTimer mBackRecommendTimer;

    /**
     * Which recommendation list is shown. switchRecommend sets 2 for the see-project list and 1
     * for the like list.
     */
    public int mRecommendType = 1;

    /**
     * Thumbnail adapter. showSmallPics creates it on the first call and updates it on later calls.
     */
    HouseDetailSmallPicAdapter mSmallPicAdapter;
    /**
     * Static, so it holds the value from the most recent load by any instance of this fragment.
     * showVideoChatEntrance sets it only in the shunt_window "A" branch.
     */
    public static boolean isVideoChat;
    /**
     * Local favorite state. bindHeader, onFavoriteResult and favorite events set it, and
     * showCollectionPop reads it.
     */
    private boolean mIsFavorite;
    /**
     * Right margin of the speed dial. It is read from the layout params on the first hide and then
     * cached.
     */
    private int mSpeedDialMargin;
    /**
     * End margin of the main speed-dial button, set to 8dp by bindQuestions and added to the hide
     * distance.
     */
    private int mSpeedDialEndMargin;
    /**
     * Set when the employee popup's call button was used and cleared when that popup is closed.
     * While it is true the sale popup timer shows nothing.
     */
    private boolean mEmployeePopHandled;
    /**
     * Chooses what the iv_home_online click does: live entrance when true, online-viewing dialog
     * when false.
     */
    private boolean mVideoChatFloating;
    /**
     * Project info converted by setGlobalHouse. It is passed to the chat helpers and used in the
     * floating greeting.
     */
    GlobalHouseEntity mGlobalHouse;
    /**
     * Row position of the project section. eventBusReceiver redraws this row when the open-time
     * subscription changes.
     */
    private int mProjectItemIndex;
    /**
     * Shunt value from the loaded detail. It is 0 until bindTabs runs and is then used when
     * building the employee dialog.
     */
    private int mShunt;

    /**
     * User id for the chat message center. loadChatMessages sets it, and it is an empty string for
     * guests.
     */
    private String mSobotUserId;

    public int mPendingIndex = -1;

    /**
     * Questions the user picked in the speed dial. They are passed to chat sessions and the bottom
     * bar, and cleared on pause or when a question style "B" item is tapped.
     */
    ArrayList<ProjectQuestion> mSelectedQuestions = new ArrayList<>();
    /**
     * Current question list for the speed dial. bindQuestions sets it and never leaves it null.
     */
    ArrayList<ProjectQuestion> mProjectQuestions = new ArrayList<>();
    /**
     * Stays -1 when the detail has no dynamic info. In that case the scroll listener compares the
     * first visible row with -2, which matches no row, so the delegate is never refreshed.
     */
    private int mDynamicItemIndex = -1; //历史价格item position

    /**
     * Map payload for the surrounding page. onMapDataLoaded fills its list, buildMapEntity fills
     * its project fields once, and a map_around_data_back event replaces it.
     */
    HouseMapEntity mMapEntity = new HouseMapEntity();

    /**
     * Main-thread handler that schedules mShowFabRunnable after downward scrolls.
     */
    Handler mHandler = new Handler();
    Runnable mShowFabRunnable = () -> showSpeedDial();
    /**
     * Updated at the end of the show and hide animations. A canceled animation leaves it
     * unchanged.
     */
    boolean mSpeedDialShown = true;
    /**
     * Set while the show or hide animation runs, so repeated calls during an animation return
     * early.
     */
    boolean mShowAnimating = false;
    boolean mHideAnimating = false;

    /**
     * The caller must set arguments afterwards, because initData reads "project" and
     * Constants.EXTRA_INFO_KEY from them.
     */
    public static HouseDetailBFragment newInstance() {
        return new HouseDetailBFragment();
    }

    /**
     * 功能：内部依赖注入
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view, which injects
        // mPresenter before initData uses it.
        DaggerHouseDetailComponent.builder().appComponent(appComponent).houseDetailModule2(new HouseDetailModule2(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Status bar height feeds the header and title bar sizes below, e.g. 72 px at 3x density
        // gives a 528 px header and a 204 px title bar.
        super.onActivityCreated(savedInstanceState);
        int statusBarHeight = getStatusBarHeight();
        mHeaderHeight = SizeUtils.dp2px(200.0F) - statusBarHeight;
        mTitleBarHeight = SizeUtils.dp2px(44.0F) + statusBarHeight;
        mHalfHeaderHeight = mHeaderHeight / 2.0F;
    }

    /**
     * Returns the shunt recorded by bindTabs, or 0 before the first successful load.
     */
    public int getShunt() {
        return mShunt;
    }

    /**
     * 获取列表的顶部position
     */
    public int getFirstVisiblePosition() {
        // findFirstVisibleItemPosition can name a row with no laid-out view, e.g. -1 on an empty
        // list. In that case the last known mCurrentPos is returned, so callers can still index
        // mTabPositions.
        int position = mLayoutManager.findFirstVisibleItemPosition();
        if (mLayoutManager.findViewByPosition(position) == null) {
            return mCurrentPos;
        }
        return position;

    }

    /**
     * Never returns null; a missing id comes back as an empty string.
     */
    public String getProjectId() {
        return mProjectId == null ? "" : mProjectId;
    }

    /**
     * 功能：初始化fragment UI
     * @param savedInstanceState
     * @return
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as fragment views require, because the fragment manager adds
        // the view to the container itself.
        return inflater.inflate(R.layout.fragment_house_detail_b, container, false);
    }

    /**
     * 功能：初始化数据
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be present; initData dereferences them without a check.
        mProjectId = getArguments().getString("project");
        HouseDetailBuryPointUtils.setProjectId(mProjectId);
        mExtraInfo = getArguments().getString(Constants.EXTRA_INFO_KEY);
        // Registers the project with UserManager. Its project id list later goes into the service
        // window and its tracking.
        UserManager.getInstance().addProject(mProjectId);
        // Created once here; showLoading and hideLoading only show and dismiss it.
        mLoadingDialog = new LoadingDialog(getActivity());
        // Order matters. initTitleBar must come first because initRecyclerView restyles the back,
        // share and collect views it looks up, and initRecyclerView must run before initListeners
        // and the delegate lookup, which use mAdapter and mLayoutManager.
        initTitleBar();
        initRecyclerView();
        initHouseUtils();
        initListeners();
        // Only passes the extra info on when the adapter exposes a type-five delegate.
        if (mAdapter.getTypeFiveDelegate() != null) {
            mAdapter.getTypeFiveDelegate().setExtraInfo(mExtraInfo);
        }
        // These three requests run independently. Their answers arrive through
        // onHouseDetailLoaded, showSmallPics and onBackRecommendLoaded.
        mPresenter.loadHouseDetail(mProjectId);
        mPresenter.loadSmallPics(mProjectId);
        mPresenter.loadBackRecommend(mProjectId);
        // Shows three empty thumbnails right away. This first showSmallPics call creates the
        // adapter, so the real pictures take its update path.
        loadPlaceholderPics();
    }

    /**
     * titleBar 初始化及监听
     */
    private void initTitleBar() {
        // The back button goes through ServiceClickListener, so a popup or service window can take
        // the press before onBackPressed runs.
        final ServiceClickListener backClickListener = new ServiceClickListener();
        mBackButton = titleBar.getLeftImageButton();
        mBackButton.setOnClickListener(backClickListener);
        mTitleText = titleBar.getCenterTextView();

        View rightView = titleBar.getRightCustomView();
        // The share and collect views come from the title bar's custom right view; both route
        // clicks to onClick.
        mShareButton = rightView.findViewById(R.id.iv_eastate_back_share);
        if (mShareButton != null) {
            mShareButton.setOnClickListener(this);
        }
        mCollectCheckBox = rightView.findViewById(R.id.cb_collection);
        mCollectCheckBox.setOnClickListener(this);
        mBackButton.setImageResource(R.drawable.icon_housedetail_back_white);
        mShareButton.setBackgroundResource(R.drawable.icon_housedetail_share_white);
        mCollectCheckBox.setBackgroundResource(R.drawable.housedetail_collection_selecter);
        // The collection popup sits 35dp plus the status bar height from the top, e.g. 105 + 72 =
        // 177 px at 3x density.
        int topMargin = SizeUtils.dp2px(35) + com.wuhenzhizao.titlebar.utils.ScreenUtils.getStatusBarHeight(mContext);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewCollectionPop.getLayoutParams();
        // This edits the live params object in place; the new margin applies on the next layout
        // pass.
        layoutParams.topMargin = topMargin;
    }

    /**
     * 功能：初始化recyclerView及多Tab联动
     */
    private void initRecyclerView() {
        mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvHousedetail.setLayoutManager(mLayoutManager);
        mItems = new ArrayList<>();
        mAdapter = new HouseDetailBAdapter(mItems);
        rvHousedetail.setAdapter(mAdapter);
        mHeadView = new HouseDetailHeadView(mContext);

        // Pins the collapsing container's top to the title bar's bottom, so page content starts
        // below the bar rather than underneath it.
        ConstraintLayout parent = ((ConstraintLayout) clContainer.getParent());
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        set.connect(R.id.cl_container, ConstraintSet.TOP, R.id.title_bar, ConstraintSet.BOTTOM, 0);
        set.applyTo(parent);

        // Switches the title bar to its opaque style: a white background, dark title text, and
        // dark back, share and collect icons in place of the white ones set in initTitleBar.
        if (titleBar != null) {
            titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        if (mTitleText != null) {
            mTitleText.setTextColor(Color.argb(255, 3, 26, 31));
        }
        mBackButton.setImageResource(R.drawable.icon_housedetail_back);
        mShareButton.setBackgroundResource(R.drawable.icon_housedetail_share);
        mCollectCheckBox.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);

        // Shows the title bar's bottom divider line.
        titleBar.getButtomLine().setVisibility(View.VISIBLE);

        // Handles tab taps: the list jumps to the tab's first row and the tab text styles swap by
        // hand, because the tabs use plain TextView custom views.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //初始化Tab不走点击
                if (mSkipTabSelect) {
                    // The flag is cleared on first use, so only the initial automatic selection is
                    // skipped.
                    mSkipTabSelect = false;
                    return;
                }
                // Collapses the app bar so the target section appears directly under the tab row.
                appBarLayout.setExpanded(false);
                int tabPos = tab.getPosition();
                // Hands control to the tab. The scroll listener stops reselecting tabs while the
                // list moves, until the next finger down on the list sets the flag back to true.
                mAutoSelectTab = false;
                // mTabScrollMap gives the tab's first row; e.g. tab 1 maps to row 2 when rows 0
                // and 1 both belong to tab 0. Every tab index needs an entry, since unboxing a
                // missing value would throw.
                scrollToTab(mLayoutManager, rvHousedetail, mTabScrollMap.get(tabPos));
                HouseClickTracker.trackTabClick(tabPos, "" + tab.getTag(), mProjectId);
                /**切换Tab选中状态*/
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                }
                if (tabLayout.getTabAt(mSelectedTab) != null) {
                    textView = (TextView) tabLayout.getTabAt(mSelectedTab).getCustomView();
                    if (textView != null) {
                        textView.setTypeface(null, Typeface.NORMAL);
                        textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                    }
                }
                mSelectedTab = tabPos;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the text of the tab losing selection to the normal dark style.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Sends a synthetic ACTION_CANCEL to the list so any gesture in progress ends
                // before the programmatic jump.
                rvHousedetail.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, .0f, .0f, 0));
                int tabPos = tab.getPosition();
                mAutoSelectTab = false;
                scrollToTab(mLayoutManager, rvHousedetail, mTabScrollMap.get(tabPos));
                // A reselection normally hits the tab already in mSelectedTab. The styles swap
                // only when mSelectedTab has drifted, for example after the scroll listener moved
                // the indicator.
                if (tabPos != mSelectedTab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                    if (tabLayout.getTabAt(mSelectedTab) != null) {
                        textView = (TextView) tabLayout.getTabAt(mSelectedTab).getCustomView();
                        textView.setTypeface(null, Typeface.NORMAL);
                        textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                    }
                }
                mSelectedTab = tabPos;
            }
        });
    }

    /**
     * Jumps without animation so the row sits mScrollOffset px below the top. Recording
     * mCurrentPos stops the scroll listener from treating that row as a new position.
     */
    public void scrollToTab(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        manager.scrollToPositionWithOffset(position, mScrollOffset);
        mCurrentPos = position;
    }

    /**
     * 初始化相关公共数据
     */
    private void initHouseUtils() {
        // Initializes HouseUtils with this project id before any of its tracking helpers are
        // called.
        HouseUtils.init(mProjectId);
    }

    /**
     * Runs once for each successful detail load. It sets up the bar with the IM switch from
     * PageTracker and the leave-phone settings, then builds five separate tracking maps, each
     * fresh, carrying this page's name and mProjectId.
     */
    private void setupBottomBar(HouseDetailEntity entity) {
        llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
        boolean isSelected = PageTracker.isImEnabled("p_project_details");
        llBelowBg.setup(isSelected, (AppSupportActivity) getActivity(), buildBottomBarMap(null, null));
        // With IM enabled the bar gets op type "900702"; otherwise it is given null.
        if (isSelected) {
            llBelowBg.setImOptype("900702");
        }
        else {
            llBelowBg.setImOptype(null);
        }
        // Leave-phone settings combine the fixed op type "10004", the phone number from
        // CommonUtils, this project and the detail's shunt.
        llBelowBg.setLeavePhoneConfig("10004", CommonUtils.getBottomBarPhone(), mProjectId, entity.getShunt());
        llBelowBg.setPageName("p_project_details");
        llBelowBg.setSendType("1");
        setupTelPhoneMap();
        setupOnLineMap();
        setupFindRoomMap();
        setupLeavePhoneEntryMap(entity.getShunt());
        setupLeavePhoneConfirmMap(entity.getShunt());
    }

    /**
     * An empty source or house type id is recorded as "-1". setupBottomBar passes null for both,
     * so both keys hold "-1".
     */
    private Map<String, Object> buildBottomBarMap(String source, String houseTypeId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("toPage", "p_project_details");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("project_id", mProjectId);
        maps.put("op_type", "900702");
        maps.put("house_type_id", TextUtils.isEmpty(houseTypeId) ? "-1" : houseTypeId);
        maps.put("current_url", TextUtils.isEmpty(source) ? "-1" : source);
        return maps;
    }

    /**
     * Map for the leave-phone confirm action. The shunt is stored as a string, e.g. 4 becomes "4".
     */
    private void setupLeavePhoneConfirmMap(int shunt) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("toPage", "p_project_details");
        maps.put("fromItem", "i_order_view");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("project_id", mProjectId);
        maps.put("algorithm_strategy", "" + shunt);
        llBelowBg.setOnLeavePhoneConfirmMap(maps);
    }

    /**
     * Map for opening the leave-phone entry. The login state is captured when the map is built,
     * not when the bar is tapped.
     */
    private void setupLeavePhoneEntryMap(int shunt) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_order_view");
        maps.put("op_type", "10004");
        maps.put("toPage", "p_project_details");
        maps.put("project_id", mProjectId);
        maps.put("algorithm_strategy", "" + shunt);
        // login_state is 1 for a logged-in user and 2 otherwise, the same coding used by the other
        // click trackers on this page.
        if (LoginState.isLogin()) {
            maps.put("login_state", 1);
        }
        else {
            maps.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(maps);
    }

    /**
     * Tracking map for the bar's help-find-room action, which points to the p_help_find_room page.
     */
    private void setupFindRoomMap() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_help_find_room");
        maps.put("toPage", "p_help_find_room");
        maps.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(maps);
    }

    /**
     * Tracking map for the bar's online action, with click_position "1".
     */
    private void setupOnLineMap() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("project_id", mProjectId);
        maps.put("click_position", "1");
        llBelowBg.setOnLineMap(maps);
    }

    /**
     * Tracking map for the bar's service-call action.
     */
    private void setupTelPhoneMap() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_details");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_dial_service_call");
        maps.put("toPage", "p_project_details");
        maps.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(maps);
    }


    /**
     * Wires the retry and floating-entry clicks and the two list listeners that keep the tabs, the
     * floating entry and the speed dial in step with scrolling.
     */
    private void initListeners() {
        btAgainLoad.setOnClickListener(this);
        ivHomeOnline.setOnClickListener(this);
        //检测手指触摸操作
        rvHousedetail.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mAutoSelectTab = true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rvHousedetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the user drags, the floating entry slides right by half its width plus its
                // right margin; e.g. width 120 and margin 30 give 90 px. It slides back when the
                // list is idle, and a fling leaves it where it is.
                if (ivHomeOnline != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ivHomeOnline.animate().translationX(0).setDuration(500).start();
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // The margin is read once from the layout params and cached. A real margin
                        // of 0 is simply reread each time, giving the same 0.
                        if (mRightMargin == 0) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivHomeOnline.getLayoutParams();
                            mRightMargin = params.rightMargin;
                        }
                        ivHomeOnline.animate().translationX(ivHomeOnline.getWidth()/2 + mRightMargin).setDuration(500).start();
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first visible row is the one just above the dynamic (price history)
                // row, the type-five delegate is refreshed.
                int currentPos = getFirstVisiblePosition();
                if (currentPos == mDynamicItemIndex - 1) {
                    mAdapter.getTypeFiveDelegate().refresh();
                }
                // Runs only while the list leads. After a tab tap the flag is false, and the jump
                // does not drag the selection back.
                if (mAutoSelectTab) {
                    if (mCurrentPos != currentPos) {
                        // setScrollPosition only moves the indicator and does not fire
                        // onTabSelected. That is why the text styles are swapped by hand below and
                        // mSelectedTab is updated here.
                        tabLayout.setScrollPosition(mTabPositions.get(currentPos), 0f, true);
                        // mTabPositions is indexed by row; the -1 check skips restyling for a row
                        // without a tab.
                        if (mTabPositions.get(currentPos) != -1) {
                            if (tabLayout.getTabAt(mSelectedTab) != null) {
                                TextView textView = (TextView) tabLayout.getTabAt(mSelectedTab).getCustomView();
                                textView.setTypeface(null, Typeface.NORMAL);
                                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                            }
                            if (tabLayout.getTabAt(mTabPositions.get(currentPos)) != null) {
                                TextView textView = (TextView) tabLayout.getTabAt(mTabPositions.get(currentPos)).getCustomView();
                                textView.setTypeface(null, Typeface.BOLD);
                                textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                            }
                            mSelectedTab = mTabPositions.get(currentPos);
                        }
                    }
                    mCurrentPos = currentPos;

                    // Scrolling down hides the speed dial. Each scroll event restarts the 500 ms
                    // delay, so the dial returns 500 ms after the last downward event, while
                    // upward scrolls neither hide it nor reschedule it.
                    if (dy > 0) {
                        hideSpeedDial();
                        mHandler.removeCallbacks(mShowFabRunnable);
                        mHandler.postDelayed(mShowFabRunnable, 500);
                    }
                }
            }

        });
    }

    /**
     * Empty finishing hook that doFinally calls in loadLaterHourChat.
     */
    private static void onChatRequestFinished() {
    }

    /**
     * Empty subscription hook that doOnSubscribe calls in loadLaterHourChat.
     */
    private static void onChatSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    /**
     * Slides the speed dial back to translationX 0 over 500 ms. mShowAnimating makes later calls
     * return early while an animation is running.
     */
    public void showSpeedDial() {
        if (mShowAnimating) {
            return;
        }
        if (speedDialView == null) {
            return;
        }
        speedDialView.show();
        if (speedDialView != null) {
            mShowAnimator = speedDialView.animate().translationX(0).setDuration(500);
            // The view keeps a single ViewPropertyAnimator, and setListener replaces its listener,
            // so the show and hide listeners take turns on the same animator.
            mShowAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mShowAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end of the animation marks the dial as shown; a cancel only clears the
                    // running flag.
                    mShowAnimating = false;
                    mSpeedDialShown = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mShowAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            mShowAnimator.start();
        }
    }

    /**
     * Slides the speed dial right over 500 ms, guarded by mHideAnimating the same way
     * showSpeedDial is guarded.
     */
    public void hideSpeedDial() {
        if (mHideAnimating) {
            return;
        }
        if (speedDialView == null) {
            return;
        }
        speedDialView.hide();
        // The right margin is read once from the layout params and cached for later hides.
        if (mSpeedDialMargin == 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) speedDialView.getLayoutParams();
            mSpeedDialMargin = params.rightMargin;
        }
        if (speedDialView != null) {
            // The speed dial slides right by the main fab width plus both margins, less SizeUtils.dp2px(36),
            // so a strip of that size stays on screen. mSpeedDialMargin is read once from the
            // layout params, and mSpeedDialEndMargin comes from bindQuestions.
            mHideAnimator = speedDialView.animate().translationX(speedDialView.getMainFabLayout().getWidth() + mSpeedDialMargin + mSpeedDialEndMargin - SizeUtils.dp2px(36)).setDuration(500);
            mHideAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mHideAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end of the animation marks the dial as hidden; a cancel only clears the
                    // running flag.
                    mHideAnimating = false;
                    mSpeedDialShown = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mHideAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            mHideAnimator.start();
        }
    }

    /**
     * False when the view is not bound; onBackPressed uses this to decide whether a back press
     * just closes the dial.
     */
    public boolean isSpeedDialOpen() {
        if (speedDialView != null) {
            return speedDialView.isOpen();
        }
        return false;
    }

    public void closeSpeedDial() {
        if (speedDialView != null) {
            speedDialView.close();
        }
    }

    /**
     * Shows the dialog created in initData; does nothing before initData.
     */
    @Override
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is actually showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public Context getViewContext() {
        // The host activity is the context handed to the presenter.
        return mActivity;
    }

    /**
     * 绑定楼盘详情头部及楼盘概要数据
     * @param entity
     */
    @Override
    public void onHouseDetailLoaded(HouseDetailEntity entity) {
        // setupBottomBar reads only the entity argument, so it can run before mEntity is assigned;
        // the methods below that read mEntity run after the assignment.
        setupBottomBar(entity);
        // Requests the surrounding map data. onMapDataLoaded puts its list into the shared
        // mMapEntity.
        mPresenter.loadMapData(mProjectId);
        // Restores the header controls that refreshCachedProject may have hidden while cached data
        // was on screen.
        showBottomViews();
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        mEntity = entity;
        tabLayout.setVisibility(View.VISIBLE);
        // bindHeader sets mIsFavorite, which showCollectionPop reads at the end of this method.
        bindHeader(mEntity);
        saveShareInfo(mEntity.getShareInfo());
        loadChatMessages();
        mCountDownViewB.setShowCountDown(true);
        bindBackProject(mEntity);
        // Appends the section rows and builds the tabs. The rows appear through the posted notify
        // call below.
        bindTabs(mEntity);
        setGlobalHouse(mEntity);
        showVideoChatEntrance(mEntity);
        // Posted to the main thread's queue, so notifyDataSetChanged runs after this callback
        // returns and after the rows from bindTabs are in place.
        new Handler().post(() -> notifyAdapterChanged());
        // Under shunt_window "B" with popups enabled, arms the employee and sale popups; onResume
        // arms them again on each later resume.
        showShuntPopups(mEntity);
        // With a developer introduction URL, a WebView on the application context loads it through
        // WebActivity.buildUrl; the view is neither attached nor kept.
        if (mEntity.getDeveloperIntroduce() != null && !TextUtils.isEmpty(mEntity.getDeveloperIntroduce().getToUrl())) {
            WebView webView = new WebView(BaseApplication.getInstance());
            webView.loadUrl(WebActivity.buildUrl(mEntity.getDeveloperIntroduce().getToUrl()));
        }
        // Runs after bindHeader so that mIsFavorite reflects the loaded favorite state.
        showCollectionPop();
    }

    /**
     * Guarded because the posted runnable can run after the adapter reference was lost.
     */
    private void notifyAdapterChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showCollectionPop() {
        //仅B策略并且未收藏显示收藏引导弹窗
        if (!mPopShown && "B".equals(SPUtils.get("shunt_window")) && !mIsFavorite) {
            viewCollectionPop.showPop(new PopViewStyleC.PopViewShowListener() {
                @Override
                public void show() {
                    // The show event is tracked only when the popup actually appears, through its
                    // show listener.
                    HouseClickTracker.trackCollectionPopShow("1", mProjectId);
                }
            });
        }
        mPopShown = true;
    }

    private void showShuntPopups(HouseDetailEntity entity) {
        // Popups run only when the stored shunt_window is "B" and LoginState allows popups;
        // onResume applies the same check.
        if ("B".equals(SPUtils.get("shunt_window")) && LoginState.isPopupEnabled()) {
            showEmployeePopup(entity);
            startSalePopTimer(entity);
        }
    }

    private void showVideoChatEntrance(HouseDetailEntity entity) {
        // Only for shunt_window "A". Both branches show the floating entry and hide the speed
        // dial; they differ only in the image URL and in mVideoChatFloating, which onClick reads.
        if (entity != null && "A".equals(SPUtils.get("shunt_window"))) {
            // getVideoChat and getVideoChatFloating must be non-null, since equals is called on
            // them.
            isVideoChat = entity.getVideoChat().equals("1");
            mVideoChatFloating = entity.getVideoChatFloating().equals("1");
            if (mVideoChatFloating) {
                ivHomeOnline.setVisibility(View.VISIBLE);
                speedDialView.setVisibility(View.GONE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, GlideImageHelper.imageConfig(entity.getVideoSeeHouse(), ivHomeOnline));
            }
            else {
                ivHomeOnline.setVisibility(View.VISIBLE);
                speedDialView.setVisibility(View.GONE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, GlideImageHelper.imageConfig(entity.getOnlineSeeHouse(), ivHomeOnline));
            }
        }
    }

    private void setGlobalHouse(HouseDetailEntity entity) {
        // Converts the project info into the house model used by the chat helpers through a JSON
        // round trip. sendType "1" is set only when the conversion gives a non-null result.
        mGlobalHouse = CommonUtils.toGlobalHouse(CommonUtils.toJson(entity.getProjectInfo()));
        if (mGlobalHouse != null) {
            mGlobalHouse.sendType = "1";
        }
    }

    /**
     * 绑定楼盘Tab数据
     * @param entity
     */
    private void bindTabs(HouseDetailEntity entity) {
        // bindProjectInfo fills the collapsing header; it needs the getSubInfo().getSubPriceInfo()
        // chain to be non-null.
        bindProjectInfo(entity); //处理楼盘概要
        mShunt = entity.getShunt();
        mRowIndex = 0;
        // Labels come from the detail's index list; a tab id missing from that list gets a null
        // label.
        for (HouseDetailEntity.IndexObjBean indexObjBean : entity.getIndexObj()) {
            mTabNames.put(indexObjBean.getIndexId(), indexObjBean.getIndexTag());
        }
        // As rows are appended, mTabPositions records each new row's tab index and mTabScrollMap
        // records each new tab's first row. Both counters start at -1, so the first pre-increment
        // gives 0.
        mTabPositions = new ArrayList<>();
        mTabScrollMap = new HashMap<>();
        mTabIndex = -1;
        mRowIndex = -1;
        // Tab ids in display order. The tabs are created from this list at the end of the method.
        List<Integer> tabIds = new ArrayList<>();
        // Clearing and then re-adding tabs makes TabLayout select the first tab again, which
        // mSkipTabSelect absorbs only on the first load.
        tabLayout.removeAllTabs();
        if (entity.getPromotionInfo() != null) {
            tabIds.add(1);
            // Row type 26 when a pay info list exists, otherwise 1; either way the row starts tab
            // id 1.
            int itemType = entity.getPayInfoList() != null ? 26 : 1;
            mItems.add(new HouseDetailEntity(itemType, entity));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }

        // Special-price rows join the promotion tab when there is one. With promotion, special
        // price and project info, rows 0, 1 and 2 get tabs 0, 0 and 1, and mTabScrollMap holds
        // 0->0 and 1->2.
        if (entity.getSpecialPriceHouseInfo() != null && entity.getSpecialPriceHouseInfo().getSpecialHouseInfos() != null &&
                entity.getSpecialPriceHouseInfo().getSpecialHouseInfos().size() > 0) {
            mItems.add(new HouseDetailEntity(3, entity));
            if (entity.getPromotionInfo() == null) {
                tabIds.add(1);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }

        }

        if (entity.getProjectInfo() != null) {
            tabIds.add(8);
            mItems.add(new HouseDetailEntity(2, entity));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
            // Kept so that eventBusReceiver can redraw the project row after a subscription
            // change.
            mProjectItemIndex = mRowIndex;
        }
        //户型模块
        if (entity.getApartmentInfo() != null) {
            tabIds.add(2);
            mItems.add(new HouseDetailEntity(4, entity));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        if (entity.getDynamicInfo() != null) {
            tabIds.add(3);
            mItems.add(new HouseDetailEntity(5, entity));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
            // Kept so that the scroll listener can refresh the price history row when the row
            // above it reaches the top.
            mDynamicItemIndex = mRowIndex;
        }

        //如果有经纪人信息，则添加经纪人模块
        if (entity.getEmployee() != null) {
            mItems.add(new HouseDetailEntity(11, entity.getEmployee()));
            if (entity.getDynamicInfo() == null) {
                tabIds.add(3);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }

        //安全保障模块
        if (entity.getSafe() != null && !TextUtils.isEmpty(entity.getSafe().getTitle())) {
            // The guarantee-title row joins tab id 3 when dynamic info or the employee row opened
            // it; otherwise it opens the tab.
            mItems.add(new HouseDetailEntity(111, entity.getSafe()));
            if (entity.getDynamicInfo() == null && entity.getEmployee() == null) {
                tabIds.add(3);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }
        //周边
        if (entity.getLocalInfo() != null && !TextUtils.isEmpty(entity.getLocalInfo().getLocalAddress())
                && !TextUtils.isEmpty(entity.getLocalInfo().getLocalLat())
                && !TextUtils.isEmpty(entity.getLocalInfo().getLocalLng())) {
            // Needs an address, a latitude and a longitude. The row's payload comes from
            // buildMapEntity, which reads mEntity, so mEntity must be assigned before bindTabs
            // runs.
            tabIds.add(4);
            mItems.add(new HouseDetailEntity(7, buildMapEntity()));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
            mLocalRowIndex = mRowIndex;
        }
        if (entity.getEvaluation() != null) {
            // Evaluation opens tab id 5; the developer introduction row below joins that tab or
            // opens it when there is no evaluation.
            mItems.add(new HouseDetailEntity(20, entity));
            tabIds.add(5);
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        //开发商介绍
        if (entity.getDeveloperIntroduce() != null) {
            mItems.add(new HouseDetailEntity(21, entity));
            if (entity.getEvaluation() == null) {
                tabIds.add(5);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }
        if (entity.getConsultantReviewInfo() != null) {
            // Tab id 6 groups consultant reviews, user reviews, Q&A, order comments and the
            // guarantee row. Each later member opens the tab only when none of the earlier members
            // exists.
            tabIds.add(6);
            mItems.add(new HouseDetailEntity(8, entity.getConsultantReviewInfo()));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        if (entity.getUserReviewInfo() != null) {
            mItems.add(new HouseDetailEntity(16, entity.getUserReviewInfo()));
            if (entity.getConsultantReviewInfo() == null) {
                tabIds.add(6);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }


        //买房问答
        if (entity.getQaQuestion() != null) {
            mItems.add(new HouseDetailEntity(12, entity));
            if (entity.getConsultantReviewInfo() == null
                    && entity.getUserReviewInfo() == null) {
                tabIds.add(6);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }
        //成交评价
        if (entity.getOrderComment() != null) {
            addOrderComments(entity, tabIds);
        }
        //担保
        if (entity.getGuaranteeInfo() != null) {
            mItems.add(new HouseDetailEntity(6, entity));
            // The guarantee row opens tab id 6 only when all four earlier members of the group are
            // absent.
            if (entity.getConsultantReviewInfo() == null && entity.getUserReviewInfo() == null && entity.getQaQuestion() == null && entity.getOrderComment() == null) {
                tabIds.add(6);
                mTabPositions.add(++mTabIndex);
                mTabScrollMap.put(mTabIndex, ++mRowIndex);
            }
            else {
                mTabPositions.add(mTabIndex);
                ++mRowIndex;
            }
        }
        if (entity.getSecondHouseOfHouseDetailEntity() != null) {
            // A second-house row opens tab id 7; row 19 below then joins that tab instead of
            // opening it.
            tabIds.add(7);
            mItems.add(new HouseDetailEntity(25, entity.getSecondHouseOfHouseDetailEntity()));
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        // Row 19 is always added. It carries both list titles only when both recommendation lists
        // are non-empty, otherwise it carries null. When a list object is present, its getList()
        // must be non-null.
        if (entity.getRecommendHouseLike() != null && entity.getRecommendHouseLike().getList().size() > 0
            && entity.getRecommendHouseSeeProject() != null && entity.getRecommendHouseSeeProject().getList().size() > 0) {
            HouseDetailEntity.BuildTabText tabText = new HouseDetailEntity().new BuildTabText(entity.getRecommendHouseLike().getTitle(),
                    entity.getRecommendHouseSeeProject().getTitle());
            mItems.add(new HouseDetailEntity(19, tabText));
        }
        else {
            mItems.add(new HouseDetailEntity(19, null));
        }

        // Row 19 opens tab id 7 when there is no second-house row; otherwise it joins the tab that
        // row opened.
        if (entity.getSecondHouseOfHouseDetailEntity() == null) {
            tabIds.add(7);
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        else {
            mTabPositions.add(mTabIndex);
            ++mRowIndex;
        }
        // Only one recommendation list is appended: the like list when it is non-empty, otherwise
        // the see-project list.
        if (entity.getRecommendHouseLike() != null && entity.getRecommendHouseLike().getList().size() > 0) {
            addRecommendItems(entity.getRecommendHouseLike().getList());
        }
        else if (entity.getRecommendHouseSeeProject() != null && entity.getRecommendHouseSeeProject().getList().size() > 0) {
            addRecommendItems(entity.getRecommendHouseSeeProject().getList());
        }
        //宣传
        mItems.add(new HouseDetailEntity(15, getString(R.string.announcement)));
        mTabPositions.add(mTabIndex);
        ++mRowIndex;

        // Tabs are created in tabIds order with their ids as tags; tab taps send these tags to
        // tracking.
        for (Integer tabId : tabIds) {
            tabLayout.addTab(
                    tabLayout.newTab().setText(mTabNames.get(tabId)).setTag(tabId));
        }
        /**
         * Tab自定义，设置Tab内部TextView属性
         */
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets a plain TextView as its custom view. The tab listeners and the
                // scroll listener cast getCustomView back to TextView, so it must stay a TextView.
                TextView textView = new TextView(getActivity());
                tab.setCustomView(textView);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                textView.setTextSize(16);
                // The first tab starts highlighted, matching mSelectedTab's initial 0.
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                }
            }
        }
    }

    /**
     * Swaps the recommendation cards: rows of types 22, 23, 24 and the announcement row 15 are
     * removed, the other list is appended, and the announcement is added back at the end.
     */
    public void switchRecommend(int type) {
        for (Iterator<HouseDetailEntity> iterator = mItems.iterator(); iterator.hasNext();) {
            HouseDetailEntity entity = iterator.next();
            if (entity.getItemType() == 22 ||
                    entity.getItemType() == 23 ||
                    entity.getItemType() == 24 ||
                    entity.getItemType() == 15) {
                iterator.remove();
            }
        }
        // type names the list shown now. 1 switches to the see-project list and sets
        // mRecommendType to 2; any other value switches to the like list and sets 1. The target
        // list must be non-null.
        if (type == 1) {
            mRecommendType = 2;
            addRecommendItems(mEntity.getRecommendHouseSeeProject().getList());
        }
        else {
            mRecommendType = 1;
            addRecommendItems(mEntity.getRecommendHouseLike().getList());
        }
        //增加宣传
        mItems.add(new HouseDetailEntity(15, getString(R.string.announcement)));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps style types 1, 2 and 3 to row types 22, 23 and 24; each card belongs to the last tab.
     */
    private void addRecommendItems(List<HouseItemEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            mTabPositions.add(mTabIndex);
            switch (list.get(i).getStyleType()) {
                case 1:
                    mItems.add(new HouseDetailEntity(22, list.get(i)));
                    break;
                case 2:
                    mItems.add(new HouseDetailEntity(23, list.get(i)));
                    break;
                case 3:
                    mItems.add(new HouseDetailEntity(24, list.get(i)));
                    break;
                default:
                    break;
            }
        }
    }

    private void bindProjectInfo(HouseDetailEntity entity) {
        // The price-change button shows as selected when the subscription status is 1, the state
        // onChangePrice treats as subscribed.
        rsvChangePrice.setSelected(1 == entity.getSubInfo().getSubPriceInfo().getSubStatus());
        rsvChangePrice.setOnClickListener(view -> onChangePriceClicked(entity, view));
        rsvConsultPaymentBg.setOnClickListener(view -> onConsultClicked(view));
        if (entity.getProjectInfo() != null) {
            includeBuildDetail.setVisibility(View.VISIBLE);
            HouseDetailEntity.ProjectInfo projectInfo = entity.getProjectInfo();
            tvBuildingName.setText(projectInfo.getProjectName());
            // Builds the status and tag chips; getProjectTagInfo and its tag list must be
            // non-null.
            bindProjectTags(projectInfo, entity.getBackActiveTag(), projectInfo.getProjectTagInfo().getTagList());
            if (projectInfo.getProjectInformationInfo() != null) {
                HouseDetailEntity.ProjectInformationInfo information = projectInfo.getProjectInformationInfo();
                /**
                 * 判断楼盘信息数据是否缺失
                 */
                if (!TextUtils.isEmpty(projectInfo.getProjectInformationInfo().getAddressValue())
                        && entity.getLocalInfo() != null && !TextUtils.isEmpty(entity.getLocalInfo().getLocalLng())
                        && !TextUtils.isEmpty(entity.getLocalInfo().getLocalLat())) {
                    // The address and its clickable views appear only when the address and both
                    // coordinates exist; otherwise the whole address block, dividers included, is
                    // hidden.
                    tvAddress.setText(information.getAddressValue());
                    //交通文字距离替换
                    if (projectInfo.getCityInfo() != null) {
                        // With city info, bindAddress may swap the default traffic text for a live
                        // distance; without it, the default text is shown as is.
                        bindAddress(projectInfo.getCityInfo().getCityId(), information.getTrafficDefault(), entity.getLocalInfo());
                    }
                    else {
                        tvAddressDistance.setText(information.getTrafficDefault());
                    }
                    // All five address views share onClick. The image and the texts open the
                    // surrounding page, and the distance icon shows the map-source tip.
                    tvAddressTitle.setOnClickListener(this);
                    ivAddress.setOnClickListener(this);
                    tvAddress.setOnClickListener(this);
                    tvAddressDistance.setOnClickListener(this);
                    ivAddressIcon.setOnClickListener(this);
                }
                else {
                    tvAddressTitle.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                    tvAddressDistance.setVisibility(View.GONE);
                    ivAddressIcon.setVisibility(View.GONE);
                    ivAddress.setVisibility(View.GONE);
                    mViewAddressTopLine.setVisibility(View.GONE);
                    mViewAddressBottomLine.setVisibility(View.GONE);
                }
            }

            if (projectInfo.getProjectPriceInfo() != null) {
                HouseDetailEntity.ProjectPriceInfo projectPriceInfo = projectInfo.getProjectPriceInfo();
                if (projectPriceInfo.getCurrentPriceInfo() != null) {
                    HouseDetailEntity.PriceInfo currentPriceInfo = projectPriceInfo.getCurrentPriceInfo();
                    tvBuildingPriceTitle.setText(currentPriceInfo.getPriceTitle());
                    // Unit price, total price and area each fill a value and unit pair, colored by
                    // their highlight flag in bindPriceText.
                    bindPriceText(tvBuildingPrice, tvBuildingPriceUnit, currentPriceInfo.getPriceHighLight(),
                            currentPriceInfo.getPriceValue(), currentPriceInfo.getPriceUnit());
                }
                if (projectPriceInfo.getTotalPriceInfo() != null) {
                    HouseDetailEntity.PriceInfo totalPriceInfo = projectPriceInfo.getTotalPriceInfo();
                    tvBuildingTotalPriceTitle.setText(totalPriceInfo.getPriceTitle());
                    bindPriceText(tvBuildingTotalPrice, tvBuildingTotalPriceUnit, totalPriceInfo.getPriceHighLight(),
                            totalPriceInfo.getPriceValue(), totalPriceInfo.getPriceUnit());
                }
                if (projectPriceInfo.getAcreageInfo() != null) {
                    HouseDetailEntity.AcreageInfo acreageInfo = projectPriceInfo.getAcreageInfo();
                    tvBuildingAreaTitle.setText(acreageInfo.getAcreageTitle());
                    bindPriceText(tvBuildingArea, tvBuildingAreaUnit, acreageInfo.getAcreageHighLight(),
                            acreageInfo.getAcreageValue(), acreageInfo.getAcreageUnit());
                }
                // The update-time line appears only when the server sends a price time.
                if (TextUtils.isEmpty(projectPriceInfo.getPriceDynamicTime())) {
                    tvUpdateTime.setVisibility(View.GONE);
                }
                else {
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvUpdateTime.setText(projectPriceInfo.getPriceDynamicTime());
                }
                // Price type 1 shows the unit-price info icon, type 2 the total-price icon, any
                // other type neither. Both icons lead to showPriceNotice with the same arguments.
                if (projectPriceInfo.getProjectPriceType() == 1) {
                    ivUnitPriceIcon.setVisibility(View.VISIBLE);
                    ivUnitTotalPriceIcon.setVisibility(View.GONE);
                    ivUnitPriceIcon.setOnClickListener(view -> onUnitPriceClicked(projectPriceInfo, projectInfo, view));
                }
                else if (projectPriceInfo.getProjectPriceType() == 2) {
                    ivUnitPriceIcon.setVisibility(View.GONE);
                    ivUnitTotalPriceIcon.setVisibility(View.VISIBLE);
                    ivUnitTotalPriceIcon.setOnClickListener(this);
                    ivUnitTotalPriceIcon.setOnClickListener(view -> onTotalPriceClicked(projectPriceInfo, projectInfo, view));
                }
                else {
                    ivUnitPriceIcon.setVisibility(View.GONE);
                    ivUnitTotalPriceIcon.setVisibility(View.GONE);
                }
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewAddressTopLine.getLayoutParams();
            // With a submission banner, the divider above the address uses SizeUtils.dp2px(12) and the banner
            // opens its jump URL. Without one, the margin is SizeUtils.dp2px(16) and the banner is hidden.
            if (entity.getSubmissionBanner() != null) {
                layoutParams.topMargin = SizeUtils.dp2px(12);
                mImageViewByActivity.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(entity.getSubmissionBanner().getImage()).into(mImageViewByActivity);
                mImageViewByActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.jump(mContext, entity.getSubmissionBanner().getJumpUrl());
                        HouseClickTracker.trackBannerClick(entity.getProjectInfo().getProjectId(), entity.getSubmissionBanner().getJumpUrl());
                    }
                });
            }
            else {
                layoutParams.topMargin = SizeUtils.dp2px(16);
                mImageViewByActivity.setVisibility(View.GONE);
            }
            mViewAddressTopLine.setLayoutParams(layoutParams);
        }
    }

    private void onChangePriceClicked(HouseDetailEntity entity, View view) {
        onChangePrice(entity);
    }

    private void onConsultClicked(View view) {
        showConsultDialog();
    }

    /**
     * Needs projectInfos.getProjectStatus() non-null, because the status key and value go to
     * tracking.
     */
    private void onUnitPriceClicked(HouseDetailEntity.ProjectPriceInfo projectPriceInfo, HouseDetailEntity.ProjectInfo projectInfos, View view) {
        showPriceNotice(
                projectPriceInfo.getPriceSummarize(),
                projectPriceInfo.getSummarizeExt(),
                projectInfos.getProjectStatus().getStatusKey(),
                projectInfos.getProjectStatus().getStatusValue()
        );
    }

    private void onTotalPriceClicked(HouseDetailEntity.ProjectPriceInfo projectPriceInfo, HouseDetailEntity.ProjectInfo projectInfos, View view) {
        showPriceNotice(
                projectPriceInfo.getPriceSummarize(),
                projectPriceInfo.getSummarizeExt(),
                projectInfos.getProjectStatus().getStatusKey(),
                projectInfos.getProjectStatus().getStatusValue()
        );
    }

    /**
     * Tag order: the status value; then the back-active tag or, without one, an empty string each
     * for cooperating and getIsSafeShop projects; then the type name; then the server tags.
     * Example: status "S", no back tag, cooperating and getIsSafeShop true, type "T", tags [a, b]
     * give [S, "", "", T, a, b].
     */
    private void bindProjectTags(HouseDetailEntity.ProjectInfo projectInfo, String backActiveTag, List<String> tags) {
        List<String> tagData = new ArrayList<>();
        String statusKey = projectInfo.getProjectStatus().getStatusKey();
        String statusValue = projectInfo.getProjectStatus().getStatusValue();
        ProjectTagAdapter<String> viewTagAdapte = new ProjectTagAdapter<>(mContext);
        viewTagAdapte.setStatusKey(statusKey);
        // Cooperation is "1" in getIsCooperate; the same test decides whether an empty tag entry
        // is added below.
        viewTagAdapte.setCooperate("1".equals(projectInfo.getCooperateInfo().getIsCooperate()));
        viewTagAdapte.setBackActiveTag(backActiveTag);
        viewTagAdapte.setSafeShop(projectInfo.getIsSafeShop());
        viewTagAdapte.setTagOnClickListener(view -> onTagClicked(view));
        tagData.clear();
        tagData.add(statusValue);
        if (!TextUtils.isEmpty(backActiveTag)) {
            tagData.add(backActiveTag);
        }
        else {
            if ("1".equals(projectInfo.getCooperateInfo().getIsCooperate())) {
                tagData.add("");
            }
            if (projectInfo.getIsSafeShop()) {
                tagData.add("");
            }
        }

        if (projectInfo.getProjectTypeInfo() != null && !TextUtils.isEmpty(projectInfo.getProjectTypeInfo().getName())) {
            tagData.add(projectInfo.getProjectTypeInfo().getName());
        }
        // The server tag list must be non-null, since addAll reads it.
        tagData.addAll(tags);
        viewTag.setAdapter(viewTagAdapte);
        viewTagAdapte.setTags(tagData);
    }

    private void onTagClicked(View view) {
        // Only views carrying a String tag react, by showing the safe-buy tip and tracking the
        // click.
        if (view.getTag() instanceof String) {
            HouseDialogs.showTip(mContext, getFragmentManager(), mContext.getResources().getString(R.string.house_detail_safe_buy_tip));
            HouseUtils.trackSafeTagClick();
        }
    }

    /**
     * 展示地址及交通距离
     *
     * @param cityId
     * @param trafficDesc 默认距离描述
     * @param localInfo
     */
    private void bindAddress(String cityId, String trafficDesc, HouseDetailEntity.LocalInfo localInfo) {
        //保留一位小数
        DecimalFormat df = new DecimalFormat("#.#");
        // The live distance is computed only when the project's city equals the stored
        // location_city_id and both coordinates exist. cityId must be non-null because equals is
        // called on it.
        if (cityId.equals((String) SPUtils.get("location_city_id"))
                && localInfo != null
                && !TextUtils.isEmpty(localInfo.getLocalLat())
                && !TextUtils.isEmpty(localInfo.getLocalLng())) {
            // Note the argument order: longitude first, then latitude.
            LocationDistanceHelper.startLocate(localInfo.getLocalLng(), localInfo.getLocalLat());
            // The icon stays hidden until a distance arrives, so stale default text never shows
            // it.
            ivAddressIcon.setVisibility(View.GONE);
            LocationDistanceHelper.setDistanceCallback(new DistanceCallback() {
                @Override
                public void onDistance(Double distance, Double driveDistance, String duration) {
                    // The callback can arrive after the view is gone, hence the null checks.
                    if (ivAddressIcon != null && tvAddressDistance != null) {
                        // Example: 3.456 rounds HALF_UP to 3.46, and "#.#" formats it as 3.5; a
                        // drive distance of 10.04 formats as 10. The text then reads
                        // 距您直线3.5km，驾车10km，约需 followed by the duration.
                        Double _distance = new BigDecimal(distance).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        Double _driveDistance = new BigDecimal(driveDistance).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        tvAddressDistance.setText(String.format("距您直线%skm，驾车%skm，约需%s", df.format(_distance), df.format(_driveDistance), duration));
                        ivAddressIcon.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else if (!TextUtils.isEmpty(trafficDesc)) {
            ivAddressIcon.setVisibility(View.VISIBLE);
            tvAddressDistance.setText(trafficDesc);
        }
        else {
            ivAddressIcon.setVisibility(View.GONE);
        }
        // The fail callback is set on every path. If locating fails, updateDistance falls back to
        // the default text.
        LocationDistanceHelper.setFailCallback(() -> updateDistance(trafficDesc));
    }

    /**
     * Guarded because it runs from the location helper's failure callback, possibly after the
     * views are gone.
     */
    private void updateDistance(String trafficDesc) {
        if (ivAddressIcon != null && tvAddressDistance != null) {
            if (!TextUtils.isEmpty(trafficDesc)) {
                ivAddressIcon.setVisibility(View.VISIBLE);
                tvAddressDistance.setText(trafficDesc);
            } else {
                ivAddressIcon.setVisibility(View.GONE);
            }
        }
    }

    private void onChangePrice(HouseDetailEntity entity) {
        // Status 1, the selected state, tracks a cancel; any other status tracks a subscribe click
        // with the login state and shunt. The same dialog then opens with the current status.
        if (entity.getSubInfo().getSubPriceInfo().getSubStatus() == 1) {
            HouseClickTracker.trackCancelPriceNotice(mProjectId);
        }
        else {
            HouseClickTracker.trackPriceNoticeClick(mProjectId, "10018", LoginState.isLogin() ? 1 : 2, "" + mEntity.getShunt());
        }
        // The boolean passed is true when the shunt is 4 or 7. The callbacks keep rsvChangePrice
        // in step with the result and track closing and confirming.
        OpenTimeDialogs.show(entity, mContext, getFragmentManager(), 1, entity.getSubInfo().getSubPriceInfo().getSubType(),
                entity.getSubInfo().getSubPriceInfo().getSubStatus(), "",
                4 == mEntity.getShunt() || 7 == mEntity.getShunt(), 1, mEntity.getShunt(), HouseUtils.buildTrackMap("m_project_basic_information", "i_price_notice", mEntity.getShunt()), new OpenTimeCallback() {
                    @Override
                    public void onSubscribed() {
                        rsvChangePrice.setSelected(true);
                    }

                    @Override
                    public void onUnsubscribed() {
                        rsvChangePrice.setSelected(false);
                    }

                    @Override
                    public void onClose() {
                        HouseClickTracker.trackPriceNoticeDialog(mProjectId, "2");
                    }

                    @Override
                    public void onConfirm() {
                        HouseClickTracker.trackPriceNoticeDialog(mProjectId, "1");
                    }
                });
    }

    /**
     * 显示咨询dialog
     */
    private void showConsultDialog() {
        // The login style from AbTestUtils picks the path. "B" goes through LeavePhoneBuilder with
        // a built dialog config, any other value shows DiscountDialog directly; both use op type
        // "900392" and identical config arguments. mEntity must be loaded.
        HouseClickTracker.trackConsultClick("900392", LoginState.isLogin() ? 1 : 2, mProjectId, "" + mEntity.getShunt());
        if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
            DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createConsultPrice(
                    R.drawable.ic_house_detail_consult_price,
                    mContext.getString(R.string.dialog_login_title_consult_price),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    "确认",
                    R.drawable.ic_house_detail_consult_price_success,
                    mContext.getString(R.string.abtest_commit_success),
                    "",
                    R.string.dialog_success_house_detail_content_consult,
                    mContext.getString(R.string.i_know),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    4 == mEntity.getShunt() || 7 == mEntity.getShunt(),
                    2,
                    mEntity.getShunt()
            );

            LeavePhoneBuilder.with(mContext)
                    .setOpType("900392")
                    .setProjectId(mProjectId)
                    .setPageName("p_project_details")
                    .setTrackMap(HouseUtils.buildTrackMap("m_project_basic_information", "i_downpay_qualification", mEntity.getShunt()))
                    .setDialogConfig(dialogBuilder)
                    .setShunt(mEntity.getShunt())
                    .setDismissOnSuccess(true)
                    .show();
        }
        else {
            DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createConsultPrice(
                    R.drawable.ic_house_detail_consult_price,
                    mContext.getString(R.string.dialog_login_title_consult_price),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    "确认",
                    R.drawable.ic_house_detail_consult_price_success,
                    mContext.getString(R.string.abtest_commit_success),
                    "",
                    R.string.dialog_success_house_detail_content_consult,
                    mContext.getString(R.string.i_know),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    4 == mEntity.getShunt() || 7 == mEntity.getShunt(),
                    2,
                    mEntity.getShunt()
            ), DiscountParams.create(
                    "900392",
                    mProjectId,
                    "p_project_details",
                    HouseUtils.buildTrackMap("m_project_basic_information", "i_downpay_qualification", mEntity.getShunt())
            ));
        }
    }

    /**
     * 显示单体/总价 顾问建议
     *
     * @param priceNoticeText
     * @param priceUrl
     * @param projectStatusKey
     * @param projectStatusValue
     */
    private void showPriceNotice(String priceNoticeText, String priceUrl, String projectStatusKey, String projectStatusValue) {
        // The tip dialog appears only when there is text, but the tracking call runs either way.
        if (!TextUtils.isEmpty(priceNoticeText)) {
            HouseDialogs.showPriceTip(mContext, getFragmentManager(), priceNoticeText, priceUrl);
        }
        HouseUtils.trackPriceTip(projectStatusKey, projectStatusValue);
    }

    /**
     * A priceStyle of 1 colors both value and unit orange, any other value gray. An empty unit
     * also sets the value to a normal typeface; e.g. style 1, price "2.5", unit "" gives orange
     * "2.5" in normal weight.
     */
    private void bindPriceText(TextView tv_value, TextView tv_value_unit, int priceStyle, String price, String unit) {
        int orangeColor;//橙色
        int grayColor;//灰色
        int currentColor;

        orangeColor = mContext.getResources().getColor(R.color.color_fa5f35);
        grayColor = mContext.getResources().getColor(R.color.color_8d9799);
        if (1 == priceStyle) {
            currentColor = orangeColor;
        }
        else {
            currentColor = grayColor;
        }
        tv_value.setText(price);
        tv_value_unit.setText(unit);
        tv_value.setTextColor(currentColor);
        tv_value_unit.setTextColor(currentColor);
        if (TextUtils.isEmpty(unit)) {
            tv_value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Adds a header row (17), one row per deal comment (13) and a footer row (18), all in one tab.
     * The header opens tab id 6 only when consultant reviews, user reviews and Q&A are all absent;
     * with 3 comments, 5 rows are added.
     */
    private void addOrderComments(HouseDetailEntity entity, List<Integer> tabIds) {
        mItems.add(new HouseDetailEntity(17, entity));
        if (entity.getConsultantReviewInfo() == null && entity.getUserReviewInfo() == null && entity.getQaQuestion() == null) {
            tabIds.add(6);
            mTabPositions.add(++mTabIndex);
            mTabScrollMap.put(mTabIndex, ++mRowIndex);
        }
        else {
            mTabPositions.add(mTabIndex);
            ++mRowIndex;
        }

        // The comment list must be non-null.
        final List<HouseDetailEntity.DealUserComment> dealUserCommentList = entity.getOrderComment().getList();
        //用户评论
        for (int j = 0; j < dealUserCommentList.size(); j++) {
            final HouseDetailEntity.DealUserComment buyerComment = dealUserCommentList.get(j);
            mItems.add(new HouseDetailEntity(13, buyerComment));
            mTabPositions.add(mTabIndex);
            ++mRowIndex;
        }
        mItems.add(new HouseDetailEntity(18, "成交用户底"));
        mTabPositions.add(mTabIndex);
        ++mRowIndex;
    }

    private void bindHeader(HouseDetailEntity entity) {
        // Clears the bar's pay info before the header is filled.
        llBelowBg.setPayInfo("");
        mTitleText.setMaxLines(1);
        mTitleText.setMaxEms(10);//最长10个文字
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mTitleText.setText(entity.getProjectInfo().getProjectName());
        // Favorite status 2 checks the box. Any other value clears mIsFavorite but leaves the
        // box's checked state as it is.
        if (entity.getProjectInfo().getIsFavorite() == 2) {
            mCollectCheckBox.setChecked(true);
            mIsFavorite = true;
        }
        else {
            mIsFavorite = false;
        }
        // The box becomes clickable only now, once the favorite state is known.
        mCollectCheckBox.setClickable(true);
    }

    private void loadChatMessages() {
        // Runs only when the say_hi switch stored in SPUtils is open. Guests use an empty user id,
        // and the results come back through onLocalDataSuccess and onAllDataSuccess.
        if (SwitchUtils.isOpen((String) SPUtils.get("say_hi"))) {
            if (LoginState.isLogin()) {
                mSobotUserId = LoginState.getUserInfo().user_id;
            } else {
                mSobotUserId = ""; //作为游客登陆
            }
            SobotMsgCenterHandler.getMsgCenterAllData(this, getActivity(), mSobotUserId, this);
        }
    }

    /**
     * 显示无网状态
     */
    @Override
    public void showNoNet() {
        // The retry view inside it calls loadHouseDetail again; onHouseDetailLoaded hides it.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    private void saveShareInfo(HouseDetailEntity.ShareInfo shareInfo) {
        // Starts from the stored ShareBean JSON, or a new bean when nothing is stored.
        String json = (String) SPUtils.get(getContext(), SPUtils.SHARE_INFO_KEY, "");
        if (json == null || TextUtils.isEmpty(json)) {
            mShareBean = new ShareBean();
        } else {
            mShareBean = new Gson().fromJson(json, ShareBean.class);
        }
        // Title, content and URL must all be present; if any is missing, both storage and the bean
        // fields stay as they were. Image and WeChat URL are copied even when null.
        if (shareInfo == null || shareInfo.getShareTitle() == null || shareInfo.getShareContent() == null || shareInfo.getShareUrl() == null) {
            return;
        }
        mShareBean.houseName = shareInfo.getShareTitle();
        mShareBean.houseSell = shareInfo.getShareContent();
        mShareBean.housePhotoPic = shareInfo.getShareImage();
        mShareBean.houseUrl = shareInfo.getShareUrl();
        mShareBean.wechatUrl = shareInfo.getShareWechatUrl();
        SPUtils.put(getActivity(), SPUtils.SHARE_INFO_KEY, new Gson().toJson(mShareBean));
    }

    @Override
    public void onBackRecommendLoaded(BaseResponse<HouseBackRecommendEntity> response) {
        // Each house becomes a type-1 row, and right after the third house (i == 2) a type-5
        // employee row is inserted. Five houses give h0, h1, h2, E, h3, h4; two houses give no
        // employee row.
        List<HouseItemEntity> recommendList = response.getData().getList();
        mBackRecommend = response.getData();
        mSimilarCount = recommendList.size();
        for (int i = 0; i < recommendList.size(); i++) {
            HouseItemEntity entity = recommendList.get(i);
            mRecommendList.add(new HouseListBEntity(1, entity));
            if (i == 2) {
                mRecommendList.add(new HouseListBEntity(5, response.getData().getEmployee()));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // A retry without a connection only shows the no-net message.
                if (!NetworkUtils.isConnected()) {
                    showMessage(getString(R.string.no_net));
                    return;
                }
                // Reloads with the flag set to true, unlike the initial call in initData.
                mPresenter.loadHouseDetail(mProjectId, true);
                break;
            // For a logged-in user the box has already toggled when onClick runs, so checked means
            // add (action 1) and unchecked means remove (action 2). Each branch also posts an
            // EventBus event that other pages can pick up.
            case R.id.cb_collection: {
                TrackParams trackParams = new TrackParams()
                        .append("fromPage", "p_project_details")
                        .append("fromModule", "m_top_bar")
                        .append("fromItem", "i_collect")
                        .append("project_id", mProjectId)
                        .append("toPage", "p_project_details");
                if (LoginState.isLogin()) {
                    trackParams.put("login_state", 1);
                    if (mCollectCheckBox.isChecked()) {
                        trackParams.put("collect_action", 1);
                        mPresenter.changeFavorite(mProjectId, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite", mExtraInfo));
                    }
                    else {
                        trackParams.put("collect_action", 2);
                        mPresenter.changeFavorite(mProjectId, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite", mExtraInfo));
                    }
                }
                else {
                    // For a logged-out user the box is unchecked right away and a login flow
                    // starts. After a successful login, the still-unchecked box leads to an add.
                    trackParams.put("login_state", 2);
                    trackParams.put("collect_action", 1);
                    mCollectCheckBox.setChecked(false);
                    // Login style "A" opens the full login flow; other styles open the quick flow
                    // with login type 1. Both use op type "10032".
                    if ("A".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                        LoginBuilder.create(mContext, mActivity)
                                .setOpType("10032")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                        if (!mCollectCheckBox.isChecked()) {
                                            mPresenter.changeFavorite(mProjectId, 1);
                                            EventBus.getDefault().post(new EventBusBean("is_favorite", mExtraInfo));
                                        }
                                        else {
                                            mPresenter.changeFavorite(mProjectId, 2);
                                            EventBus.getDefault().post(new EventBusBean("no_favorite", mExtraInfo));
                                        }
                                    }

                                    @Override
                                    public void onLoginFail() {
                                        if (mContext != null) {
                                            Toast.makeText(mContext, "login fail", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .start();
                    }
                    else {
                        LoginBuilder.createQuick(mContext)
                                .setLoginType(1)
                                .setOpType("10032")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                        if (!mCollectCheckBox.isChecked()) {
                                            mPresenter.changeFavorite(mProjectId, 1);
                                            EventBus.getDefault().post(new EventBusBean("is_favorite", mExtraInfo));
                                        }
                                        else {
                                            mPresenter.changeFavorite(mProjectId, 2);
                                            EventBus.getDefault().post(new EventBusBean("no_favorite", mExtraInfo));
                                        }
                                    }

                                    @Override
                                    public void onLoginFail() {
                                        if (mContext != null) {
                                            Toast.makeText(mContext, "login fail", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .start();
                    }
                }
                // Tracking runs on every path, with the login state and collect action chosen
                // above.
                EventTracker.track("e_click_collect", trackParams);
                break;
            }
            case R.id.iv_address:
                HouseClickTracker.trackMapImageClick("p_surrounding_analysis", mProjectId);
                // Opens the surrounding page with the lazily filled map entity, starting at index
                // 0.
                ActivityUtils.startSurroundingPage(mContext, "p_surrounding_analysis", buildMapEntity(), 0);
                break;
            case R.id.iv_address_icon:
                HouseDialogs.showTip(mContext, getFragmentManager(), mContext.getResources().getString(R.string.house_detail_map_from));
                break;
            case R.id.iv_eastate_back_share:
                // Reads the share data that saveShareInfo stored.
                shareHouse();
                HouseUtils.trackShareClick();
                break;
            case R.id.iv_home_online:
                //背景为直播
                if (mVideoChatFloating) {
                    HouseClickTracker.trackLiveClick(mProjectId);
                    showLiveEntrance();
                }
                //背景为在线看房
                else {
                    HouseClickTracker.trackOnlineSeeClick(mProjectId, "900642", LoginState.isLogin() ? 1 : 2);
                    // For online viewing, login style "B" goes through LeavePhoneBuilder, and any
                    // other value shows DiscountDialog directly. Both use op type "900642" and the
                    // floating-window tracking map.
                    if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createSimple("在线看房", "立即预约");
                        LeavePhoneBuilder.with(mContext)
                                .setOpType("900642")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setTrackMap(HouseUtils.buildFloatTrackMap("m_floating_window", "", "i_confirm_leave_phone"))
                                .setDialogConfig(dialogBuilder)
                                .show();
                    }
                    else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createSimple("在线看房", "立即预约"), DiscountParams.create(
                                "900642",
                                mProjectId,
                                "p_project_details",
                                HouseUtils.buildFloatTrackMap("m_floating_window",
                                        "",
                                        "i_confirm_leave_phone")));
                    }
                }
                break;
            case R.id.tv_address:
            case R.id.tv_address_distance:
            case R.id.tv_address_title:
                HouseClickTracker.trackAddressClick("p_surrounding_analysis", mProjectId);
                ActivityUtils.startSurroundingPage(mContext, "p_surrounding_analysis", buildMapEntity(), 0);
                break;
            default:
                break;
        }
    }

    private void shareHouse() {
        // Fields left unset by saveShareInfo reach the share dialog as null.
        String json = (String) SPUtils.get(getActivity(), SPUtils.SHARE_INFO_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            mShareBean = new Gson().fromJson(json, ShareBean.class);
        }
        else {
            mShareBean = new ShareBean();
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = mShareBean.houseUrl;
        shareInfo.title = mShareBean.houseName;
        shareInfo.content = mShareBean.houseSell;
        shareInfo.imageurl = mShareBean.housePhotoPic;
        shareInfo.wechat_url = mShareBean.wechatUrl;
        Map<String, Object> maps = new HashMap<>();
        maps.put("project_id", mProjectId);
        // Shares with this page's name and the project id as extra tracking.
        ShareHelper.share(mContext, getFragmentManager(), shareInfo, "p_project_details", maps);
    }

    private void showLiveEntrance() {
        // LiveEntranceHelper runs its check first and calls back only when entry may proceed.
        LiveEntranceHelper.checkAndEnter(this, "p_project_details", () -> onLiveEntranceReady());
    }

    private void onLiveEntranceReady() {
        checkLiveLogin();
    }

    private void checkLiveLogin() {
        // A guest must log in first; after a successful login the room opens without another
        // check.
        if(LoginState.isLogin()){
            startLiveRoom();
        }else{
            LoginBuilder.create(mContext, mActivity)
                    .setProjectId(mProjectId)
                    .setPageName("p_project_details")
                    .setLoginListener(new LoginCallbacks.LoginSuccessListener() {
                        @Override
                        public void onLoginSuccess() {
                            startLiveRoom();
                        }
                    })
                    .start();
        }
    }

    private void startLiveRoom() {
        // Only one live room at a time: while LiveCoreService reports running, a toast is shown
        // instead.
        if(LiveCoreService.isRunning){
            ToastUtils.showLong(mContext.getString(R.string.house_live_is_running_tip));
            return;
        }
        LiveRoomActivity.start(mContext, "", mProjectId, "", true);
    }

    //收藏回调
    @Override
    public void onFavoriteResult(FavoriteRes response) {
        // Status 1 confirms an add and status 2 a removal, each with a 500 ms toast. Other
        // statuses leave the box as the user left it.
        if (1 == response.status) {
            ToastUtils.show(getActivity(), R.string.collection_success, 500L);
            mCollectCheckBox.setChecked(true);
            mIsFavorite = true;
        }
        else if (2 == response.status) {
            ToastUtils.show(getActivity(), R.string.cancel_collection, 500L);
            mCollectCheckBox.setChecked(false);
            mIsFavorite = false;
        }
    }

    @Override
    public void onMapDataLoaded(BaseResponse<HouseMapEntity> response) {
        // Replaces only the list of the shared mMapEntity, keeping the project fields that
        // buildMapEntity may already have set.
        mMapEntity.setList(response.getData().getList());
    }

    @Override
    public RecyclerView getBuildingImageView() {
        // Handed to the presenter so it can drive the thumbnail strip.
        return rvBuildingImage;
    }

    @Override
    public HouseDetailPullRecyclerViewGroup getPullRecyclerViewGroup() {
        return vgRv;
    }

    /**
     * Receives the result of requestUserLike.
     */
    public interface UserLikeCallback {
        void success(UserLikeEntity entity);
    }

    /**
     * Receives the result of requestDealUserLike.
     */
    public interface DealUserLikeCallback {
        void success(DealUserLikeEntity entity);
    }

    /**
     * Receives the result of requestCounselorLike.
     */
    public interface CounselorLikeCallback {
        void success(CounselorLikeEntity entity);
    }

    private void bindBackProject(HouseDetailEntity entity) {
        HouseDetailEntity.BackProjectInfo backProjectInfo = entity.getBackProject();
        if (backProjectInfo != null) {
            mCountDownViewB.setVisibility(View.VISIBLE);
            // The gradient strings go through Color.parseColor, which throws on a malformed color.
            mCountDownViewB.setBgColor(new int[]{Color.parseColor(backProjectInfo.getLeftGradient()), Color.parseColor(backProjectInfo.getRightGradient())});
            mCountDownViewB.setBanner(mContext, backProjectInfo.getImage(), backProjectInfo.getJumpUrl());
            // When the count-down finishes, the banner hides itself.
            mCountDownViewB.setCounyDownFinish(new BannerCountDownView.OnBannerCountDownFinishListener() {
                @Override
                public void onFinish() {
                    mCountDownViewB.setVisibility(View.GONE);
                }
            });
            mCountDownViewB.setCountDownView(backProjectInfo.getEndTime());
        }
        else {
            mCountDownViewB.setVisibility(View.GONE);
        }

    }

    @Override
    public void onUserLikeLoaded(UserLikeEntity entity) {
        // Answers the callback from the latest requestUserLike, then clears this project's entries
        // in HouseDetailCacheHelper.
        mUserLikeCallback.success(entity);
        HouseDetailCacheHelper.getInstance(BaseApplication.getInstance()).clearProject(mProjectId);
    }

    @Override
    public void onDealUserLikeLoaded(DealUserLikeEntity entity) {
        // Answers the latest deal-user request, then clears this project's cache entries.
        mDealUserLikeCallback.success(entity);
        HouseDetailCacheHelper.getInstance(BaseApplication.getInstance()).clearProject(mProjectId);
    }

    @Override
    public void onCounselorLikeLoaded(CounselorLikeEntity entity) {
        // Answers the latest counselor request, then clears this project's cache entries.
        mCounselorLikeCallback.success(entity);
        HouseDetailCacheHelper.getInstance(BaseApplication.getInstance()).clearProject(mProjectId);
    }

    @Override
    public void onLocalDataSuccess(List<SobotMsgCenterModel> models) {
        if (laterChatInfoListView == null) {
            return;
        }
        // Posting through the view runs showLaterChat on the main thread; the second null check
        // covers a view that was destroyed before the post ran.
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (laterChatInfoListView != null) {
                    showLaterChat(models);
                }
            }
        });
    }

    @Override
    public void onAllDataSuccess(List<SobotMsgCenterModel> models) {
        if (laterChatInfoListView == null) {
            return;
        }
        // Same path as the local result; whichever list arrives runs showLaterChat.
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (laterChatInfoListView != null) {
                    showLaterChat(models);
                }
            }
        });
    }

    private void showLaterChat(List<SobotMsgCenterModel> models) {
        // Skipped for shunt_window "B".
        if ("B".equals(SPUtils.get("shunt_window"))) {
            return;
        }
        // With unread messages, the first model's last message shows for 2000 ms, so models must
        // be non-empty then. Otherwise recent chat info is requested from the server.
        if (SobotApi.getUnreadMsg(getActivity(), mSobotUserId) > 0) {
            laterChatInfoListView.setData("在线客服：" + models.get(0).getLastMsg());
            laterChatInfoListView.setVisibility(View.VISIBLE);
            laterChatInfoListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (laterChatInfoListView != null) {
                        laterChatInfoListView.setVisibility(View.GONE);
                    }
                }
            }, 2000L);
        } else {
            loadLaterHourChat();
        }
        // A tap on the preview opens online service with the questions picked so far.
        laterChatInfoListView.setOnLaterChatClickLisener(new LaterChatInfoListView.OnLaterChatClickListener() {
            @Override
            public void onChatClick() {
                openOnlineService();
            }
        });
    }

    private void loadLaterHourChat() {
        // Requests recent chat info for this project on the io scheduler and handles the result on
        // the main thread. Success and error both show the preview for 2000 ms and then hide it;
        // an error shows an empty ChatUserInfoListRes.
        LaterHourChatInfoReq req = new LaterHourChatInfoReq();
        req.project = mProjectId;
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(HouseDetailService.class).laterlyHourChatInfo(req)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> onChatSubscribe(disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> onChatRequestFinished())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatUserInfoListRes>>(RxErrorHandler.builder().with(getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                if (laterChatInfoListView != null) {
                                    laterChatInfoListView.setData(new ChatUserInfoListRes());
                                    laterChatInfoListView.setVisibility(View.VISIBLE);
                                    laterChatInfoListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (laterChatInfoListView != null) {
                                                laterChatInfoListView.setVisibility(View.GONE);
                                            }
                                        }
                                    }, 2000L);
                                }
                            }
                        }).build()) {
                    @Override
                    public void onNext(BaseResponse<ChatUserInfoListRes> response) {
                        if (laterChatInfoListView != null) {
                            laterChatInfoListView.setData(response.getData());
                            laterChatInfoListView.setVisibility(View.VISIBLE);
                            laterChatInfoListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (laterChatInfoListView != null) {
                                        laterChatInfoListView.setVisibility(View.GONE);
                                    }
                                }
                            }, 2000L);
                        }
                    }
                });
    }

    private void openOnlineService() {
        int unreadMsg = SobotApi.getUnreadMsg(getActivity(), mSobotUserId);
        // Tracking code "2" when say_hi is off, "1" with unread messages, "3" otherwise.
        if (!SwitchUtils.isOpen((String) SPUtils.get("say_hi"))) {
            HouseUtils.trackLaterChatClick("2");
        } else if (unreadMsg > 0) {
            HouseUtils.trackLaterChatClick("1");
        } else {
            HouseUtils.trackLaterChatClick("3");
        }
        // With unread messages the chat starts without mGlobalHouse; otherwise it starts with it.
        // Both pass the picked questions.
        if (unreadMsg > 0) {
            ChatSessionHelper.startChat(getActivity(), null, mSelectedQuestions);
        } else {
            ChatSessionHelper.startChat(getActivity(), mGlobalHouse, mSelectedQuestions);
        }
    }

    public void requestUserLike(String projectId, int count, UserLikeCallback callback) {
        // The load starts before the callback is stored, so the callback is in place only if the
        // presenter answers later than this method returns.
        mPresenter.loadUserLike(projectId, count);
        mUserLikeCallback = callback;
    }

    public void requestDealUserLike(String projectId, int count, DealUserLikeCallback callback) {
        mPresenter.loadDealUserLike(projectId, count);
        mDealUserLikeCallback = callback;
    }

    public void requestCounselorLike(String projectId, int count, CounselorLikeCallback callback) {
        mPresenter.loadCounselorLike(projectId, count);
        mCounselorLikeCallback = callback;
    }

    public int increaseBackRecommendShowTimes() {
        // Counts shows per day in a JSON map stored in SPUtils. When today is missing, a new map
        // is made, so older days are dropped. Stored {today: 0} returns 1 and stores {today: 1};
        // an empty string parses to null and also starts a new map.
        String showTimes = SPUtils.getString("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES", "");
        int times = 0;
        try {
            Map<String, Integer> maps = GsonUtils.fromJson(showTimes, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (maps != null && maps.containsKey(DateUtils.getToday())) {
                times = maps.get(DateUtils.getToday());
            }
            else {
                maps = new HashMap<>();
            }
            maps.put(DateUtils.getToday(), ++times);
            SPUtils.put("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES", GsonUtils.toJson(maps));
        } catch (Exception e) {
            SPUtils.remove("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES");
        }
        return times;
    }

    public int getBackRecommendShowTimes() {
        // Reads today's count. When today is missing, it writes {today: 0}, dropping older days,
        // and returns 0.
        String showTimes = SPUtils.getString("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES", "");
        int times = 0;
        try {
            Map<String, Integer> maps = GsonUtils.fromJson(showTimes, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (maps != null && maps.containsKey(DateUtils.getToday())) {
                times = maps.get(DateUtils.getToday());
            }
            else {
                maps = new HashMap<>();
                maps.put(DateUtils.getToday(), 0);
                SPUtils.put("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES", GsonUtils.toJson(maps));
            }
        } catch (Exception e) {
            SPUtils.remove("HOUSE_DETAIL_BACK_RECOMMEND_SHOW_TIMES");
        }
        return times;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Stay timing for e_page_quit starts here. algorithm_strategy is added only once a detail
        // is loaded.
        mStartTime = System.currentTimeMillis();
        Map<String, Object> extras = new HashMap<>();
        extras.put("project_id", mProjectId);
        if (mEntity != null) {
            extras.put("algorithm_strategy", "" + mEntity.getShunt());
        }
        PageStatsUtils.onPageStart(mPageName, extras);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, loaded or not.
        EventBus.getDefault().post(new EventBusBean("update_browingHistory_data"));
        mStopTime = System.currentTimeMillis();
        // e_page_quit is tracked only after a detail has loaded, with view_time in milliseconds.
        if (mEntity != null) {
            EventTracker.track("e_page_quit", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_project_details");
                    put("toPage", "p_project_details");
                    put("view_time", mStopTime - mStartTime);
                    put("project_id", mProjectId);
                    if (mEntity != null) {
                        put("algorithm_strategy", "" + mEntity.getShunt());
                    }
                    else {
                        put("algorithm_strategy", "-1");
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the header's player follow orientation again after a pause.
        if (mHeadView != null) {
            mHeadView.setOrientationIsPause(false);
        }

        // Re-arms the shunt "B" popups on every resume after the first load; onPause stops them.
        if (mEntity != null && "B".equals(SPUtils.get("shunt_window")) && LoginState.isPopupEnabled()) {
            showEmployeePopup(mEntity);
            startSalePopTimer(mEntity);
        }
        // Both timers restart on every resume. The back-recommend timer continues from mStayTime
        // rather than from zero.
        startRecommendTimer();
        startBackRecommendTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dial also drops the picked questions and rebuilds the items, so a return
        // starts from the full list.
        if (speedDialView != null) {
            speedDialView.close();
            mSelectedQuestions.clear();
            bindQuestions(mProjectQuestions);
        }
        if (mRecommendTimer != null) {
            // Clearing readiness means the full count of 20 must run again after a resume before
            // the recommend popup can show.
            mRecommendPopReady = false;
            mRecommendTimer.stop();
        }
        if (mBelowPopTimer != null) {
            mBelowPopTimer.stop();
        }
        if (mSalePopTimer != null) {
            mSalePopTimer.stop();
        }
        if (mBackRecommendTimer != null) {
            // Canceling leaves mStayTime at the last tick. If the page was paused at 9000 ms, the
            // next timer runs the remaining 6000 ms.
            mBackRecommendTimer.cancel();
        }

    }

    @Override
    public void onDestroyView() {
        // Stops the three CountDownTimer2 instances and releases the banner before the view goes
        // away, so no callback touches destroyed views.
        if (mRecommendTimer != null) {
            mRecommendPopReady = false;
            mRecommendTimer.stop();
        }
        if (mBelowPopTimer != null) {
            mBelowPopTimer.stop();
        }
        if (mSalePopTimer != null) {
            mSalePopTimer.stop();
        }
        if (mCountDownViewB != null) {
            mCountDownViewB.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the header and the page-level statics: the video page cache,
        // HouseDetailActivity.instance, the location helper, the open-time dialogs and the
        // discount dialog holder.
        HouseDetailHeadView head = mHeadView;
        if (head != null) {
            head.release();
        }
        VideoCacheManager.getPageCache().remove("p_project_details");
        HouseDetailActivity.instance = null;
        LocationDistanceHelper.release();
        OpenTimeDialogs.release();
        DiscountDialogHolder.clear();
    }

    /**
     * Rebuilds every speed-dial item from scratch. The "more" item is added first, then the
     * questions from last to first; with 3 questions, "more" gets fb_id4, then q2 fb_id3, q1
     * fb_id2 and q0 fb_id1.
     */
    private void bindQuestions(ArrayList<ProjectQuestion> questions) {
        mProjectQuestions = questions;
        // A null or empty list becomes a new empty list, so the "more" item gets mFabIds[0].
        if (questions == null || questions.size() <= 0) {
            mProjectQuestions = new ArrayList<>();
        }

        mMainFabLayout = speedDialView.getMainFabLayout();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMainFabLayout.getLayoutParams();
        // The 8dp end margin is stored so that hideSpeedDial adds it to the slide distance.
        mSpeedDialEndMargin = SizeUtils.dp2px(8);
        params.setMargins(0, 0, mSpeedDialEndMargin, 0);
        mMainFabLayout.setLayoutParams(params);

        speedDialView.clearActionItems();
        mMoreFab = speedDialView.addActionItem(new SpeedDialActionItem.Builder(mFabIds[mProjectQuestions.size()])
                .setFabEnable(false)
                .setLabelClickable(true)
                .setLabelBackgroundDrawable(R.drawable.bg_ask_question_more_speed)
                .setLabel(getString(R.string.more_question))
                .setLabelColor(0)
                .create());
        mMoreFab.getLabelTextView().setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
        mMoreFab.getLabelTextView().setTextSize(14);
        if (mProjectQuestions != null && mProjectQuestions.size() > 0) {
            for (int i = 0; i < mProjectQuestions.size(); i++) {
                mMoreFab = speedDialView.addActionItem(new SpeedDialActionItem.Builder(mFabIds[mProjectQuestions.size() -1 -i])
                        .setFabEnable(false)
                        .setLabelClickable(true)
                        .setLabelBackgroundDrawable(R.drawable.bg_ask_question_speed)
                        .setLabel(mProjectQuestions.get(mProjectQuestions.size()-1-i).getQuestion())
                        .setLabelColor(0)
                        .create());
                mMoreFab.getLabelTextView().setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
                mMoreFab.getLabelTextView().setTextSize(14);
            }
        }
        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                // Maps the item id back to its index in mFabIds. An index below the question count
                // is that question; an index equal to the count is the "more" item.
                int id = actionItem.getId();

                int position = 0; int i = 0;
                for (i = 0; i < mFabIds.length; i++) {
                    if (id == mFabIds[i]) {
                        position = i;
                    }
                }
                // Question style "B": the dial closes and is rebuilt, the picked list is reset,
                // and a chat opens with at most the tapped question. Every case is tracked as a
                // close with code "1".
                if (AbTestUtils.getQuestionStyle("p_project_details").equals("B")) {
                    speedDialView.close();
                    bindQuestions(mProjectQuestions);
                    mSelectedQuestions.clear();
                    if (position < mProjectQuestions.size()) {
                        mSelectedQuestions.add(mProjectQuestions.get(position));
                        ChatSessionHelper.startChat(getActivity(), mGlobalHouse, mSelectedQuestions);
                        HouseUtils.trackQuestionClick("p_online_service", String.valueOf(position),
                                mProjectQuestions.get(position).getId());
                    } else  {
                        ChatSessionHelper.startChat(getActivity(), mGlobalHouse, mSelectedQuestions);
                        HouseUtils.trackQuestionClick("p_online_service", String.valueOf(position),
                                "-1");
                    }

                    HouseUtils.trackSpeedDialClose(String.valueOf(position), "1");
                }
                else {
                    // Other styles: the tapped item is removed and an answer appears as a floating
                    // message. Picked questions accumulate across taps and are also handed to the
                    // bottom bar.
                    speedDialView.removeActionItem(actionItem);
                    // The "more" item shows a greeting, naming the house when mGlobalHouse exists,
                    // and tracks question id "-1".
                    if (position == mProjectQuestions.size()) {
                        if (mGlobalHouse == null) {
                            FloatingMessageManager.getInstance().showMessage(getActivity(),
                                    "",
                                    "在线客服",
                                    "您好，请问您想了解哪些信息？",
                                    mGlobalHouse,
                                    mSelectedQuestions);
                        }
                        else {
                            FloatingMessageManager.getInstance().showMessage(getActivity(),
                                    "",
                                    "在线客服",
                                    "您好，请问您想了解" + mGlobalHouse.getName() + "的哪些信息？",
                                    mGlobalHouse,
                                    mSelectedQuestions);
                        }

                        HouseUtils.trackQuestionClick("p_project_details", String.valueOf(position),
                                "-1");
                    } else {
                        mSelectedQuestions.add(mProjectQuestions.get(position));
                        FloatingMessageManager.getInstance().showMessage(getActivity(),
                                "",
                                "在线客服",
                                mProjectQuestions.get(position).getAnswer(),
                                mGlobalHouse,
                                mSelectedQuestions);
                        llBelowBg.setProjectQuestions(mSelectedQuestions);
                        HouseUtils.trackQuestionClick("p_project_details", String.valueOf(position),
                                mProjectQuestions.get(position).getId());
                    }

                    // Once every item has been removed, the dial closes and is rebuilt with all
                    // questions.
                    if (speedDialView.getActionItems().size() <= 0) {
                        speedDialView.close();
                        bindQuestions(mProjectQuestions);
                    }
                }
                return true;
            }
        });
        speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                //更多问题
                if (speedDialView.isOpen()) {
                    bindQuestions(mProjectQuestions);

                    HouseUtils.trackSpeedDialClose("-1", "1");
                }
                return false;
            }

            @Override
            public void onToggleChanged(boolean open) {
                if (open) {
                    HouseUtils.trackSpeedDialOpen();
                }
            }
        });
        // A tap on the overlay rebuilds the items and tracks a close with code "2".
        speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
            @Override
            public void onOverlayLayoutClick() {
                bindQuestions(mProjectQuestions);
                HouseUtils.trackSpeedDialClose("-1", "2");
            }
        });
    }

    private void showRecommendPopup() {
        // Needs the whole chain down to a non-empty project pop list. Only the first entry is used
        // for tracking.
        if (mEntity == null || mEntity.getPopupInfo() == null || mEntity.getPopupInfo().getRecommendPopupInfo() == null
                || mEntity.getPopupInfo().getRecommendPopupInfo().getProjectPopInfo() == null
                ||mEntity.getPopupInfo().getRecommendPopupInfo().getProjectPopInfo().getList().size() == 0) {
            return;
        }
        RecommendPopupEntity recommendPopup = mEntity.getPopupInfo().getRecommendPopupInfo();
        RecommendPopupEntity.PopProject popProject = recommendPopup.getProjectPopInfo().getList().get(0);
        PopProjectDialog dialog = new PopProjectDialog(mContext, recommendPopup,
                new PopProjectDialog.PopProjectListener() {
                    @Override
                    public void onCancel() {
                        HouseClickTracker.trackRecommendPopClose(mProjectId, popProject.getId(), "" + popProject.getPlatType(), "A2", recommendPopup.getProjectPopInfo().getPointPopType());
                    }

                    @Override
                    public void onConfirm() {
                        HouseClickTracker.trackRecommendPopJump(mProjectId, popProject.getId(), "" + popProject.getPlatType(), "A2", popProject.getJumpUrl(), recommendPopup.getProjectPopInfo().getPointPopType());
                    }
                });
        dialog.show();
        // Readiness is cleared after a show, so the next show needs a new timer run.
        mRecommendPopReady = false;
        HouseClickTracker.trackRecommendPopShow(mProjectId, popProject.getId(), "" + popProject.getPlatType(), "A2", recommendPopup.getProjectPopInfo().getPointPopType());
    }

    public void startBackRecommendTimer() {
        String curDate = DateUtils.getToday();
        String dateStr = SPUtils.getString("HOUSE_DETAIL_BACK_RECOMMEND_LAST_SHOW_TIME", "");
        // Arms only when the stay is under 15 s and the dialog was not capped recently: no stored
        // date, or at least one day since it. Math.max keeps the duration non-negative.
        if (mStayTime < 15 * 1000 && (TextUtils.isEmpty(dateStr)
                || DateUtils.daysBetween(DateUtils.parse(dateStr), DateUtils.parse(curDate)) >= 1)) {
            mBackRecommendTimer = new CountDownTimer(Math.max(0, 15 * 1000 - mStayTime), 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each 500 ms tick stores elapsed time as 15000 minus the remaining time; 6000
                    // remaining gives 9000.
                    mStayTime = 15 * 1000 - millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // Setting exactly 15000 on finish is what the equality test in onBackPressed
                    // relies on.
                    mStayTime = 15 * 1000;
                }
            };
            mBackRecommendTimer.start();
        }
    }

    private void startRecommendTimer() {
        // Only for shunt_window "B" with popups allowed. Any earlier timer is stopped and
        // replaced, so only one count runs.
        if ("B".equals(SPUtils.get("shunt_window")) && LoginState.isPopupEnabled()) {
            if (mRecommendTimer != null) {
                mRecommendTimer.stop();
                mRecommendTimer = null;
            }
            mRecommendTimer = new CountDownTimer2(20, new CountDownTimer2.CountdownCallback() {
                @Override
                public void onCountdownFinish() {
                    mRecommendPopReady = true;
                }
            });
            mRecommendTimer.start();
        }
    }

    private void startSalePopTimer(HouseDetailEntity entity) {
        // Replaces any running timer. After a count of 15, at most one popup shows: the sale popup
        // when popup info exists and getHasPopupNote is 1, otherwise the seven-day online-view
        // popup when getHasSevenDayView is 1.
        if (mSalePopTimer != null) {
            mSalePopTimer.stop();
            mSalePopTimer = null;
        }
        mSalePopTimer = new CountDownTimer2(15, new CountDownTimer2.CountdownCallback() {
            @Override
            public void onCountdownFinish() {
                // Nothing shows if ServiceFlags forbids popups, if LeavePhoneState reports its
                // dialog shown, or if the employee popup was acted on.
                if (ServiceFlags.canShowPopup() && !LeavePhoneState.isLeavePhoneShown() && !mEmployeePopHandled) {
                    if (entity != null && entity.getPopupInfo() != null && 1 == entity.getHasPopupNote()) {
                        showSalePopup(entity);
                    } else if (entity != null && 1 == entity.getHasSevenDayView()) {
                        // Login style "B" goes through LeavePhoneBuilder with dialog type 5; any
                        // other value shows DiscountDialog on the activity's fragment manager.
                        // Both use op type "900677".
                        if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                            DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createSimple(
                                    "足不出户，在线看房",
                                    "我要预约");

                            LeavePhoneBuilder.with(mActivity)
                                    .setOpType("900677")
                                    .setProjectId(mProjectId)
                                    .setPageName("p_project_details")
                                    .setDialogConfig(dialogBuilder)
                                    .setTrackMap(HouseUtils.buildPopupTrackMap("3", "C"))
                                    .setDialogType(5)
                                    .show();
                        } else {
                            DiscountDialog.show(mActivity, mActivity.getSupportFragmentManager(), DiscountConfigFactory.createSimple(
                                    "足不出户，在线看房",
                                    "我要预约"
                            ), DiscountParams.create(
                                    "900677",
                                    mProjectId,
                                    "p_project_details",
                                    HouseUtils.buildPopupTrackMap("3", "C")
                            ));
                        }
                        HouseUtils.trackPopupShow("3", "900677", "C", "A1-E");
                    }
                }
            }
        });
        mSalePopTimer.start();
    }

    private void showSalePopup(HouseDetailEntity entity) {
        // saleType 1, 2 and 3 pick the special-price, discount and open-time dialogs. Each has a
        // login style "B" path through LeavePhoneBuilder with OneKeyLoginDialogData and a direct
        // DiscountDialog path otherwise; other types show nothing.
        HouseDetailEntity.SalePopupInfo salePopupInfo = entity.getPopupInfo().getSalePopupInfo();
        if (salePopupInfo != null) {
            HouseDetailEntity.SalePopInfo salePopInfo = salePopupInfo.getSalePopInfo();
            int saleType = salePopInfo.getSaleType();
            String title = salePopInfo.getTitle();
            String subTitle = salePopInfo.getSubTitle();
            // Checked after the popup data is read, so a detached fragment still reads the entity
            // but shows nothing.
            if (mContext == null)
                return;
            switch (saleType) {
                case 1://限时特价
                    if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createSale(
                                new ConsultantInfo(saleType, title, subTitle, "", salePopInfo.getProjectInfo().getSpecialPriceInfo().getDesc(), salePopInfo.getProjectInfo().getSpecialPriceInfo().getTime()),
                                R.drawable.ic_house_detail_coupon_success,
                                mContext.getResources().getString(R.string.dialog_success_house_detail_content_offers_special));

                        OneKeyLoginDialogData loginData = new OneKeyLoginDialogData();
                        loginData.saleType = saleType;
                        // The login data takes its title from a string resource, while the dialog
                        // config uses the server title.
                        loginData.title = getString(R.string.limited_time_special);
                        loginData.subTitle = subTitle;
                        loginData.specialDesc = salePopInfo.getProjectInfo().getSpecialPriceInfo().getDesc();
                        loginData.specialTime = salePopInfo.getProjectInfo().getSpecialPriceInfo().getTime();

                        LeavePhoneBuilder.with(mActivity)
                                .setOpType("900676")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setDialogConfig(dialogBuilder)
                                .setTrackMap(HouseUtils.buildPopupTrackMap("2", "A"))
                                .setDialogType(3)
                                .setLoginData(loginData)
                                .show();
                    }
                    else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createSale(
                                new ConsultantInfo(saleType, title, subTitle, "", salePopInfo.getProjectInfo().getSpecialPriceInfo().getDesc(), salePopInfo.getProjectInfo().getSpecialPriceInfo().getTime()),
                                R.drawable.ic_house_detail_coupon_success,
                                mContext.getResources().getString(R.string.dialog_success_house_detail_content_offers_special)
                        ), DiscountParams.createForPopup(
                                "900676",
                                mProjectId,
                                "p_project_details",
                                HouseUtils.buildPopupTrackMap("2", "A")
                                ));
                    }
                    HouseUtils.trackPopupShow("2", "900676", "A", "A1-B");
                    break;
                case 2://限时优惠
                    if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createSale(
                                new ConsultantInfo(saleType, title, subTitle, salePopInfo.getProjectInfo().getDiscount(), "", -1L),
                                R.drawable.ic_house_detail_coupon_success,
                                mContext.getResources().getString(R.string.dialog_success_house_detail_content_offers_special));

                        OneKeyLoginDialogData loginData = new OneKeyLoginDialogData();
                        loginData.saleType = saleType;
                        loginData.title = getString(R.string.limited_time_offer);
                        loginData.subTitle = subTitle;
                        loginData.discount = salePopInfo.getProjectInfo().getDiscount();

                        LeavePhoneBuilder.with(mActivity)
                                .setOpType("900685")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setDialogConfig(dialogBuilder)
                                .setTrackMap(HouseUtils.buildPopupTrackMap("1", "A"))
                                .setDialogType(3)
                                .setLoginData(loginData)
                                .show();
                    }
                    else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createSale(
                                new ConsultantInfo(saleType, title, subTitle, salePopInfo.getProjectInfo().getDiscount(), "", -1L),
                                R.drawable.ic_house_detail_coupon_success,
                                mContext.getResources().getString(R.string.dialog_success_house_detail_content_offers_special)
                        ), DiscountParams.createForPopup(
                                "900685",
                                mProjectId,
                                "p_project_details",
                                HouseUtils.buildPopupTrackMap("1", "A")
                                ));
                    }

                    HouseUtils.trackPopupShow("1", "900685", "A", "A1-C");
                    break;
                case 3://开盘提醒
                    if ("B".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                        // The open-time dialog uses the project's name and open time for both the
                        // config and the login data.
                        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createOpenTime(
                                new ConsultantInfo(salePopInfo.getProjectInfo().getName(), salePopInfo.getProjectInfo().getOpenTime()),
                                R.drawable.ic_house_detail_news_success);

                        OneKeyLoginDialogData loginData = new OneKeyLoginDialogData();
                        loginData.openTime = salePopInfo.getProjectInfo().getOpenTime();
                        loginData.subTitle = salePopInfo.getProjectInfo().getName();

                        LeavePhoneBuilder.with(mActivity)
                                .setOpType("900686")
                                .setProjectId(mProjectId)
                                .setPageName("p_project_details")
                                .setDialogConfig(dialogBuilder)
                                .setTrackMap(HouseUtils.buildPopupTrackMap("3", "A"))
                                .setDialogType(4)
                                .setLoginData(loginData)
                                .show();
                    }
                    else {
                        DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.createOpenTime(
                                new ConsultantInfo(salePopInfo.getProjectInfo().getName(), salePopInfo.getProjectInfo().getOpenTime()),
                                R.drawable.ic_house_detail_news_success), DiscountParams.createForPopup(
                                "900686",
                                mProjectId,
                                "p_project_details",
                                HouseUtils.buildPopupTrackMap("3", "A")
                        ));
                    }
                    HouseUtils.trackPopupShow("3", "900686", "A", "A1-D");
                    break;
                default:
                    break;
            }
        }
    }

    private void showEmployeePopup(HouseDetailEntity entity) {
        // Needs popup info and employee popup info, and the view bound; otherwise nothing is
        // armed.
        if (entity == null || entity.getPopupInfo() == null) {
            return;
        }
        final HouseDetailEntity.EmployeePopupInfo employeePopupInfo = entity.getPopupInfo().getEmployeePopupInfo();
        if (employeePopupInfo == null) {
            return;
        }
        if (viewBelowPop == null) {
            return;
        }
        // The popup shows the servant's portrait and title; getServantPopInfo and its servant info
        // must be non-null.
        viewBelowPop.setAvatar(employeePopupInfo.getServantPopInfo().getServantInfo().getServantPortrait())
                .setTitle(employeePopupInfo.getServantPopInfo().getTitle())
                .setCallback(new PopViewStyleB.PopViewCallback() {
                    @Override
                    public void onCallClick() {
                        if (employeePopupInfo != null) {
                            ActionTracker.trackPopupClick(
                                    "p_project_details",
                                    "p_project_details",
                                    mProjectId,
                                    "B1",
                                    "900675",
                                    LoginState.isLogin() ? 1 : 2,
                                    "-1",
                                    "" + employeePopupInfo.getServantPopInfo().getPlatType(),
                                    "B1-A");
                            HouseDetailEntity.ServantInfo servantInfo = employeePopupInfo.getServantPopInfo().getServantInfo();
                            // Login style "A" shows DiscountDialog directly; other styles build a
                            // consultant config with dialog type 5 and go through
                            // LeavePhoneBuilder. Both use op type "900675".
                            if ("A".equals(AbTestUtils.getLoginStyle("p_project_details"))) {
                                DiscountDialog.show(mActivity, mActivity.getSupportFragmentManager(), DiscountConfigFactory.createConsultant(
                                        new ConsultantInfo(
                                                servantInfo.getServantPortrait(),
                                                servantInfo.getServantName(),
                                                "" + servantInfo.getSuccessNum(),
                                                "专业购房咨询师，帮你梳理需求，分析房源利弊！",
                                                "对楼盘感兴趣？",
                                                "我要咨询",
                                                1
                                        ),
                                        R.string.dialog_success_content_service_provider_consultant_end,
                                        mContext.getResources().getString(R.string.dialog_agent_tip_txt)
                                ), DiscountParams.createForPopup(
                                        "900675",
                                        mProjectId,
                                        "p_project_details",
                                        HouseUtils.buildEmployeeTrackMap("900675", "" + employeePopupInfo.getServantPopInfo().getPlatType())
                                ));
                            }
                            else {
                                DiscountDialogBuilder dialogBuilder = DiscountDialogBuilder.builder()
                                        .setConsultant(new ConsultantInfo(
                                                servantInfo.getServantPortrait(),
                                                servantInfo.getServantName(),
                                                "" + servantInfo.getSuccessNum(),
                                                "专业购房咨询师，帮你梳理需求，分析房源利弊！",
                                                "对楼盘感兴趣？",
                                                "我要咨询",
                                                1
                                        ))
                                        .setTitle("对楼盘感兴趣？")
                                        .setButtonText("我要咨询")
                                        .setSuccessTitle("预约成功")
                                        .setSuccessContent(R.string.dialog_success_content_consultant)
                                        .setSuccessEnd(R.string.dialog_success_content_service_provider_consultant_end)
                                        .setSuccessButton(getString(R.string.i_know))
                                        .setSubTitle("专业购房咨询师，帮你梳理需求，分析房源利弊！")
                                        .setDialogType(5)
                                        .setTipText(BaseApplication.getInstance().getResources().getString(R.string.dialog_tip_txt))
                                        .build();
                                LeavePhoneBuilder.with(mActivity)
                                        .setOpType("900675")
                                        .setProjectId(mProjectId)
                                        .setPageName("p_project_details")
                                        .setTrackMap(
                                                HouseUtils.buildEmployeeTrackMap("900675", "" + employeePopupInfo.getServantPopInfo().getPlatType())
                                        )
                                        .setDialogConfig(dialogBuilder)
                                        .setShunt(mShunt)
                                        .show();
                            }
                            // Marks the popup as acted on, which stops the pending sale popup.
                            mEmployeePopHandled = true;
                        }
                    }

                    @Override
                    public void onCloseClick() {
                        // Closing clears the flag, so the sale popup may still show when its timer
                        // ends.
                        mEmployeePopHandled = false;
                        ActionTracker.trackPopupClose(
                                "p_project_details",
                                "p_project_details",
                                mProjectId,
                                "B1",
                                "B1",
                                "" + employeePopupInfo.getServantPopInfo().getPlatType(),
                                "900675",
                                "B1-A"
                        );
                    }

                    @Override
                    public void onAnimShow() {
                        ActionTracker.trackPopupExpose(
                                "p_project_details",
                                "p_project_details",
                                mProjectId,
                                "B1",
                                "-1",
                                "" + employeePopupInfo.getServantPopInfo().getPlatType(),
                                "900675",
                                "B1-A"
                        );
                    }
                });
        // Replaces any earlier timer, so calls from both onHouseDetailLoaded and onResume leave a
        // single pending show.
        if (mBelowPopTimer != null) {
            mBelowPopTimer.stop();
            mBelowPopTimer = null;
        }
        mBelowPopTimer = new CountDownTimer2(5, new CountDownTimer2.CountdownCallback() {
            @Override
            public void onCountdownFinish() {
                if (viewBelowPop != null) {
                    viewBelowPop.show();
                }
            }
        });
        mBelowPopTimer.start();
    }

    @Override
    public boolean onBackPressed() {
        // Once the back-recommend dialog has shown, the next back press finishes at once.
        if (mRecommendShown) {
            mActivity.finish();
            return true;
        }

        boolean serviceWindowShown = false;
        // Under shunt_window "B" with back-recommend style "B", the dialog needs loaded
        // recommendations, a full 15000 ms stay, fewer than mMaxShowTimes shows today, and a user
        // who is either logged out or logged in without a left phone.
        if ("B".equals(SPUtils.get("shunt_window"))) {
            if ("B".equals(AbTestUtils.getBackRecommendStyle("p_project_details"))) {
                if (mRecommendList.size() > 0 && mStayTime == 15 * 1000
                        && getBackRecommendShowTimes() < mMaxShowTimes
                    && ((LoginState.isLogin() && LoginState.hasNotLeftPhone())
                                || !LoginState.isLogin())) {
                    showBackRecommendDialog();
                    return true;
                }
            } else {
                // With any other back-recommend style, the recommend popup takes the press once
                // its timer has finished. Otherwise the service window may show, and whether it
                // would is saved in serviceWindowShown.
                if (mRecommendPopReady && ServiceFlags.canShowPopup()) {
                    if (mEntity != null && mEntity.getPopupInfo() != null && mEntity.getPopupInfo().getRecommendPopupInfo() != null) {
                        showRecommendPopup();
                        return true;
                    }
                }
                serviceWindowShown = UserManager.getInstance().shouldShowServiceWindow();
                showServiceWindow();
            }
        } else {
            serviceWindowShown = UserManager.getInstance().shouldShowServiceWindow();
            showServiceWindow();
        }
        // A full-screen video returns to the list player first.
        if (mHeadView != null && mHeadView.isVideoFullScreen()) {
            mHeadView.switchToListVideo(true);
            return true;
        }
        // An open speed dial only closes, tracked with code "2".
        if (isSpeedDialOpen()) {
            closeSpeedDial();
            HouseUtils.trackSpeedDialClose("-1", "2");
            return true;
        }
        if (getFragmentManager() == null) {
            return false;
        }
        // With more than one back stack entry the fragment pops; otherwise this is the last page
        // and the activity closes, unless the service window shows: its "leave" closes it then.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop(); //返回上一个界面
        }
        else if (!serviceWindowShown) {
            mActivity.finish();
        }
        return true;
    }

    /**
     * Tracks and shows the service window only when UserManager allows it, with the project ids
     * gathered during this session.
     */
    public void showServiceWindow() {
        if (UserManager.getInstance().shouldShowServiceWindow()) {
            EventTracker.track("e_show_service_windows", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_project_details");
                    put("toPage", "p_project_details");
                    put("toModule", "m_need_service_windows");
                    put("project_ids", UserManager.getInstance().getProjectIds());
                }
            });
            ServiceWindowDialog dialog = new ServiceWindowDialog(mActivity, "p_project_details", UserManager.getInstance().getProjectIds());
            dialog.setFragmentManager(getFragmentManager());
            dialog.setNeedTrack(true);
            dialog.show();
            // Outside taps cancel the dialog; the flag is set after show.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Handles the title-bar back button. Under shunt_window "B" a ready recommend popup comes
     * first, then the service window when allowed; otherwise the press goes to onBackPressed.
     */
    private class ServiceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if ("B".equals(SPUtils.get("shunt_window"))
                    && mRecommendPopReady && ServiceFlags.canShowPopup()
                    && mEntity != null && mEntity.getPopupInfo() != null
                    && mEntity.getPopupInfo().getRecommendPopupInfo() != null) {
                showRecommendPopup();
            }
            else if (UserManager.getInstance().shouldShowServiceWindow()) {
                EventTracker.track("e_show_service_windows", new HashMap<String, Object>() {
                    {
                        put("fromPage", "p_project_details");
                        put("toPage", "p_project_details");
                        put("toModule", "m_need_service_windows");
                        put("project_ids", UserManager.getInstance().getProjectIds());
                    }
                });
                ServiceWindowDialog dialog = new ServiceWindowDialog(mActivity, "p_project_details", UserManager.getInstance().getProjectIds());
                dialog.setFragmentManager(getFragmentManager());
                dialog.setNeedTrack(true);
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
            } else {
                onBackPressed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        // Keeps the collect box in step with favorite events, including the ones this page posts
        // itself.
        if ("is_favorite".equals(eventBus.getKey())) {
            mCollectCheckBox.setChecked(true);
            mIsFavorite = true;
        }
        else if ("no_favorite".equals(eventBus.getKey())) {
            mCollectCheckBox.setChecked(false);
            mIsFavorite = false;
        }
        else if (Constants.SUBSCRIBE_CHANGE_KEY.equals(eventBus.getKey())) {
            EventSubscribeBean bean = (EventSubscribeBean) eventBus.getObj();
            String projectId = bean.getProjectId();
            // mProjectId is set in initData, so comparing from this side also copes with a null
            // project id in the event.
            if (mProjectId.equals(projectId)) {
                if (mEntity != null && mEntity.getSubInfo() != null
                        && mEntity.getSubInfo().getSubOpentimeInfo() != null) {
                    // Updates the open-time subscription status in the loaded entity and redraws
                    // only the project row.
                    mEntity.getSubInfo().getSubOpentimeInfo().setSubStatus(bean.getStatus());
                    mAdapter.notifyItemChanged(mProjectItemIndex);
                }
            }
        }
        // Checked separately from the chain above; a map_around_data_back event replaces the whole
        // map entity.
        if ("map_around_data_back".equals(eventBus.getKey())) {
            mMapEntity = (HouseMapEntity) eventBus.getObj();
        }
    }

    /**
     * 通知外部跳转到户型列表
     * @param s
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String s) {
        // Opens the house type list for this project at index 0 in a new detail activity.
        if ("go_house_type_list".equals(s)) {
            Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
            intent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
            intent.putExtra("project", mProjectId);
            intent.putExtra(Constants.HOUSE_TYPE_INDEX_KEY, 0);
            startActivity(intent);
        }
    }

    public HouseMapEntity buildMapEntity() {
        // Fills mMapEntity from mEntity only while its project id is empty. The first call after
        // load copies the project, location and VR fields, and later calls return the same object
        // unchanged. mEntity must be loaded.
        if (TextUtils.isEmpty(mMapEntity.getProjectId()) && mMapEntity != null) {
            HouseDetailEntity.ProjectInfo projectInfoBean = mEntity.getProjectInfo();
            HouseDetailEntity.LocalInfo localInfo = mEntity.getLocalInfo();
            HouseDetailEntity.AroundVrInfo aroundVrInfo = mEntity.getAroundVrInfo();
            if (projectInfoBean != null && projectInfoBean.getCityInfo() != null && projectInfoBean.getProjectInformationInfo() != null) {
                mMapEntity.setProjectName(projectInfoBean.getProjectName());
                mMapEntity.setProjectId(projectInfoBean.getProjectId());
                mMapEntity.setTrafficDefault(projectInfoBean.getProjectInformationInfo().getTrafficDefault());
                mMapEntity.setProjectCityId(projectInfoBean.getCityInfo().getCityId());
            }
            if (localInfo != null) {
                mMapEntity.setLocalAddress(localInfo.getLocalAddress());
                mMapEntity.setLocalLat(localInfo.getLocalLat());
                mMapEntity.setLocalLng(localInfo.getLocalLng());
                mMapEntity.setLocalTitle(localInfo.getLocalTitle());
            }
            // VR fields are copied only when both the title and the URL are present.
            if (aroundVrInfo != null && !TextUtils.isEmpty(aroundVrInfo.getTitle()) && !TextUtils.isEmpty(aroundVrInfo.getVrUrl())) {
                mMapEntity.setVrTitle(aroundVrInfo.getTitle());
                mMapEntity.setVrUrl(aroundVrInfo.getVrUrl());
            }
        }
        return mMapEntity;
    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform dimen by name; when the lookup fails, 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private void showBackRecommendDialog() {
        // Built once with a bottom gravity and a 0.6 dim; later shows reuse the same dialog and
        // its bound views.
        if (mRecommendDialog == null) {
            mRecommendDialog = new CommonDialog.CommonDialogBuilder(getFragmentManager())
                    .setLayoutRes(R.layout.dialog_house_detail_back_recommend)
                    .setGravity(Gravity.BOTTOM)
                    .setDimAmount(0.6f)
                    .setDialogWidth(SizeUtils.px2dp(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(64.0F)))
                    .setDesignWidth(375)
                    .setScreenWidthAspect(getContext(), 1.0F)
                    .setCancelableOutside(false)
                    .addOnClickIds(new int[]{R.id.iv_close})
                    .setOnBindViewListener(holder -> bindDialogViews(holder))
                    .setOnDismissListener(dialogX -> onBackRecommendDismiss(dialogX))
                    .setOnViewClickListener(new DialogClickListener() {
                        @Override
                        public void onViewClick(DialogHolder holder, View view, CommonDialog dialog) {
                            if (view.getId() == R.id.iv_close) {
                                mRecommendDialog.dismiss();
                            }
                        }
                    })
                    .create();
        }
        mRecommendDialog.showDialog();
        // Each show counts toward today's total. With a cap of 1, the first show returns 1 >= 1,
        // so today's date is stored and startBackRecommendTimer skips the rest of the day.
        mRecommendShown = true;
        if (increaseBackRecommendShowTimes() >= mMaxShowTimes) {
            SPUtils.put("HOUSE_DETAIL_BACK_RECOMMEND_LAST_SHOW_TIME", DateUtils.getToday());
        }
        List<String> ids = new ArrayList<>();
        // Only house rows give ids; the employee row is skipped.
        for (HouseListBEntity item : mRecommendList) {
            if (item.getObjData() instanceof HouseItemEntity) {
                ids.add(((HouseItemEntity) item.getObjData()).getProjectId());
            }
        }
        HouseDetailHelper.trackPopupShow(ids, "1", "A2-E", "p_home");
    }

    private void bindDialogViews(DialogHolder holder) {
        // Subtitle in two colors; with 5 similar houses it reads 为您精准推荐5个相似楼盘.
        SpanUtils.with((TextView) holder.getView(R.id.tv_sub_title))
                .append("为您精准推荐").setForegroundColor(getResources().getColor(R.color.color_8d9799))
                .append(mSimilarCount + "个相似楼盘").setForegroundColor(getResources().getColor(R.color.color_031a1f))
                .create();
        RecyclerView rvHouseList = (RecyclerView) holder.getView(R.id.rv_house_list);
        ArmsUtils.configRecyclerView(rvHouseList, new LinearLayoutManager(mContext));
        HouseBackRecommendListAdapter adapter = new HouseBackRecommendListAdapter(mRecommendList, mProjectId);
        adapter.setPageTag("P_PROJECT_BACK_RECOMMEND");
        rvHouseList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onRecommendItemChildClick(baseQuickAdapter, view, position));
    }

    private void onRecommendItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.container) {
            // A fast repeated tap is ignored. The consult dialog uses the employee from the last
            // back-recommend response, so mBackRecommend must be loaded.
            if (CommonUtils.isFastClick()) {
                return;
            }
            HouseClickTracker.trackBackRecommendConsult(mProjectId, LoginState.isLogin() ? 1 : 2, "900742", "A2-E");
            HouseBackRecommendEntity.EmployeeBean employee = mBackRecommend.getEmployee();
            DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.createEmployee(
                    R.drawable.ic_area_rank_no_top,
                    new ConsultantInfo(employee.getAvatar(),
                            employee.getEmployeeName(), employee.getSeeNum(),
                            employee.getOrderNum(), employee.getBespeakInfo())
            );
            Map<String, Object> maps = new HashMap<>();
            maps.put("fromPage", "p_project_details");
            maps.put("toPage", "p_project_details");
            maps.put("project_id", mProjectId);
            maps.put("window_style", "A2-E");
            maps.put("fromModule", "m_recommend_project_window");
            maps.put("fromItem", "i_confirm_leave_phone");
            maps.put("op_type", "900742");
            LeavePhoneBuilder.with(mContext)
                    .setOpType("900742")
                    .setProjectId(mProjectId)
                    .setPageName("p_project_details")
                    .setTrackMap(maps)
                    .setDialogConfig(dialogBuilder)
                    .setFromRecommend(true)
                    .show();
        }
    }

    private void onBackRecommendDismiss(DialogInterface dialogInterface) {
        // Finishes the activity after tracking nothing else; the close is tracked next.
        mActivity.finish();
        HouseClickTracker.trackBackRecommendClose(mProjectId, "A2", "A2-E");
    }

    @Override
    public void refreshCachedProject() {
        // Fills the header from the house in CachedHouseHolder before the full detail arrives. It
        // acts only when the cached id matches mProjectId and the views are bound.
        HouseItemEntity entity = CachedHouseHolder.getHouse();
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getProjectId()) || !entity.getProjectId().equals(mProjectId)
                || tvBuildingName == null) {
            return;
        }
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        includeBuildDetail.setVisibility(View.VISIBLE);
        tvBuildingName.setText(entity.getName()); //楼盘名称
        // Prices default to 价格待定; a cached total price and unit overwrite the total fields below.
        tvBuildingPrice.setText("价格待定");  //单体均价
        tvBuildingPriceTitle.setText("参考单价");
        tvBuildingTotalPrice.setText("价格待定");   //总价
        tvBuildingTotalPriceTitle.setText("参考总价");
        if (entity.getTotalPrice() != null) {
            if (!TextUtils.isEmpty(entity.getTotalPrice().getUnit())) {
                tvBuildingTotalPriceUnit.setText(entity.getTotalPrice().getUnit()); //总价单位
            } else {
                tvBuildingTotalPriceUnit.setText("");
            }
            if (!TextUtils.isEmpty(entity.getTotalPrice().getPrice())) {
                tvBuildingTotalPrice.setText(entity.getTotalPrice().getPrice());
            }
        }
        tvBuildingAreaTitle.setText("建面范围");
        String area = "";
        String areaUnit = "";
        if (entity.getAcreage() != null) {
            HouseItemEntity.AcreageEntity acreageEntity = entity.getAcreage();
            areaUnit = acreageEntity.getUnit();
            // Area joins the first two entries, e.g. ["89", "143"] gives 89-143. A single entry is
            // used as is, and none shows 待更新 with an empty unit.
            if (acreageEntity.getAcreage().size() > 1) {
                String start = acreageEntity.getAcreage().get(0);
                String end = acreageEntity.getAcreage().get(1);
                area = start + "-" + end;
            }
            else if (acreageEntity.getAcreage().size() > 0) {
                area = acreageEntity.getAcreage().get(0);
            }
        }
        if (!TextUtils.isEmpty(area)) {
            tvBuildingArea.setText(area);  //建面范围
            tvBuildingAreaUnit.setText(areaUnit);
        } else {
            tvBuildingArea.setText("待更新");
            tvBuildingAreaUnit.setText("");
        }
        if (!TextUtils.isEmpty(entity.getAddress())) {
            tvAddress.setText(entity.getAddress()); //地址
        }
        // Controls that need the full detail are hidden here; showBottomViews brings them back
        // when the detail loads.
        tvUpdateTime.setVisibility(View.GONE); //数据更新
        ivAddressIcon.setVisibility(View.GONE);//地址距离icon
        ivAddress.setVisibility(View.GONE); //地址image
        rsvChangePrice.setVisibility(View.GONE);//改价通知
        rsvConsultPaymentBg.setVisibility(View.GONE);
        mViewAddressTopLine.setVisibility(View.GONE); //地址上方分割线
        mViewAddressBottomLine.setVisibility(View.GONE); //地址下方分割线
        tvAddressTitle.setVisibility(View.GONE);
    }

    private void showBottomViews() {
        // Reverses the hiding done in refreshCachedProject. bindProjectInfo may hide address views
        // again afterwards.
        tvUpdateTime.setVisibility(View.VISIBLE);
        ivAddressIcon.setVisibility(View.VISIBLE);
        ivAddress.setVisibility(View.VISIBLE);
        mViewAddressTopLine.setVisibility(View.VISIBLE);
        mViewAddressBottomLine.setVisibility(View.VISIBLE);
        rsvChangePrice.setVisibility(View.VISIBLE);
        rsvConsultPaymentBg.setVisibility(View.VISIBLE);
        tvAddressTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public HouseDetailSmallPicAdapter showSmallPics(List<HouseDetailSmallPicEntity.PicEntity> data) {
        // Makes the thumbnail strip and its pull container visible; nested scrolling is turned off
        // for the strip.
        getBuildingImageView().setVisibility(View.VISIBLE);
        getPullRecyclerViewGroup().setVisibility(View.VISIBLE);
        getBuildingImageView().setNestedScrollingEnabled(false);
        // The first call creates the adapter sized by the data count and a horizontal layout;
        // later calls update the style and the data.
        if (mSmallPicAdapter == null) {
            mSmallPicAdapter = new HouseDetailSmallPicAdapter(data.size());
            ArmsUtils.configRecyclerView(getBuildingImageView(), new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
            mSmallPicAdapter.setOnItemClickListener((adapter, view, index) -> onSmallPicClick(adapter, view, index));
            mSmallPicAdapter.addData(data);
            getBuildingImageView().setAdapter(mSmallPicAdapter);
        }
        else {
            mSmallPicAdapter.setPicStyle(data.size());
            mSmallPicAdapter.setNewData(data);
        }
        return mSmallPicAdapter;
    }

    private void onSmallPicClick(BaseQuickAdapter adapter, View view, int index) {
        if (adapter instanceof HouseDetailSmallPicAdapter) {
            List<HouseDetailSmallPicEntity.PicEntity> picEntities = ((HouseDetailSmallPicAdapter) adapter).getData();
            // Entries without an id do nothing, so the placeholder thumbnails are inert.
            if (index < picEntities.size() && !TextUtils.isEmpty(picEntities.get(index).getId())) {
                // Type "100" opens the VR URL. Type "99" is tracked as "2" and other types as "1"
                // before the album opens.
                if (picEntities.get(index).getType().equals("100")) {
                    //点击vr进入
                    HouseClickTracker.trackVrClick(mProjectId, picEntities.get(index).getVrUrl());
                    JumpUtils.jump(getViewContext(), picEntities.get(index).getVrUrl());
                    return;
                }
                else if (picEntities.get(index).getType().equals("99")) {
                    HouseClickTracker.trackPicClick(index, mProjectId, "2"); //点击图片逻辑
                }
                else {
                    HouseClickTracker.trackPicClick(index, mProjectId, "1"); //点击图片逻辑
                }
                // The album starts after the pictures of all earlier entries: totals 5, 3 and 8
                // with index 2 give a start of 5 + 3 = 8.
                int start = 0;
                for (int i = 0; i < index; i++) {
                    start += picEntities.get(i).getTotal();
                }
                if (mPresenter != null) {
                    mPresenter.openPhotoAlbum(mProjectId, start);
                }
            }
        }
    }

    private void loadPlaceholderPics() {
        // Three empty entries make the first showSmallPics call, which creates the adapter before
        // real pictures arrive.
        List<HouseDetailSmallPicEntity.PicEntity> data = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            data.add(new HouseDetailSmallPicEntity.PicEntity());
        }
        showSmallPics(data);
    }


}
