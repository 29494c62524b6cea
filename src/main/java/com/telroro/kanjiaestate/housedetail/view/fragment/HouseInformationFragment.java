/*
 * Shows a housing project's detailed information page and routes its user actions to dialogs,
 * other screens, login, favorite requests and tracking events. initData reads the project id, asks
 * the presenter to load data and prepares the title bar and list. showHouseInformation then turns
 * the loaded entity into a flat list of typed rows in entityList, configures the bottom bar,
 * reveals the share and collect buttons and may show a consultant pop. Later, onItemChildClick and
 * onClick act on the row view type or the clicked view id. These handlers share houseEntity,
 * entityList, licenseList, payInfo and the subscription fields with the loading code.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.EventSubscribeBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.housedetail.contract.information.HouseDetailView;
import com.telroro.kanjiaestate.housedetail.di.component.HouseDetailComponent2;
import com.telroro.kanjiaestate.housedetail.di.module.HouseInformationModule;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.ItemBean;
import com.telroro.kanjiaestate.housedetail.presenter.HouseInformationPresenter;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseInformationAdapter;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDialogs;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.OpenTimeCallback;
import com.telroro.kanjiaestate.housedetail.view.utils.OpenTimeDialogs;
import com.telroro.kanjiaestate.housedetail.view.utils.TrackParams;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.CountDownTimer2;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.share.ShareHelper;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.tracker.page.HouseTracker;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UserManager;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.config.ServiceWindowDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuiDianDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.dialog.WuYeDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment on the MVP base that is its own click listener, row child-click listener and
 * HouseDetailView target for the presenter. Its rows are built once the presenter delivers a
 * HouseInformationEntity. Until then houseEntity is null and the share and collect buttons stay
 * hidden.
 */
public class HouseInformationFragment extends BaseMvpFragment<HouseInformationPresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, HouseDetailView {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.bt_again_load)
    View btAgainLoad;
    @BindView(R.id.view_pop_b)
    PopViewStyleB viewPopB;
    /**
     * No-network panel: showNoNetwork makes it visible and showHouseInformation hides it. Both
     * check for null first.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;

    /**
     * These title bar children are taken from titleBar in initTitleBar. They are null before that
     * runs, and onClick compares clicks against backButton's id.
     */
    private ImageButton backButton;
    private TextView centerTitle;
    private ImageView shareButton;
    private CheckBox collectCheckBox;

    /**
     * Adapter over entityList; it is created in initRecyclerView and told about every change to
     * that list.
     */
    private HouseInformationAdapter adapter;
    /**
     * Timestamps in milliseconds from onStart and onStop, used to report how long the page stayed
     * visible.
     */
    private long startTime, stopTime;
    /**
     * projectId comes from the "project" argument. payInfo holds the entity's pay info and is
     * reused as the text of the discount dialog in the type 6 row click.
     */
    private String projectId, payInfo;
    /**
     * Holds the single projectId when it is non-empty, otherwise nothing. It is the list sent to
     * the favorite requests and the source of the login project id.
     */
    private List<String> projectIds;
    private LoadingDialog loadingDialog;
    /**
     * Licenses of the loaded entity; case 16 of onItemChildClick inserts or removes rows for
     * entries after the first.
     */
    private List<HouseInformationEntity.LicenseBean> licenseList;
    /**
     * Rows shown by the adapter, in display order. The fragment appends to this list and inserts
     * or removes items in it, then calls the matching adapter notify method.
     */
    ArrayList<HouseInformationEntity> entityList;
    /**
     * Last loaded entity. It is read by the click cases for tip texts and the plot ratio, by
     * updateCollectionState and by onResume to decide whether to show the pop.
     */
    private HouseInformationEntity houseEntity;
    /**
     * Estate info string read from SPUtils in initData and re-read when an "updata_eastate" event
     * arrives.
     */
    private String eastateCache;
    /**
     * Subscription type from the entity's open-time bean, passed to the opening notice dialog in
     * case 15.
     */
    private int subType;
    /**
     * Subscription state for the opening notice. Case 15 treats 1 as already on, and the dialog
     * callbacks set it to 1 after subscribing and 2 after unsubscribing.
     */
    private int subStatus;

    /**
     * Countdown that dismisses viewPopB. At most one exists at a time because showEmployeePop and
     * onPause stop and clear the previous one.
     */
    private CountDownTimer2 popTimer;
    /**
     * Page name used in tracking maps, login and leave-phone builders, and as the key for
     * AbTestUtils.getGroup.
     */
    private final String pageName = "p_project_info";

    private boolean licenseExpanded = false; // 证照信息 是否全部展开
    /**
     * One shared instance is reused for the "more" row. Case 16 sets its status to "1" after
     * expanding and back to "0" after collapsing so the row can draw its state.
     */
    private ItemBean licenseMoreItem = new ItemBean("0"); // 第一条证照后的加载更多

    /**
     * Configures the bottom bar after data is shown: fragment manager for its dialogs, op types
     * with the project id, pay info taken from SPUtils rather than from the entity, page name and
     * send type. It then attaches one tracking map for each bar entry.
     */
    private void initBottomBar() {
        llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
        llBelowBg.setOpTypes("900308", "900309", projectId);
        // A missing "pay_info" value falls back to an empty string, so the bar never receives null
        // from this call.
        llBelowBg.setPayInfo((String) SPUtils.getValue("pay_info", ""));
        llBelowBg.setPageName(pageName);
        llBelowBg.setSendType("1");
        // The maps below capture projectId when they are built. Building them here, after initData
        // has read the argument, keeps the id in them.
        initTelPhoneMap();
        initOnLineMap();
        initFindRoomMap();
        initLeavePhoneEntryMap();
        initLeavePhoneConfirmMap();
    }

    /**
     * 帮我找房的埋点
     */
    private void initFindRoomMap() {
        // The bar sends this map when its find-room entry is used. It records the move from this
        // page's bottom bar to the help-find-room page.
        Map<String, Object> findRoom = new HashMap<>();
        findRoom.put("fromPage", "p_project_info");
        findRoom.put("fromModule", "m_bottom_bar");
        findRoom.put("fromItem", "i_help_find_room");
        findRoom.put("toPage", "p_help_find_room");
        findRoom.put("project_id", projectId);
        llBelowBg.setOnFindRoom(findRoom);
    }

    /**
     * 确定图留电组件的埋点
     */
    private void initLeavePhoneConfirmMap() {
        // Map for confirming inside the leave-phone component; both from and to pages are this
        // page because the flow stays on it.
        Map<String, Object> confirmMap = new HashMap<>();
        confirmMap.put("fromPage", "p_project_info");
        confirmMap.put("toPage", "p_project_info");
        confirmMap.put("fromItem", "i_order_view");
        confirmMap.put("fromModule", "m_bottom_bar");
        confirmMap.put("project_id", projectId);
        llBelowBg.setOnLeavePhoneConfirmMap(confirmMap);
    }

    /**
     * 点击图留电组件的埋点
     */
    private void initLeavePhoneEntryMap() {
        // Unlike the confirm map, this one also carries an op type and the login state.
        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", "p_project_info");
        entryMap.put("fromModule", "m_bottom_bar");
        entryMap.put("fromItem", "i_order_view");
        entryMap.put("toPage", "p_project_info");
        entryMap.put("project_id", projectId);
        entryMap.put("fromItem", "i_order_view");
        entryMap.put("op_type", "900308");
        // The login state is read when the bar is set up, not when the entry is tapped: 1 means
        // logged in and 2 means not logged in.
        if (LoginState.isLogin()) {
            entryMap.put("login_state", 1);
        } else {
            entryMap.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(entryMap);
    }

    /**
     * 在线客服(online)的埋点
     */
    private void initOnLineMap() {
        // The online-service map carries only the source page and project id.
        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", "p_project_info");
        entryMap.put("project_id", projectId);
        llBelowBg.setOnLineMap(entryMap);
    }

    /**
     * 电话客服埋点
     */
    private void initTelPhoneMap() {
        // Map the bar sends for its phone-service entry; it names the dial item under the bottom
        // bar module.
        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", "p_project_info");
        entryMap.put("fromModule", "m_bottom_bar");
        entryMap.put("fromItem", "i_dial_service_call");
        entryMap.put("toPage", "p_project_info");
        entryMap.put("project_id", projectId);
        llBelowBg.setOnTelPhoneMap(entryMap);
    }

    /**
     * A vertical list backed directly by entityList. The adapter also receives projectId.
     */
    private void initRecyclerView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HouseInformationAdapter(entityList, projectId);
        mRvContent.setAdapter(adapter);
    }

    /**
     * Mirrors the entity's favorite flag on the checkbox: 1 leaves it unchecked and 2 checks it.
     * Any other value, or no entity yet, leaves the current state unchanged.
     */
    private void updateCollectionState() {
        if (houseEntity != null) {
            int isFavorite = houseEntity.getIsFavorite();
            if (1 == isFavorite) {
                collectCheckBox.setChecked(false);
            } else if (2 == isFavorite) {
                collectCheckBox.setChecked(true);
            }
        }
    }


    private void refreshLoginState() {
    }


    /**
     * Dispatches title bar and reload clicks by view id. The back button is matched through its
     * runtime id because it comes from the title bar, not from an id constant.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == backButton.getId()) {
            // When UserManager asks for the service window, back shows that dialog and tracks its
            // display instead of leaving. The dialog is told it came from back and gets the
            // project ids collected so far.
            if (UserManager.getInstance().needShowServiceWindow()) {
                EventTracker.track("e_show_service_windows", new HashMap<String, Object>() {{
                    put("fromPage", "p_project_info");
                    put("toPage", "p_project_info");
                    put("toModule", "m_need_service_windows");
                    put("project_ids", UserManager.getInstance().getProjectIds());
                }});
                ServiceWindowDialog serviceWindowDialog = new ServiceWindowDialog(getActivity(), "p_project_info", UserManager.getInstance().getProjectIds());
                serviceWindowDialog.setFragmentManager(getActivity().getSupportFragmentManager());
                serviceWindowDialog.setFromBack(true);
                serviceWindowDialog.show();
                serviceWindowDialog.setCanceledOnTouchOutside(true);
            } else {
                // Finishes the activity first and then records the back click; trackBackClick only
                // uses fields, so it still works after finish.
                getActivity().finish();
                trackBackClick();
            }
        } else if (v.getId() == R.id.bt_again_load) {
            // Reload asks the presenter only when a network is present; otherwise it shows the
            // no-network string as a short toast through showMessage.
            if (!NetworkUtils.isConnected()) {
                showMessage(getResources().getString(R.string.no_net));
            } else {
                mPresenter.loadHouseInformation(projectId);
            }
        } else if (v.getId() == R.id.iv_eastate_back_share) {
            shareHouse();
            trackShare();
        } else if (v.getId() == R.id.cb_collection) {
            // Collect tracking parameters. login_state and collect_action are added below
            // depending on the branch and sent once at the end.
            TrackParams params = new TrackParams()
                    .append("fromPage", "p_project_info")
                    .append("fromModule", "m_top_bar")
                    .append("fromItem", "i_collect")
                    .append("project_id", projectId)
                    .append("toPage", "p_project_info");
            // The entrance extra from the hosting activity's intent goes into every favorite event
            // posted below, so listeners can tell where the page was opened from.
            String entrance = getActivity().getIntent().getStringExtra(Constants.KEY_ENTRANCE);
            if (LoginState.isLogin()) {
                params.put("login_state", 1);

                // A CheckBox flips its checked state before the click listener runs, so isChecked
                // is the new state. Checked asks to add the favorite (action 1) and unchecked asks
                // to remove it (action 2).
                if (collectCheckBox.isChecked()) {
                    params.put("collect_action", 1);
                    updateFavorite(projectIds, 1);
                    EventBus.getDefault().post(new EventBusBean("is_favorite", entrance));
                } else {
                    params.put("collect_action", 2);
                    updateFavorite(projectIds, 2);
                    EventBus.getDefault().post(new EventBusBean("no_favorite", entrance));
                }
            } else {
                params.put("login_state", 2);
                params.put("collect_action", 1);
                // A logged-out user is not allowed to change the box, so it is reset to unchecked.
                // The tracked action is always 1 here.
                collectCheckBox.setChecked(false);

                // A/B 分组选择登录方式
                if ("A".equals(AbTestUtils.getGroup(pageName))) {
                    LoginBuilder.withActivity(mContext, mActivity)
                            .setOpType("10032")
                            .setProjectId(projectIds != null && projectIds.size() > 0 ? projectIds.get(0) : "")
                            .setPageName(pageName)
                            .setLoginSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                                @Override
                                public void onLoginSuccess() { // 登录成功后切换收藏状态
                                    // The box was reset to unchecked before login, so normally
                                    // this adds the favorite (action 1). If the box is checked by
                                    // the time login succeeds, it removes it instead.
                                    // updateFavorite sets the box only after the request succeeds.
                                    if (!collectCheckBox.isChecked()) {
                                        updateFavorite(projectIds, 1);
                                        EventBus.getDefault().post(new EventBusBean("is_favorite", entrance));
                                    } else {
                                        updateFavorite(projectIds, 2);
                                        EventBus.getDefault().post(new EventBusBean("no_favorite", entrance));
                                    }
                                }
                            })
                            .show();
                }
                else {
                    LoginBuilder.withContext(mContext)
                            .setLoginType(1)
                            .setOpType("10032")
                            .setProjectId((projectIds != null && projectIds.size() > 0 ? projectIds.get(0) : ""))
                            .setPageName(pageName)
                            .setLoginSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                                @Override
                                public void onLoginSuccess() { // 登录成功后切换收藏状态
                                    if (!collectCheckBox.isChecked()) {
                                        updateFavorite(projectIds, 1);
                                        EventBus.getDefault().post(new EventBusBean("is_favorite", entrance));
                                    } else {
                                        updateFavorite(projectIds, 2);
                                        EventBus.getDefault().post(new EventBusBean("no_favorite", entrance));
                                    }
                                }
                            })
                            .show();
                }
            }
            // Runs for every collect click, logged in or not, after login_state and collect_action
            // have been filled.
            EventTracker.track("e_click_collect", params);
        }
    }


    /**
     * EventBus handler, delivered on the main thread, for EventBusBean keys. It refreshes the
     * login view on "logging_changed" and re-reads the cached estate info on "updata_eastate".
     * Other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        if ("logging_changed".equals(eventBusBean.getKey())) { //动态改变登录状态
            refreshLoginState();
        } else if ("updata_eastate".equals(eventBusBean.getKey())) {
            eastateCache = SPUtils.get(getActivity(), SPUtils.KEY_ESTATE_INFO, "").toString();
        }
    }

    /**
     * Separate EventBus handler for plain String events; "go_house_type_list" closes the hosting
     * activity and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String flag) {
        if ("go_house_type_list".equals(flag)) {
            getActivity().finish();
        }
    }


    /**
     * 收藏或取消收藏 请求数据
     */
    public void updateFavorite(List<String> projectIds, int action) {
        ((HouseInformationPresenter) mPresenter).operateFavorite(projectIds, action, new HouseInformationPresenter.FavoriteCallback() {
            // On success the box is set to match the action: 1 checks it with the collection toast
            // and 2 unchecks it with the cancel toast, each shown for 500 ms. Other action values
            // change nothing.
            @Override
            public void onSuccess() {
                if (1 == action) {
                    collectCheckBox.setChecked(true);
                    ToastUtils.showResToast(getActivity(), R.string.collection_success, 500L);
                } else if (2 == action) {
                    collectCheckBox.setChecked(false);
                    ToastUtils.showResToast(getActivity(), R.string.cancel_collection, 500L);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure shows the presenter's message and leaves the checkbox as it is.
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    /**
     * Builds share content from the JSON share info cached in SPUtils and opens the share flow
     * with the project id as an extra parameter.
     */
    private void shareHouse() {
        // 分享
        String shareJson = (String) SPUtils.get(getActivity(), SPUtils.KEY_SHARE_INFO, "");
        ShareBean shareData = null;
        // When nothing is cached, an empty ShareBean is used so the field copies below still have
        // an object to read from.
        if (!TextUtils.isEmpty(shareJson)) {
            shareData = new Gson().fromJson(shareJson, ShareBean.class);
        } else {
            shareData = new ShareBean();
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = shareData.houseUrl;
        shareInfo.title = shareData.houseName;
        shareInfo.content = shareData.houseSell;
        shareInfo.imageurl = shareData.housePhotoPic;
        shareInfo.wechat_url = shareData.wechatUrl;
        // 添加相关参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", projectId);
        // Uses getFragmentManager, the manager this fragment belongs to, rather than the
        // activity's support manager used by the bottom bar.
        ShareHelper.share(mContext, getFragmentManager(), shareInfo, pageName, params);
    }


    /**
     * 详情 分享 埋点
     */
    private void trackShare() {
        HouseTracker.trackShareClick(projectId);
    }

    /**
     * 返回键 点击埋点
     */
    private void trackBackClick() {
        // Records the back tap as a move from this page's top bar to the project details page.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageName);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_back");
        params.put("toPage", "p_project_details_project");
        params.put("project_id", projectId);
        EventTracker.track("e_click_back", params);
    }

    /**
     * 页面进入统计埋点
     */
    @Override
    public void onStart() {
        super.onStart();
        // Records the entry time for the stay duration and reports the page entry. This runs on
        // every start, including returns from other screens.
        startTime = System.currentTimeMillis();
        HouseTracker.trackPageEnter(projectId);
    }

    /**
     * 页面结束统计埋点
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTime = System.currentTimeMillis();
        // Reports the visible time in milliseconds as an int; for example, a start at 10,000 and a
        // stop at 14,500 report 4500.
        HouseTracker.trackPageStay(projectId, (int) (stopTime - startTime));
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the dependency component with a module that holds this fragment as the view and
        // injects it, which is how the presenter used as mPresenter is provided.
        HouseDetailComponent2.builder().appComponent(appComponent).houseInformationModule(new HouseInformationModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the base class attaches the returned view.
        return inflater.inflate(R.layout.fragment_house_detail_information_more, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the project id argument, registers the reload click, and records the id with
        // UserManager when it is non-empty. It then starts the data load, creates the loading
        // dialog and sets up the title bar and list.
        projectId = getArguments().getString("project");
        btAgainLoad.setOnClickListener(this);
        projectIds = new ArrayList<>();

        // An empty id adds nothing, leaving projectIds empty for the favorite calls and the login
        // project id fallback.
        if (!TextUtils.isEmpty(projectId)) {
            projectIds.add(projectId);
            UserManager.getInstance().addProjectId(projectId);
        }

        eastateCache = SPUtils.get(getActivity(), SPUtils.KEY_ESTATE_INFO, "").toString();
        // The presenter answers through showLoading, showHouseInformation, showNoNetwork and
        // showMessage on this fragment.
        mPresenter.loadHouseInformation(projectId);
        loadingDialog = new LoadingDialog(getActivity());

        initTitleBar();
        initRecyclerView();
    }

    private void initTitleBar() {
        // Takes the title bar's built-in back button and centre title, and looks up share and
        // collect inside its right custom view.
        backButton = titleBar.getLeftImageButton();
        backButton.setOnClickListener(this);

        centerTitle = titleBar.getCenterTextView();
        centerTitle.setText(getResources().getString(R.string.house_information));

        View customView = titleBar.getRightCustomView();

        shareButton = customView.findViewById(R.id.iv_eastate_back_share);
        shareButton.setOnClickListener(this);
        // Share and collect stay hidden until showHouseInformation has data and makes both
        // visible.
        shareButton.setVisibility(View.GONE);

        collectCheckBox = customView.findViewById(R.id.cb_collection);
        collectCheckBox.setOnClickListener(this);
        // The black selector drawable supplies the checked and unchecked looks that updateFavorite
        // and updateCollectionState switch between.
        collectCheckBox.setVisibility(View.GONE);
        collectCheckBox.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
    }

    @Override
    public void showLoading() {
        // The dialog exists only after initData. A call before that is ignored, and hideLoading
        // only dismisses a dialog that is showing.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped, so the presenter can pass through blank errors
        // without an empty toast.
        if (!TextUtils.isEmpty(message))
            ToastUtils.showShort(message);
    }

    @Override
    public void showHouseInformation(final HouseInformationEntity entity) {
        // Builds the rows from the loaded entity in display order. The order is: name header,
        // basic info with prices, address and features, sales info with opening, move-in and
        // license rows, building info, property info, and a final spacer. Each row's type number
        // decides its layout and its click case below.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // Every license gets the entity's zjwUrl. Those whose description or description value is
        // null or empty are removed through the iterator, which allows removal while iterating.
        licenseList = entity.getLicense();
        if (licenseList != null) {
            Iterator<HouseInformationEntity.LicenseBean> iterator = licenseList.iterator();
            while (iterator.hasNext()) {
                HouseInformationEntity.LicenseBean licenseBean = iterator.next();
                HouseInformationEntity.LicenseBean.LicenseDescBean licenseDesc = licenseBean.getLicenseDesc();
                licenseBean.setZjwUrl(entity.getZjwUrl());
                if (licenseDesc == null || TextUtils.isEmpty(licenseDesc.getValue())) {
                    iterator.remove();
                }
            }
        }
        houseEntity = entity;
        // Row type 0 holds name, alias and status value. The empty third field is left blank.
        entityList.add(new HouseInformationEntity(0, //楼盘信息 楼盘名
                new ItemBean(entity.getName(), entity.getAlias(), "", entity.getStatus().getValue())));


        entityList.add(new HouseInformationEntity(1, "基本信息")); // 基本信息
        List<HouseInformationEntity.PriceInfoBean> priceInfoList = entity.getPriceInfo();
        // Each price entry gets the entity's type, status, summary and dynamic time so its row can
        // show them. Price type 2 becomes row type 4, price type 1 becomes row type 5, and any
        // other price type adds no row.
        for (HouseInformationEntity.PriceInfoBean priceInfoBean : priceInfoList) {
            priceInfoBean.setType(entity.getType());
            priceInfoBean.setStatus(entity.getStatus());
            priceInfoBean.setSummarize(entity.getSummarize());
            priceInfoBean.setDynamicTime(entity.getDynamicTime());
            if (priceInfoBean.getPriceType() == 2) {
                entityList.add(new HouseInformationEntity(4, priceInfoBean));
            } else if (priceInfoBean.getPriceType() == 1) {
                entityList.add(new HouseInformationEntity(5, priceInfoBean));
            }
        }
        // The discount row (type 6) is added only when pay info is non-empty. Its text is also
        // kept in payInfo for the coupon dialog.
        payInfo = entity.getPayInfo(); // 楼盘优惠
        if (!TextUtils.isEmpty(payInfo)) {
            ItemBean preferItem = new ItemBean("楼盘优惠：", payInfo);
            entityList.add(new HouseInformationEntity(6, preferItem));
        }
        String buildingName = entity.getBuildingName();  //楼盘楼栋
        if (!TextUtils.isEmpty(buildingName)) {
            entityList.add(new HouseInformationEntity(7, new ItemBean("楼盘楼栋：", buildingName)));
        } else {
            entityList.add(new HouseInformationEntity(7, new ItemBean("楼盘楼栋：", getResources().getString(R.string.to_be_supplemented))));
        }

        String roomType = entity.getRoomType(); //楼盘户型
        if (!TextUtils.isEmpty(roomType)) {
            entityList.add(new HouseInformationEntity(8, new ItemBean("楼盘户型：", roomType)));
        } else {
            entityList.add(new HouseInformationEntity(8, new ItemBean("楼盘户型：", getResources().getString(R.string.to_be_supplemented))));
        }

        String address = entity.getAddress(); // 楼盘地址
        String lat = entity.getLat();
        String lng = entity.getLng();
        // The address row takes 1 as its last value only when both latitude and longitude are
        // non-empty, otherwise 0. A missing address always uses the placeholder with 0.
        if (!TextUtils.isEmpty(address)) {
            int hasLocation = 0;
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                hasLocation = 1;
            }
            entityList.add(new HouseInformationEntity(9, new ItemBean("楼盘地址：", address, hasLocation)));
        } else {
            entityList.add(new HouseInformationEntity(9, new ItemBean("楼盘地址：", getResources().getString(R.string.to_be_supplemented), 0)));
        }

        String ringRoad = entity.getRingRoad();  //环线位置
        if (!TextUtils.isEmpty(ringRoad)) {
            entityList.add(new HouseInformationEntity(2, new ItemBean("环线位置：", ringRoad)));
        } else {
            entityList.add(new HouseInformationEntity(2, new ItemBean("环线位置：", getResources().getString(R.string.to_be_supplemented))));
        }

        //楼盘特色
        ArrayList<String> infoTagList = entity.getTag();
        String isCooperate = entity.getIsCooperate();

        // Feature text joins the tags with full-width commas and puts a coloured "安全购" first when
        // isCooperate is "1". For example, "1" with tags [A, B] gives "安全购，A，B", while "0" with
        // [A] gives "A".
        SpanUtils spanUtils = new SpanUtils();
        if ("1".equals(isCooperate)) { //如果安全购
            spanUtils.append("安全购").setForegroundColor(mContext.getResources().getColor(R.color.color_00c0eb));
        }
        for (int i = 0; i < infoTagList.size(); i++) {
            if (i == 0 && "1".equals(isCooperate)) {
                spanUtils.append("，");
            }
            if (i == 0) {
                spanUtils.append(infoTagList.get(i));
            } else {
                spanUtils.append("，").append(infoTagList.get(i));
            }
        }
        SpannableStringBuilder builder = spanUtils.create();
        // With no cooperation flag and no tags the built text is empty, so the row falls back to
        // the placeholder string.
        if (!TextUtils.isEmpty(builder)) {
            entityList.add(new HouseInformationEntity(2, new ItemBean("楼盘特色：", builder)));
        } else {
            entityList.add(new HouseInformationEntity(2, new ItemBean("楼盘特色：", getResources().getString(R.string.to_be_supplemented))));
        }

        entityList.add(new HouseInformationEntity(1, "动销信息")); // 动销信息
        String currentOpenTime = entity.getCurrentOpenTime();
        // Subscription type and state are cached in fields because case 15 builds its dialog from
        // them and updates the state later.
        subType = entity.getSubTypeProjectOpentimeBean().getSubType();
        subStatus = entity.getSubTypeProjectOpentimeBean().getValue();
        // Opening row (type 15): volume type, opening time or placeholder, subscription value, and
        // the pop text the tip icon shows.
        entityList.add(new HouseInformationEntity(15, new ItemBean(entity.getVolumeType(), textOrPlaceholder(currentOpenTime, ""), entity.getSubTypeProjectOpentimeBean().getValue(), entity.getOpenTimePop())));

        String liveDate = entity.getLiveDate(); // 入住时间
        entityList.add(new HouseInformationEntity(17, new ItemBean(entity.getMakeCopyRoom(), textOrPlaceholder(liveDate, ""), entity.getMakeTimePop())));
        licenseList = entity.getLicense();
        // Only the first license is listed at first and is marked last. The "more" row (type 16)
        // follows only when there are at least two. For example, one license gives one row and no
        // "more", while three give one row plus "more", which expands to two more rows.
        if (licenseList.size() > 0) {
            HouseInformationEntity.LicenseBean item0 = licenseList.get(0);
            item0.setLast(true);
            entityList.add(new HouseInformationEntity(10, item0));
        }
        if (licenseList.size() > 1) {
            entityList.add(new HouseInformationEntity(16, licenseMoreItem)); // 证照信息
        }
        entityList.add(new HouseInformationEntity(1, "建筑信息")); // 建筑信息

        String developer = entity.getDeveloper();
        entityList.add(new HouseInformationEntity(2, new ItemBean("开  发  商：", textOrPlaceholder(developer, ""))));

        String takeLand = entity.getTakeLand();
        entityList.add(new HouseInformationEntity(2, new ItemBean("拿地时间：", textOrPlaceholder(takeLand, ""))));

        String statList = entity.getStatList();
        entityList.add(new HouseInformationEntity(2, new ItemBean("分        期：", textOrPlaceholder(statList, ""))));

        String propertyRight = entity.getPropertyRight();
        entityList.add(new HouseInformationEntity(2, new ItemBean("产权时间：", textOrPlaceholder(propertyRight, ""))));

        String decorate = entity.getDecorate();
        entityList.add(new HouseInformationEntity(2, new ItemBean("装修类型：", textOrPlaceholder(decorate, ""))));

        String far = entity.getFar();
        entityList.add(new HouseInformationEntity(14, new ItemBean("容  积  率：", textOrPlaceholder(far, ""))));

        String greening = entity.getGreening();
        entityList.add(new HouseInformationEntity(2, new ItemBean("绿  化  率：", textOrPlaceholder(greening, ""))));

        String carSpace = entity.getCarSpace();
        entityList.add(new HouseInformationEntity(2, new ItemBean("车  位  比：", textOrPlaceholder(carSpace, ""))));

        entityList.add(new HouseInformationEntity(11, new ItemBean("注：此楼盘涵盖多个楼栋，信息存在多样性", "")));

        entityList.add(new HouseInformationEntity(1, "物业信息")); // 物业信息

        String name = entity.getProjectType().getName();
        entityList.add(new HouseInformationEntity(2, new ItemBean("物业类型：", textOrPlaceholder(name, ""))));

        String businessType = entity.getBusinessType();
        entityList.add(new HouseInformationEntity(2, new ItemBean("建筑类型：", textOrPlaceholder(businessType, ""))));

        String propertyServices = entity.getPropertyServices();
        entityList.add(new HouseInformationEntity(2, new ItemBean("物业公司：", textOrPlaceholder(propertyServices, ""))));

        String anageFee = entity.getAnageFee();
        entityList.add(new HouseInformationEntity(13, new ItemBean("物  业  费：", textOrPlaceholder(anageFee, ""))));

        String waterElectricity = entity.getWaterElectricity();
        entityList.add(new HouseInformationEntity(12, new ItemBean("水电燃气：", textOrPlaceholder(waterElectricity, ""))));

        String heating = entity.getHeating();
        entityList.add(new HouseInformationEntity(2, new ItemBean("供        暖：", textOrPlaceholder(heating, ""))));

        entityList.add(new HouseInformationEntity(11, new ItemBean("注：此楼盘涵盖多个楼栋，信息存在多样性", "")));

        entityList.add(new HouseInformationEntity(3, null)); // 后面的空view

        // The bottom bar and its tracking maps are configured after rows are built, once per call
        // of this method.
        initBottomBar();

        shareButton.setVisibility(View.VISIBLE);
        collectCheckBox.setVisibility(View.VISIBLE);

        // The list is refreshed once after all rows are appended. The child-click listener is
        // attached only now, so rows do not react to clicks before data exists.
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(this);

        // Runs after the collect box is made visible so it shows the loaded favorite state.
        updateCollectionState();
        // When the cached "shunt_window" group is "B", the consultant pop appears as soon as data
        // arrives.
        if ("B".equals(SPUtils.getString("shunt_window"))) { //A/B分流
            showEmployeePop(houseEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pop is shown again on every resume in group "B", but only after data has loaded. On
        // the first resume houseEntity is still null, so the first pop comes from
        // showHouseInformation.
        if (houseEntity != null && "B".equals(SPUtils.getString("shunt_window"))) { //A/B分流
            showEmployeePop(houseEntity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping and clearing the timer keeps it from dismissing the pop while the page is
        // paused. showEmployeePop starts a fresh one on the next show.
        if (popTimer != null) {
            popTimer.stop();
            popTimer = null;
        }
    }

    /**
     * Shows the consultant pop and starts its auto-dismiss countdown. It returns silently if there
     * is no entity, popups are disabled for the login state, popup info or employee popup info is
     * missing, or the pop view is not bound.
     */
    private void showEmployeePop(HouseInformationEntity entity) {
        if (entity == null) return;
        if (!LoginState.isPopEnabled()) return;

        if (entity.getPopupInfo() == null) return;
        final HouseDetailEntity.EmployeePopupInfo popupInfo = entity.getPopupInfo().getEmployeePopupInfo();

        if (popupInfo == null) return;
        if (viewPopB == null) return;
        // The setters chain on the pop view. Portrait and title come from the servant pop info,
        // and the callback handles tracking and the click dialog.
        viewPopB.setPortrait(popupInfo.getServantPopInfo().getServantInfo().getServantPortrait())
                .setTitle(popupInfo.getServantPopInfo().getTitle())
                .setCallback(new PopViewStyleB.PopViewCallback() {
                    @Override
                    public void onPopClick() {
                        if (popupInfo == null) return;

                        // Click tracking includes the login state as 1 or 2 and the servant
                        // platform type turned into a string.
                        ActionTracker.trackPopClick(pageName,
                                pageName,
                                projectId,
                                "B1",
                                "900675",
                                LoginState.isLogin() ? 1 : 2,
                                "-1",
                                popupInfo.getServantPopInfo().getPlatType() + "",
                                "B1-A");
                        HouseDetailEntity.ServantInfo servantInfo = popupInfo.getServantPopInfo().getServantInfo();
                        // The A/B group of the details page, not this page, picks the dialog.
                        // Group A shows DiscountDialog with the consultant configuration. Other
                        // groups run the leave-phone flow with an equivalent dialog builder. Both
                        // use the same op type and servant tracking map.
                        if ("A".equals(AbTestUtils.getGroup("p_project_details"))) {
                            DiscountDialog.show(mActivity, mActivity.getSupportFragmentManager(),
                                    DiscountConfigFactory.createConsultantBuilder(new ConsultantInfo(servantInfo.getServantPortrait(), servantInfo.getServantName(), servantInfo.getSuccessNum() + "", "专业购房咨询师，帮你梳理需求，分析房源利弊！", "对楼盘感兴趣？", "我要咨询", 1),
                                            R.string.dialog_success_content_service_provider_consultant_end, mContext.getResources().getString(R.string.dialog_agent_tip_txt)),
                                    DiscountParams.createServantParams("900678",
                                            projectId,
                                            "p_project_details",
                                            HouseUtils.getServantTrackMap("900678", popupInfo.getServantPopInfo().getPlatType() + "")));
                        } else {
                            DiscountDialogBuilder dialogBuilder = DiscountDialogBuilder.create().setConsultantInfo(new ConsultantInfo(servantInfo.getServantPortrait(), servantInfo.getServantName(), servantInfo.getSuccessNum() + "", "专业购房咨询师，帮你梳理需求，分析房源利弊！", "对楼盘感兴趣？", "我要咨询", 1))
                                    .setTitle("对楼盘感兴趣？")
                                    .setButtonText("我要咨询")
                                    .setSuccessTitle("预约成功")
                                    .setSuccessContent(R.string.dialog_success_content_consultant)
                                    .setSuccessContentEnd(R.string.dialog_success_content_service_provider_consultant_end)
                                    .setSuccessButtonText(getString(R.string.i_know))
                                    .setContent("专业购房咨询师，帮你梳理需求，分析房源利弊！")
                                    .setDialogType(5)
                                    .setTipText(BaseApplication.getInstance().getResources().getString(R.string.dialog_tip_txt))
                                    .build();
                            ((LeavePhoneRequest) LeavePhoneBuilder.with(mActivity)
                                    .setOpType("900678")
                                    .setProjectId(projectId)
                                    .setPageName(pageName))
                                    .setTrackMap(HouseUtils.getServantTrackMap("900678", popupInfo.getServantPopInfo().getPlatType() + ""))
                                    .setDialogBuilder(dialogBuilder)
                                    .show();
                        }
                    }

                    @Override
                    public void onPopShow() {
                        ActionTracker.trackPopShow(pageName,
                                pageName,
                                projectId,
                                "B1",
                                "B1",
                                popupInfo.getServantPopInfo().getPlatType() + "",
                                "900675",
                                "B1-A");
                    }

                    @Override
                    public void onPopClose() {
                        ActionTracker.trackPopClose(pageName,
                                pageName,
                                projectId,
                                "B1",
                                "-1",
                                popupInfo.getServantPopInfo().getPlatType() + "",
                                "900675",
                                "B1-A");
                    }
                });
        // Both onResume and showHouseInformation can call this method, so any running countdown is
        // stopped first. Only one timer can then dismiss the pop.
        if (popTimer != null) {
            popTimer.stop();
            popTimer = null;
        }
        // 3 秒后收起弹窗
        popTimer = new CountDownTimer2(3L, new CountDownTimer2.CountdownCallback() {
            @Override
            public void onCountdownFinish() {
                if (viewPopB != null) {
                    viewPopB.dismiss();
                }
            }
        });
        // The countdown starts after the pop is configured; onPause stops it.
        popTimer.start();
    }

    @Override
    public void showNoNetwork() {
        // Only reveals the no-network panel; the rows and other views are left unchanged.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches by the row's view type. The case numbers are the same numbers the rows are
        // built with in showHouseInformation, for example 7 for the building row and 16 for the
        // license "more" row. Types without a case do nothing.
        switch (adapter.getItemViewType(position)) {
            // Building and room type both open HouseDetailActivity through the house-type
            // entrance. The building row selects tab 1 through a Bundle, and the room type row
            // selects tab 0 through intent extras.
            case 7: // 楼盘楼栋
                HouseTracker.trackBuildingClick(projectId);
                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                Bundle buildingBundle = new Bundle();
                buildingBundle.putString("project", projectId);
                buildingBundle.putInt(Constants.KEY_HOUSE_DETAIL_TAB, 1);
                buildingBundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
                intent.putExtras(buildingBundle);
                startActivity(intent);
                break;
            case 8: // 楼盘户型
                HouseTracker.trackRoomTypeClick(projectId);
                Intent roomIntent = new Intent(mContext, HouseDetailActivity.class);
                roomIntent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
                roomIntent.putExtra("project", projectId);
                roomIntent.putExtra(Constants.KEY_HOUSE_DETAIL_TAB, 0);
                startActivity(roomIntent);
                break;
            case 9: // 楼盘地址
                HouseTracker.trackAddressClick("p_surrounding_analysis", projectId);
                // Requires the fragment arguments to hold a Bundle under "Entities" with a
                // serializable "houseMapEntity". The map opens with that entity and 0 as its last
                // argument.
                Bundle bundleDetali = getArguments().getBundle("Entities");
                ActivityUtils.startHouseMap(mContext, "p_surrounding_analysis", (HouseMapEntity) bundleDetali.getSerializable("houseMapEntity"), 0);
                break;
            case 12: // 水电燃气dialog
                HouseTracker.trackWaterElectricityClick(projectId);
                final ShuiDianDialog dialogSD = new ShuiDianDialog(getActivity());
                dialogSD.show();
                break;
            case 13: // 物业费dialog
                HouseTracker.trackPropertyFeeClick(projectId);
                WuYeDialog dialogWY = new WuYeDialog(getActivity());
                dialogWY.show();
                break;
            // Plot ratio row: the tip dialog is shown first and then filled with the city ratio,
            // but only when an entity is loaded.
            case 14:
                HouseTracker.trackPlotRatioClick(projectId);
                final TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.show();
                if (houseEntity != null) {
                    tipDialog.fillData(houseEntity.getCityFar());
                }
                break;
            case 15:// 动销信息
                // The tip icon shows the opening pop text when it is non-empty. Any other child
                // view in this row opens the opening notice subscription dialog.
                if (view.getId() == R.id.iv_unit_price_icon) { // 息tip按钮
                    if (!TextUtils.isEmpty(houseEntity.getOpenTimePop())) {
                        HouseDialogs.showTipDialog(mContext, getFragmentManager(), houseEntity.getOpenTimePop());
                    }

                } else {
                    // Builds a minimal detail entity with only the subscription type, subscription
                    // state and project id for the dialog. The inner classes are non-static, so
                    // they are created through newHouse.
                    HouseDetailEntity newHouse = new HouseDetailEntity();
                    HouseDetailEntity.SubInfo subInfo = newHouse.new SubInfo();
                    HouseDetailEntity.SubTypeInfo subTypeInfo = newHouse.new SubTypeInfo();
                    subTypeInfo.setSubStatus(subStatus);
                    subTypeInfo.setSubType(subType);
                    subInfo.setSubOpentimeInfo(subTypeInfo);
                    newHouse.setSubInfo(subInfo);
                    HouseDetailEntity.ProjectInfo projectInfo = newHouse.new ProjectInfo();
                    projectInfo.setProjectId(projectId);
                    newHouse.setProjectInfo(projectInfo);

                    // A state of 1 is tracked as clicking a notice that is already on; any other
                    // state is tracked as a new notice click with the login state.
                    if (subStatus == 1) {
                        HouseTracker.trackOpeningNoticeOpenedClick(projectId); // 点击开盘通知已开启
                    } else {
                        HouseTracker.trackOpeningNoticeClick(projectId, "900521", LoginState.isLogin() ? 1 : 2);
                    }
                    HashMap<String, Object> trackerMap = new HashMap<>();
                    trackerMap.put("fromPage", "p_project_info");
                    trackerMap.put("fromModule", "m_opening_notice");
                    trackerMap.put("fromItem", "i_confirm_leave_phone");
                    trackerMap.put("toPage", "p_project_info");
                    trackerMap.put("project_id", projectId);
                    // Passes the current subscription type and state along with the tracking map
                    // for the confirm step. The callbacks below track cancellations and apply
                    // subscribe results.
                    OpenTimeDialogs.showOpeningNotice(newHouse, mContext, getFragmentManager(), 2, subType, subStatus, "900521", false, -1, -1,
                            trackerMap, new OpenTimeCallback() {
                                @Override
                                public void onCancelStateOn() {
                                    HouseTracker.trackOpeningNoticeCancel(projectId, "1");
                                }

                                @Override
                                public void onCancelStateOff() {
                                    HouseTracker.trackOpeningNoticeCancel(projectId, "2");
                                }

                                // After subscribing, the local state becomes 1 so the next click
                                // treats the notice as on. The clicked view is selected, and an
                                // event with the project id and status 1 is posted so other
                                // screens can update.
                                @Override
                                public void onSubscribeSuccess() {
                                    subStatus = 1;
                                    view.setSelected(true);
                                    EventBusBean ebb = new EventBusBean();

                                    ebb.setKey(Constants.EVENT_SUBSCRIBE_STATUS);
                                    EventSubscribeBean bean = new EventSubscribeBean();
                                    bean.setProjectId(projectId);
                                    bean.setStatus(1);
                                    ebb.setObj(bean);
                                    EventBus.getDefault().post(ebb);
                                }

                                @Override
                                public void onUnsubscribeSuccess() {
                                    // Reverses the subscribe case: the state becomes 2, the view
                                    // is deselected, and status 2 is posted for this project.
                                    subStatus = 2;
                                    view.setSelected(false);
                                    EventBusBean ebb = new EventBusBean();
                                    ebb.setKey(Constants.EVENT_SUBSCRIBE_STATUS);
                                    EventSubscribeBean bean = new EventSubscribeBean();
                                    bean.setProjectId(projectId);
                                    bean.setStatus(2);
                                    ebb.setObj(bean);
                                    EventBus.getDefault().post(ebb);
                                }
                            });
                }
                break;
            case 5:
                // Price type 1 row: the tip icon shows the summary dialog when a summary exists
                // and always tracks the tip. The consult button tracks, then group B of this page
                // uses the leave-phone flow and other groups show DiscountDialog. Both use the
                // same price dialog configuration and tracking map.
                if (view.getId() == R.id.iv_unit_price_icon) { // 息tip按钮
                    String sumarize = houseEntity.getSummarize(); // tip
                    if (!TextUtils.isEmpty(sumarize)) {
                        HouseDialogs.showSummarizeDialog(mContext, getFragmentManager(), sumarize, houseEntity.getSummarizeExt());
                    }
                    HouseTracker.trackPriceTipClick(projectId);
                } else {
                    if (view.getId() == R.id.rsv_consult_payment_bg) {
                        HouseTracker.trackConsultPriceClick(projectId, "900520", LoginState.isLogin() ? 1 : 2);

                        if ("B".equals(AbTestUtils.getGroup(pageName))) {
                            ((LeavePhoneRequest) LeavePhoneBuilder.with(mContext)
                                    .setOpType("900520")
                                    .setProjectId(projectId)
                                    .setPageName(pageName))
                                    .setTrackMap(buildPageMap("m_downpay_qualification", "i_confirm_leave_phone", projectId))
                                    .setDialogBuilder( DiscountConfigFactory
                                            .createPriceBuilder(R.drawable.ic_house_detail_consult_price,
                                                mContext.getString(R.string.dialog_login_title_consult_price),
                                                mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                                                R.drawable.ic_house_detail_consult_price_success,
                                                mContext.getString(R.string.abtest_commit_success),
                                                "",
                                                R.string.dialog_success_house_detail_content_consult,
                                                mContext.getString(R.string.i_know),
                                                mContext.getString(R.string.dialog_login_content_house_detail_consult_price)))
                                    .show();
                        }
                        else {
                            DiscountDialog.show(
                                    mContext,
                                    getFragmentManager(),
                                    DiscountConfigFactory
                                            .createPriceBuilder(R.drawable.ic_house_detail_consult_price,
                                                    mContext.getString(R.string.dialog_login_title_consult_price),
                                                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                                                    R.drawable.ic_house_detail_consult_price_success,
                                                    mContext.getString(R.string.abtest_commit_success),
                                                    "",
                                                    R.string.dialog_success_house_detail_content_consult,
                                                    mContext.getString(R.string.i_know),
                                                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price)),
                                    DiscountParams.create(
                                            "900520",
                                            projectId,
                                            pageName,
                                            buildPageMap("m_downpay_qualification", "i_confirm_leave_phone", projectId)
                                    )
                            );
                        }
                    }
                }
                break;
            // Price type 2 row: any child click shows the summary dialog when a summary exists,
            // then tracks the tip.
            case 4:
                String sumarize = houseEntity.getSummarize(); // tip
                if (!TextUtils.isEmpty(sumarize)) {
                    HouseDialogs.showSummarizeDialog(mContext, getFragmentManager(), sumarize, houseEntity.getSummarizeExt());
                }
                HouseTracker.trackPriceTipClick(projectId);
                break;
            case 6: // 楼盘优惠：点击领取  点击埋点
                HouseTracker.trackDiscountClick(projectId, "900519", LoginState.isLogin() ? 1 : 2);
                String content = payInfo;
                String money;
                money = content;
                // The coupon dialog shows payInfo as its amount text. It is built once and passed
                // to whichever flow the group chooses.
                DiscountDialogBuilder builder = DiscountConfigFactory.createCouponBuilder(R.drawable.iv_coupon_img, "领取促销优惠", money, "确认", R.drawable.iv_coupon_success_img, "领取成功", "稍后客服人员将回电为您介绍该楼盘促销优惠信息，请留意来电！", "我知道了", money, 0);
                // Group A shows DiscountDialog and group B uses the leave-phone flow. Any other
                // group only records the click tracked above.
                if ("A".equals(AbTestUtils.getGroup(pageName))) {
                    DiscountDialog.show(mContext, getFragmentManager(), builder,
                            DiscountParams.createWithType("900519", projectId, 1, pageName, buildPageMap("m_project_discount", "i_confirm_leave_phone", projectId), null));
                } else if ("B".equals(AbTestUtils.getGroup(pageName))) {
                    LeavePhoneBuilder.with(mContext)
                            .setOpType("900519")
                            .setPageName(pageName)
                            .setProjectId(projectId)
                            .setDialogBuilder(builder)
                            .setTrackMap(buildPageMap("m_project_discount", "i_confirm_leave_phone", projectId))
                            .show();
                }
                break;
            // Move-in row: shows its pop text in a tip dialog when the text is non-empty.
            case 17:
                if (!TextUtils.isEmpty(houseEntity.getMakeTimePop())) {
                    HouseDialogs.showTipDialog(mContext, getFragmentManager(), houseEntity.getMakeTimePop());
                }
                break;

            // Expands or collapses the licenses after the first, where position is the "more" row.
            // For example, with three licenses and the "more" row at 5: expanding inserts rows at
            // 5 and 6 and moves "more" to 7. Collapsing from 7 removes 6 and then 5, returning
            // "more" to 5.
            case 16:
                int count = licenseList.size();
                if (licenseExpanded) { // 已展开，点击后就折叠
                    licenseList.get(0).setLast(true);
                    for (int i = 1; i < count; i++) {
                        // Removing position-1 first and then lower indices means each removal
                        // leaves the remaining target indices unchanged.
                        entityList.remove(position - i);
                    }
                    licenseMoreItem.setStatus("0");
                    // For "more" at 7 with three licenses, this reports two rows removed from 5
                    // and then refreshes rows 4 and 5: the first license, now marked last again,
                    // and the "more" row.
                    this.adapter.notifyItemRangeRemoved(position - count + 1, count - 1);
                    this.adapter.notifyItemRangeChanged(position - count, 2);
                    HouseTracker.trackLicenseCollapse(projectId);
                } else { // 未展开，点击后就展开
                    licenseList.get(0).setLast(false);
                    for (int i = 1; i < count; i++) {
                        // Each added license goes just before the "more" row, which moves down by
                        // one each time. Only the final added license is marked last.
                        entityList.add(position + i - 1, new HouseInformationEntity(10, licenseList.get(i)));
                        if (i == count - 1) {
                            licenseList.get(i).setLast(true);
                        } else {
                            licenseList.get(i).setLast(false);
                        }
                    }
                    licenseMoreItem.setStatus("1");
                    this.adapter.notifyItemRangeInserted(position, count - 1);
                    // The first license row, just above the inserted block, is refreshed because
                    // it is no longer marked last.
                    this.adapter.notifyItemChanged(position - 1);
                    // Refreshes the "more" row, now at position + count - 1, so it shows the
                    // expanded status.
                    this.adapter.notifyItemChanged(count + position - 1); // 证照更多
                    HouseTracker.trackLicenseExpand(projectId);
                }
                // Flipped after either branch, so the next click on the row does the opposite.
                licenseExpanded = !licenseExpanded;
                break;
        }
    }

    /**
     * Returns the text with unit appended, or the placeholder string when the text is null or
     * empty. For example, "70" and "年" give "70年". Every call in this fragment passes an empty
     * unit.
     */
    public String textOrPlaceholder(String text, String unit) {
        if (TextUtils.isEmpty(text)) {
            return getResources().getString(R.string.to_be_supplemented);
        }
        return text + unit;
    }

    /**
     * Builds a fresh tracking map for an action that starts and ends on this page, with the given
     * module, item and project id. It is static because it reads no fragment state.
     */
    public static Map<String, Object> buildPageMap(String fromModule, String fromItem, String projectId) {
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("fromPage", "p_project_info");
        pageMap.put("toPage", "p_project_info");
        pageMap.put("fromItem", fromItem);
        pageMap.put("fromModule", fromModule);
        pageMap.put("project_id", projectId);
        return pageMap;
    }

}
