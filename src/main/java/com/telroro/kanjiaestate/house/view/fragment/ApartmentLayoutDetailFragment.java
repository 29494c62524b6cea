/*
 * Shows the detail page of one house type within a project and drives the actions offered on it.
 * initData reads the house id, room type and project id from the arguments and asks the injected
 * presenter for the detail. showHouseTypeDetail turns that detail into an ordered list of adapter
 * items and then asks for room layouts. showRoomLayouts splices those layouts in just before the
 * trailing FocusItemType block. The adapter gets this fragment as its item listener, so taps on
 * items call back into the methods here. Those methods open dialogs or activities and send
 * tracking events, and scroll events fade the title bar as the header image scrolls away.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseComponent;
import com.telroro.kanjiaestate.house.di.module.HouseModule;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.presenter.ApartmentLayoutDetailPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.ApartmentLayoutAdapter;
import com.telroro.kanjiaestate.house.view.itemtype.ConsultantExplanationItemType;
import com.telroro.kanjiaestate.house.view.itemtype.DetailInfoItemType;
import com.telroro.kanjiaestate.house.view.itemtype.DiscountInfoItemType;
import com.telroro.kanjiaestate.house.view.itemtype.FocusItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HeaderViewItemType;
import com.telroro.kanjiaestate.house.view.itemtype.HouseTypeHeaderItem;
import com.telroro.kanjiaestate.house.view.itemtype.OthersTypeItemType;
import com.telroro.kanjiaestate.house.view.itemtype.TitleViewItemType;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.housedetail.statistics.HouseDetailHelper;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;
import com.telroro.kanjiaestate.intelligence.view.utils.SubscribeManager;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.CountDownTimer2;
import com.telroro.kanjiaestate.serviceprovider.PopProjectDialog;
import com.telroro.kanjiaestate.serviceprovider.ServiceFlags;
import com.telroro.kanjiaestate.share.ShareHelper;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.statistics.page.HouseTrackHelper;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.PageTracker;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UserManager;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.config.ServiceWindowDialog;
import com.telroro.kanjiaestate.widget.dialog.HouseTypeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays three roles: click listener for the title-bar buttons, HouseContract.DetailView for both
 * the presenter and the adapter, and callback for SubscribeManager results. Most callbacks return
 * early while houseTypeDetail is null, so they do nothing until the detail has loaded.
 */
public class ApartmentLayoutDetailFragment extends BaseMvpFragment<ApartmentLayoutDetailPresenter> implements
        View.OnClickListener,
        HouseContract.DetailView,
        SubscribeManager.SubscribeCallback{

    /**
     * Filled by the Dagger component built in initComponent, along with mPresenter.
     */
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    /**
     * Taken from the title bar in initTitleBar. The scroll listener switches their icons between
     * white and dark versions, so initTitleBar must run before any scroll can happen.
     */
    private CheckBox collectionCheckBox;
    private TextView titleTextView;
    private ImageView shareButton;
    private ImageButton backButton;

    /**
     * Built at the end of initData. The null checks in showLoading and showContent cover calls
     * that arrive before it exists.
     */
    private PageStateLayout pageStateLayout;

    /**
     * The subscription item and its view from the last onSubscribe call. updateSubscribeStatus and
     * the trackSubscribe callbacks act on this pair, so they depend on onSubscribe having run
     * first.
     */
    private HouseTypeDetailEntity.SubTypeInfo subTypeInfo;
    private RectStateView rectStateView;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;

    private ApartmentLayoutAdapter adapter;
    @BindView(R.id.iv_title_bar_bg)
    ImageView mIvTitleBarBg;

    /**
     * Scroll distance over which the title bar goes from transparent to opaque white: 200dp minus
     * the status bar height. For example, 600px minus a 75px status bar gives 525px.
     */
    private float alphaScrollRange;
    /**
     * Half of alphaScrollRange, 262.5px in the example above. Past this offset the background
     * image is hidden and the dark icons are shown.
     */
    private float imageScrollThreshold;

    /**
     * Full room-layout list from the last showRoomLayouts response. findPositionByHouseId searches
     * it for type-0 clicks.
     */
    private List<HouseLayoutEntity.ListBean> roomLayoutList;
    /**
     * firstRoomLayouts and restRoomLayouts are subList views of roomLayoutList, split at
     * initialShowCount. The first part is shown at once, and expandRoomLayouts inserts the rest
     * when the footer is tapped.
     */
    private List<HouseLayoutEntity.ListBean> firstRoomLayouts;
    private List<HouseLayoutEntity.ListBean> restRoomLayouts;
    /**
     * Stored by showHouseTypeDetail only when the detail has at least one other house.
     * findPositionByHouseId searches it for type-1 clicks.
     */
    private List<HouseTypeDetailEntity.OtherHouseList> otherHouseList;
    private String pageName = "";
    private String projectId;
    private String houseId;
    private String roomType;
    /**
     * Number of room layouts shown before the expand footer is needed.
     */
    private int initialShowCount = 5;
    private HouseTypeDetailEntity houseTypeDetail;
    /**
     * Timestamps in milliseconds from onSupportVisible and onSupportInvisible. Their difference is
     * reported as the time spent on the page.
     */
    private long enterTime;
    private long leaveTime;
    private CountDownTimer2 countDownTimer;
    /**
     * Set to true by the countdown's onFinish and cleared in onSupportInvisible. It is one of the
     * conditions that must hold before back navigation shows the recommend popup.
     */
    private boolean popupTimeUp;
    /**
     * Switched to true by the first room-type selection and never set back to false here. From
     * then on, showRoomLayouts rebuilds a filtered copy of the list instead of inserting into the
     * adapter's list.
     */
    private boolean roomTypeFiltered = false;
    /**
     * Room type of the last selection, kept as a string. showRoomLayouts drops responses whose
     * room type differs from it.
     */
    private String selectedRoomType;

    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar mBottomView;

    /**
     * Creates the fragment without arguments. initData then leaves houseId, roomType and projectId
     * null unless the caller sets arguments with the keys houseId, roomType and project.
     */
    public static ApartmentLayoutDetailFragment newInstance() {
        return new ApartmentLayoutDetailFragment();
    }

    @Override
    public void initComponent(AppComponent appComponent) {
        // HouseModule receives this fragment as the view, which is how the presenter's results
        // reach showHouseTypeDetail, showRoomLayouts and the other view methods.
        DaggerHouseComponent
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apartment_layout_detail, container, false);
    }


    /**
     * Sets up the scroll ranges and the title-bar background here, once the status bar height can
     * be read from the context.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);

        alphaScrollRange = SizeUtils.dp2px(200.0F) - statusBarHeight;
        imageScrollThreshold = alphaScrollRange / 2;

        // Gives the background image the title bar's 70dp plus the status bar height, so it also
        // sits behind the status bar area.
        float height = SizeUtils.dp2px(70.0F) + statusBarHeight;
        ViewGroup.LayoutParams bgParams = mIvTitleBarBg.getLayoutParams();
        bgParams.height = (int) height;
        mIvTitleBarBg.setLayoutParams(bgParams);
    }

    /**
     * Order matters here. The arguments are read first because initBottomBar and the request both
     * use the ids. The title-bar views are bound before initRecyclerView attaches the scroll
     * listener that changes them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each value falls back to an empty string when its key is missing. It stays null when
            // there is no bundle at all.
            houseId = bundle.getString("houseId", "");
            roomType = bundle.getString("roomType", "");
            projectId = bundle.getString("project", "");
        }

        initTitleBar();
        initBottomBar();

        initRecyclerView();
        // The detail request goes out before pageStateLayout and the layout lists are created. The
        // result comes back later through showHouseTypeDetail.
        loadHouseTypeDetail();

        pageStateLayout = new PageStateLayout.Builder(mContext)
                .setActivity(mActivity)
                .build();

        // Fresh empty lists, so findPositionByHouseId and expandRoomLayouts have lists to work
        // with before any layouts arrive.
        roomLayoutList = new ArrayList<>();
        firstRoomLayouts = new ArrayList<>();
        restRoomLayouts = new ArrayList<>();
    }


    /**
     * Attaches the list adapter and the scroll listener that fades the title bar.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);

        adapter = new ApartmentLayoutAdapter(mContext, this);
        // The adapter gets this fragment both in its constructor and as its item listener. Item
        // taps such as expand, subscribe and photo clicks come back to the methods below.
        adapter.setItemListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title bar is recalculated only while the header item is still the first
                // visible row. Once the header has scrolled off, the bar keeps its last computed
                // state.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != 0) {
                    return;
                }

                float offset = mRecyclerView.computeVerticalScrollOffset();

                // Turns the scroll offset into an alpha from 0 to 255. For example, an offset of
                // 262.5 with a range of 525 gives 127.5, which makes the background image half
                // transparent and the title bar white at alpha 127.
                float alpha = offset / alphaScrollRange * 255;
                // Clamps the value once the offset passes the range, so the alpha never goes above
                // fully opaque.
                if (alpha > 255) {
                    alpha = 255;
                }

                // The background image fades out as the bar fades in: alpha 255 makes the image
                // fully transparent.
                mIvTitleBarBg.setAlpha(1.0f - (alpha * 1.0f) / 255);
                int outAlpha = ((int) alpha);

                mTitleBar.setBackgroundColor(Color.argb(outAlpha, 255, 255, 255));
                titleTextView.setTextColor(Color.argb(outAlpha, 3, 26, 31));

                // Past half the range, the background image is hidden and the icons switch to dark
                // versions, which stand out on the now mostly white bar.
                if (mRecyclerView.computeVerticalScrollOffset() > imageScrollThreshold) {
                    mIvTitleBarBg.setVisibility(View.GONE);
                    backButton.setImageResource(R.drawable.icon_housedetail_back);
                    shareButton.setBackgroundResource(R.drawable.icon_housedetail_share);
                    collectionCheckBox.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
                } else {
                    mIvTitleBarBg.setVisibility(View.VISIBLE);
                    backButton.setImageResource(R.drawable.icon_housedetail_back_white);
                    shareButton.setBackgroundResource(R.drawable.icon_housedetail_share_white);
                    collectionCheckBox.setBackgroundResource(R.drawable.housedetail_collection_selecter);
                }

                // The bar's bottom divider is shown only after the bar has become fully opaque.
                if (mRecyclerView.computeVerticalScrollOffset() > alphaScrollRange) {
                    mTitleBar.getButtomLine().setVisibility(View.VISIBLE);
                } else {
                    mTitleBar.getButtomLine().setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Binds the back, share and collection views, which all route to onClick. It starts them with
     * the white icons that suit an unscrolled header.
     */
    private void initTitleBar() {
        backButton = mTitleBar.getLeftImageButton();
        backButton.setOnClickListener(this);

        titleTextView = mTitleBar.getCenterTextView();
        View rightCustomView = mTitleBar.getRightCustomView();
        shareButton = rightCustomView.findViewById(R.id.iv_eastate_back_share);
        shareButton.setOnClickListener(this);
        collectionCheckBox = rightCustomView.findViewById(R.id.cb_collection);
        collectionCheckBox.setOnClickListener(this);

        backButton.setImageResource(R.drawable.icon_housedetail_back_white);
        shareButton.setBackgroundResource(R.drawable.icon_housedetail_share_white);
        collectionCheckBox.setBackgroundResource(R.drawable.housedetail_collection_selecter);
    }

    /**
     * Skipped when injection has not provided a presenter. The result arrives through
     * showHouseTypeDetail.
     */
    private void loadHouseTypeDetail() {
        if (mPresenter != null) {
            mPresenter.requestHouseTypeDetail(houseId, roomType);
        }
    }


    /**
     * Configures the bottom contact bar from pageName and the ids read in initData. The maps built
     * below hold the values these fields have at this moment.
     */
    private void initBottomBar() {
        mBottomView.setFragmentManager(getFragmentManager());
        boolean validPage = PageTracker.isValid(pageName);
        // Whether PageTracker accepts pageName decides both the setup flag and whether the IM op
        // type is an empty string or null.
        mBottomView.setup(validPage, (AppSupportActivity) mActivity, buildBottomBarParams(projectId, houseId));

        if (validPage) {
            mBottomView.setImOptype("");
        } else {
            mBottomView.setImOptype(null);
        }
        mBottomView.setOpTypes("10038", "", projectId);
        mBottomView.setPayInfo("");
        mBottomView.setPageName(pageName);

        // Each of these hands the bottom bar a separate tracking map for one of its actions: dial,
        // online chat, leave-phone entry and leave-phone confirm.
        initTelPhoneTrack();
        initOnlineTrack();
        initLeavePhoneEntryTrack();
        initLeavePhoneConfirmTrack();
    }

    /**
     * Builds the bottom bar's parameter map. An empty house type id becomes "-1", and so does an
     * empty projectId in current_url. project_id is taken from the field, while current_url uses
     * the parameter.
     */
    private Map<String, Object> buildBottomBarParams(String projectId, String houseTypeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageName);
        params.put("toPage", pageName);
        params.put("fromModule", "m_bottom_bar");
        params.put("project_id", this.projectId);
        params.put("op_type", "");
        params.put("house_type_id", TextUtils.isEmpty(houseTypeId) ? "-1" : houseTypeId);
        params.put("current_url", TextUtils.isEmpty(projectId) ? "-1" : projectId);
        return params;
    }

    /**
     * Tracking data for the dial button in the bottom bar.
     */
    private void initTelPhoneTrack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", pageName);
        map.put("project_id", projectId);
        map.put("house_type_id", houseId);
        mBottomView.setOnTelPhoneMap(map);
    }

    /**
     * Tracking data for the online-chat button. It carries only the page and the two ids.
     */
    private void initOnlineTrack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("project_id", projectId);
        map.put("house_type_id", houseId);
        mBottomView.setOnLineMap(map);
    }

    /**
     * Tracking data for opening the leave-phone form.
     */
    private void initLeavePhoneEntryTrack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", pageName);
        map.put("project_id", projectId);
        map.put("house_type_id", houseId);
        map.put("op_type", "10038");
        // Login state is captured once, when the bar is set up: 1 means logged in and 2 means not.
        // It is not refreshed after a later login.
        map.put("login_state", LoginState.isLoggedIn() ? 1 : 2);
        mBottomView.setOnLeavePhoneEntryMap(map);
    }

    /**
     * Tracking data for confirming the leave-phone form.
     */
    private void initLeavePhoneConfirmTrack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("toPage", pageName);
        map.put("fromItem", "i_order_view");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", projectId);
        map.put("house_type_id", houseId);
        mBottomView.setOnLeavePhoneConfirmMap(map);
    }



    /**
     * 启动界面显示加载中
     */
    @Override
    public void showLoading() {
        // pageStateLayout is created only at the end of initData, so calls made before then do
        // nothing.
        if (pageStateLayout != null) {
            pageStateLayout.showLoading();
        }
    }

    /**
     * 显示内容
     */
    @Override
    public void showContent() {
        if (pageStateLayout != null) {
            pageStateLayout.showContent();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        // The fully qualified name is needed because the imported ToastUtils refers to the app's
        // own widget class.
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    /**
     * Each time the page becomes visible, it records the entry time, tracks the page view and
     * restarts the popup countdown.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        enterTime = System.currentTimeMillis();
        HouseTrackHelper.trackPageEnter(projectId, houseId);
        startCountDown();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        leaveTime = System.currentTimeMillis();
        // Reports the time spent on the page in milliseconds, narrowed to int.
        HouseTrackHelper.trackPageLeave(projectId, houseId, ((int) (leaveTime - enterTime)));
        if (countDownTimer != null) {
            // Clearing the flag means that after the page becomes visible again, the popup waits
            // for a full new countdown.
            popupTimeUp = false;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancels any running timer first, so only one countdown can set popupTimeUp.
     */
    private void startCountDown() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer2(12L, new CountDownTimer2.CountdownCallback() {
            @Override
            public void onFinish() {
                popupTimeUp = true;
            }
        });
        countDownTimer.start();
    }

    /**
     * Tells the three title-bar buttons apart by reference, comparing against the views bound in
     * initTitleBar.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // The recommend popup is chosen only when four things hold: shunt is enabled, the
            // stored shunt_window value is empty, the service window flag is on, and the countdown
            // has finished. The popup data must also be present, or the code falls through to the
            // normal back handling.
            if (LoginState.isShuntEnabled() && "".equals(SPUtils.getString("shunt_window"))
                    && ServiceFlags.isShowServiceWindow()
                    && popupTimeUp) {
                if (houseTypeDetail != null && houseTypeDetail.getPopupInfo() != null
                        && houseTypeDetail.getPopupInfo().getRecommendPopupInfo() != null) {
                    showRecommendPopup();
                    return;
                }
            }
            // A logged-in user sees the service window dialog for this project. Otherwise
            // onBackPressed runs, which checks the popup again and then falls back to the default
            // back handling.
            if (UserManager.getInstance().isLogin()) {
                ServiceWindowDialog dialog = new ServiceWindowDialog(mActivity, pageName,
                        Collections.singletonList(projectId));
                dialog.setFragmentManager(getFragmentManager());
                dialog.setFullScreen(true);
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
            } else {
                onBackPressed();
            }
        } else if (v == shareButton) {
            // Sharing needs the share info from the loaded detail, so taps before loading are
            // ignored.
            if (houseTypeDetail == null || houseTypeDetail.getShareInfo() == null) {
                return;
            }
            HouseTrackHelper.trackShareClick(projectId, houseId);
            Map<String, Object> param = new HashMap<>();
            param.put("project_id", projectId);
            ShareHelper.share(mContext, getFragmentManager(),
                    houseTypeDetail.getShareInfo(), pageName, param);
        } else if (v == collectionCheckBox) {
            if (houseTypeDetail == null) {
                return;
            }
            // CheckBox toggles its state before the click listener runs. So isChecked here is the
            // new state: 1 means the user just collected, 2 means the user just removed.
            HouseTrackHelper.trackCollectionClick(projectId, houseId,
                    collectionCheckBox.isChecked() ? 1 : 2, getLoginState());
            // A logged-out user's tap is undone first. After a successful login the checkbox is
            // therefore unchecked, the !isChecked branch runs, and the collect request and the
            // is_favorite event are sent.
            if (!LoginState.isLoggedIn()) {
                collectionCheckBox.setChecked(false);
                // The A/B test value picks between an activity-based login and a context-based
                // login with type 1. Both paths use the same success callback.
                if ("".equals(AbTestUtils.getValue("p_house_type_details"))) {
                    LoginBuilder.from(mActivity)
                            .setOpType("10032")
                            .setPageName("p_house_type_details")
                            .setSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                                @Override
                                public void onLoginSuccess() {
                                    if (!collectionCheckBox.isChecked()) {
                                        requestCollection(true, houseId);
                                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                                    } else{
                                        requestCollection(false, houseId);
                                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                                    }
                                }
                            }).start();
                } else {
                    LoginBuilder.with(mContext)
                            .setLoginType(1)
                            .setOpType("10032")
                            .setPageName("p_house_type_details")
                            .setSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                                @Override
                                public void onLoginSuccess() {
                                    if (!collectionCheckBox.isChecked()) {
                                        requestCollection(true, houseId);
                                        EventBus.getDefault().post(new EventBusBean("is_favorite"));
                                    } else{
                                        requestCollection(false, houseId);
                                        EventBus.getDefault().post(new EventBusBean("no_favorite"));
                                    }
                                }
                            }).start();
                }
            } else {
                // A logged-in user's request carries the new checked state. showCollectionResult
                // then sets the final state from the server's answer.
                requestCollection(collectionCheckBox.isChecked(), houseId);
            }
        }
    }

    /**
     * Shows the recommend popup only when the popup info holds at least one project. The tracking
     * calls use only the first project in that list.
     */
    private void showRecommendPopup() {
        RecommendPopupEntity info = houseTypeDetail.getPopupInfo().getRecommendPopupInfo();
        if (info == null || info.getProjectPopInfo() == null || info.getProjectPopInfo().getList() == null
                || info.getProjectPopInfo().getList().size() == 0) {
            return;
        }
        final RecommendPopupEntity.PopProject project = info.getProjectPopInfo().getList().get(0);

        new PopProjectDialog(mContext, info, new PopProjectDialog.PopProjectListener() {
            @Override
            public void onConfirm() {
                HouseTrackHelper.trackPopupConfirmClick(houseId, project.getId(), project.getPlatType() + "",
                        "", info.getProjectPopInfo().getPointPopType());
            }

            @Override
            public void onCancel() {
                HouseTrackHelper.trackPopupListenerClick(houseId,
                        project.getPlatType() + "", "", project.getId(), project.getJumpUrl(),
                        info.getProjectPopInfo().getPointPopType());
            }
        }).show();
        // Exposure is tracked after show() is called, through two separate helpers.
        HouseDetailHelper.trackPopupShow(Collections.singletonList(houseId), "",
                info.getProjectPopInfo().getPointPopType(), pageName);
        HouseTrackHelper.trackPopupExposeClick("", project.getPlatType() + "", houseId,
                project.getId(), info.getProjectPopInfo().getPointPopType());
    }

    /**
     * Builds the list in a fixed order: header and title always, then detail info, discount and
     * consultant when their data is present, then the focus header followed by one item per other
     * house.
     */
    @Override
    public void showHouseTypeDetail(HouseTypeDetailEntity houseTypeDetailEntity) {
        if (houseTypeDetailEntity != null) {
            this.houseTypeDetail = houseTypeDetailEntity;
            // The checkbox ends up checked for any isCollection value other than 1; for example, 0
            // leaves it checked.
            setCollectionChecked(1 != houseTypeDetailEntity.getIsCollection());

            List<AdapterItem> items = new ArrayList<>();

            HeaderViewItemType headerViewItemType = new HeaderViewItemType();
            headerViewItemType.setPicList(houseTypeDetailEntity.getPicList());
            headerViewItemType.setVrInfo(houseTypeDetailEntity.getVrInfo());
            headerViewItemType.setHouseId(houseId);
            headerViewItemType.setProjectId(projectId);
            items.add(headerViewItemType);

            TitleViewItemType titleViewItemType = new TitleViewItemType();
            titleViewItemType.init(getFragmentManager(), houseTypeDetailEntity.getHouseInfo(), houseTypeDetailEntity.getTag());
            items.add(titleViewItemType);

            HouseTypeDetailEntity.ListInfo houseInfo = houseTypeDetailEntity.getHouseInfo();
            if (null != houseInfo) {
                DetailInfoItemType detailInfoItemType = new DetailInfoItemType();
                detailInfoItemType.info = houseInfo;
                items.add(detailInfoItemType);
            }
            // The discount row needs both a pay info and a pay title that are non-empty.
            if (houseTypeDetailEntity.getDiscount() != null && !TextUtils.isEmpty(houseTypeDetailEntity.getDiscount().getPayInfo())
                    && !TextUtils.isEmpty(houseTypeDetailEntity.getDiscount().getPayTitle())) {
                DiscountInfoItemType discountInfoItemType = new DiscountInfoItemType();
                discountInfoItemType.info = houseTypeDetailEntity.getDiscount();
                items.add(discountInfoItemType);
            }

            // The consultant row needs an employee URL and at least one non-empty room description
            // or goodDesc (see isNoDescription).
            if (houseInfo != null && !TextUtils.isEmpty(houseInfo.getEmployeeUrl()) && !isNoDescription(houseInfo)) {
                ConsultantExplanationItemType consultantExplanationItemType = new ConsultantExplanationItemType();
                consultantExplanationItemType.setData(houseTypeDetailEntity.getHouseInfo(), houseTypeDetailEntity.getAvatar());
                items.add(consultantExplanationItemType);
            }

            // The focus items go last. findInsertIndex counts this trailing block, so the room
            // layouts can later be inserted just before it. The first item has type 0 and no data;
            // each other house becomes a type-1 item.
            if (houseTypeDetailEntity.getOtherHouseList() != null &&
                    houseTypeDetailEntity.getOtherHouseList().size() > 0) {
                otherHouseList = houseTypeDetailEntity.getOtherHouseList();

                FocusItemType focusItemType = new FocusItemType();
                focusItemType.setData(0, null, getFragmentManager());
                items.add(focusItemType);

                for (HouseTypeDetailEntity.OtherHouseList otherHouse : otherHouseList) {
                    FocusItemType otherHouseItemType = new FocusItemType();
                    otherHouseItemType.setData(1, otherHouse, getFragmentManager());
                    items.add(otherHouseItemType);
                }
            }

            // Replaces the adapter's items with the new list. showRoomLayouts later adds to this
            // same list in place.
            adapter.setItems(items);
        }

        // The room-layout request is made even when the detail was null, using the current
        // roomType with empty filter values.
        if (mPresenter != null) {
            mPresenter.requestRoomLayouts(projectId, roomType, "", "", "", houseId);
        }
    }

    /**
     * Public setter used by showHouseTypeDetail. collectionCheckBox must already be bound by
     * initTitleBar.
     */
    public void setCollectionChecked(boolean checked) {
        this.collectionCheckBox.setChecked(checked);
    }

    /**
     * Sends a collect (true) or remove (false) request for the given ids. The answer comes back
     * through showCollectionResult.
     */
    private void requestCollection(boolean state, String... houses) {
        if (mPresenter != null) {
            mPresenter.updateCollection(houses, state);
        }
    }

    /**
     * Status 1 means collected and 2 means removed. Any other status leaves the checkbox as it is
     * and shows no message.
     */
    @Override
    public void showCollectionResult(int status) {
        if (1 == status) {
            this.collectionCheckBox.setChecked(true);
            showMessage(getString(R.string.collection_success));
        } else if (2 == status) {
            this.collectionCheckBox.setChecked(false);
            showMessage(getString(R.string.cancel_collection));
        }
    }

    /**
     * Shows the coupon form for the discount row. The A/B value for pageName picks between the
     * leave-phone flow and DiscountDialog; both use the same coupon configuration and the
     * m_get_discount tracking map.
     */
    @Override
    public void showDiscount(HouseTypeDetailEntity.DiscountInfo discountInfo) {
        if (houseTypeDetail == null) {
            return;
        }
        HouseTrackHelper.trackDiscountClick(projectId, houseId, "",
                getLoginState());
        if ("".equals(AbTestUtils.getValue(pageName))) {
            DiscountDialogBuilder discountBuilder =
                    DiscountConfigFactory.createCouponConfig(R.drawable.iv_coupon_img, "",
                            discountInfo.getPayInfo(), "", R.drawable.iv_coupon_success_img,
                            "优惠领取成功！", "稍后客服人员将回电为您介绍该促销优惠信息，请留意来电！",
                            "",discountInfo.getPayInfo(), 0);
            ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                    .setOpType("")
                    .setProjectId(projectId)
                    .setPageName(pageName))
                    .setTrackMap(buildTrackMap("m_get_discount"))
                    .setDialogBuilder(discountBuilder)
                    .setDiscountType(1)
                    .submit();
        } else {
            DiscountDialog.show(mContext, getFragmentManager(),
                    DiscountConfigFactory.createCouponConfig(R.drawable.iv_coupon_img, "",
                            discountInfo.getPayInfo(), "", R.drawable.iv_coupon_success_img,
                            "优惠领取成功！",
                            "稍后客服人员将回电为您介绍该促销优惠信息，请留意来电！", "", discountInfo.getPayInfo(), 0),

                    DiscountParams.createCouponParams("", projectId, 1, pageName,
                            buildTrackMap("m_get_discount"), null));
        }


    }

    /**
     * Opens the project's HouseDetailActivity with the entrance extras 2 and 1. Tracking uses the
     * fragment's houseId field, not the argument.
     */
    @Override
    public void openHouseDetail(String houseId) {
        if (houseTypeDetail == null) {
            return;
        }
        HouseTrackHelper.trackHouseDetailClick(projectId, this.houseId);
        Intent intent = new Intent(mContext, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("project", projectId);
        bundle.putInt("bundle_housedetail_entrance", 2);
        bundle.putInt(Constants.ENTRANCE_KEY, 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Splices room layouts into the list. Unfiltered, it changes the adapter's own list; filtered,
     * it rebuilds a copy without the old layouts. Responses that are null, have a total of zero,
     * or belong to a room type other than the selected one are dropped. A non-empty room type in
     * the response becomes the new roomType.
     */
    @Override
    public void showRoomLayouts(HouseLayoutEntity entity) {
        List<AdapterItem> items;
        if (!roomTypeFiltered) {
            items = adapter.items;
        } else {
            items = getFilteredItems();
        }
        if (entity == null) {
            return;
        }
        List<HouseLayoutEntity.ListBean> list = entity.getList();
        List<HouseLayoutEntity.RoomTypeNumBean> roomTypeNum = entity.getRoomTypeNum();
        int totalNum = entity.getTotalNum();
        String mRoomType = entity.getmRoomType();
        if (totalNum == 0) {
            return;
        }
        if (!TextUtils.isEmpty(mRoomType)) {
            roomType = mRoomType;
        }
        // Drops responses for a room type other than the last one chosen, for example a slower
        // response from an earlier selection.
        if (roomTypeFiltered && !TextUtils.isEmpty(selectedRoomType)
                && !TextUtils.isEmpty(mRoomType)
                && !selectedRoomType.equals(mRoomType)) {
            return;
        }
        int index = 0;
        // Layouts are inserted only when the list has more than one item. The list's own focus
        // items at the end are kept after them.
        if (items != null && items.size() > 1) {
            int insertIndex = findInsertIndex(items);
            index = insertIndex;

            // The room-type chip row is added only in unfiltered mode. getFilteredItems keeps the
            // existing chip row, so adding another would show it twice.
            if (!roomTypeFiltered && list != null && list.size() > 0) {
                // markSelectedRoomType marks the chip that matches roomType, which may have just
                // been updated from the response.
                OthersTypeItemType titleItemType = OthersTypeItemType.builder()
                        .setType(0)
                        .setRoomTypes(markSelectedRoomType(roomTypeNum))
                        .setTotalNum(totalNum)
                        .setFragmentManager(getFragmentManager())
                        .build();
                items.add(index++, titleItemType);
            }

            if (list != null && list.size() > 0) {
                roomLayoutList = list;
                // For example, 8 layouts split into firstRoomLayouts at indexes 0 to 4 and
                // restRoomLayouts at 5 to 7. With 5 or fewer, all of them are shown and
                // restRoomLayouts keeps its earlier value.
                if (list.size() > initialShowCount) {
                    firstRoomLayouts = list.subList(0, initialShowCount);
                    restRoomLayouts = list.subList(initialShowCount, list.size());
                } else {
                    firstRoomLayouts = list;
                }

                for (int i = 0; i < firstRoomLayouts.size(); i++) {
                    OthersTypeItemType typeItemType = OthersTypeItemType.builder()
                            .setType(1)
                            .setLayout(firstRoomLayouts.get(i))
                            .setFragmentManager(getFragmentManager())
                            .build();
                    items.add(index++, typeItemType);
                }
            }

            // The type-2 footer, which expandRoomLayouts replaces, is added only when there are
            // more than 5 layouts.
            if (list != null && list.size() > 5) {
                OthersTypeItemType bottomItem = OthersTypeItemType.builder()
                        .setType(2)
                        .setFragmentManager(getFragmentManager())
                        .build();
                items.add(index++, bottomItem);
            }

            index = insertIndex;
        }
        if (items == null) {
            return;
        }

        // A filtered list is a new object and has to be handed to the adapter. In unfiltered mode
        // the adapter's own list was changed in place, so a change notice is enough.
        if (roomTypeFiltered) {
            adapter.setItems(items);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the footer at position with restRoomLayouts. For example, a footer at 10 with 3
     * remaining layouts gives layouts at 10, 11 and 12, followed by a remove notice for 10 and an
     * insert notice for 3 items starting at 10.
     */
    @Override
    public void expandRoomLayouts(int position) {
        if (houseTypeDetail == null) {
            return;
        }
        HouseTrackHelper.trackRoomLayoutExpand(projectId, houseId);
        List<AdapterItem> items = adapter.items;
        if (items != null && items.size() - 1 >= position) {
            items.remove(position);

            int index = position;

            for (int i = 0; i < restRoomLayouts.size(); i++) {
                OthersTypeItemType typeItemType = OthersTypeItemType.builder()
                        .setType(1)
                        .setLayout(restRoomLayouts.get(i))
                        .setFragmentManager(getFragmentManager())
                        .build();
                items.add(index++, typeItemType);
            }
        }

        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeInserted(position, restRoomLayouts.size());
    }

    /**
     * Switches to filtered mode and remembers the chosen type as a string before asking for its
     * layouts. showRoomLayouts uses both of these to rebuild the list and to drop stale responses.
     */
    @Override
    public void onRoomTypeSelected(HouseLayoutEntity.RoomTypeNumBean typeBean, int position) {
        if(houseTypeDetail == null || typeBean == null){
            return;
        }
        HouseTrackHelper.trackRoomTypeClick(position, projectId, houseId,
                String.valueOf(typeBean.getRoomType()));
        roomTypeFiltered = true;
        selectedRoomType = typeBean.getRoomType() + "";
        if (mPresenter != null) {
            mPresenter.requestRoomLayouts(projectId, String.valueOf(typeBean.getRoomType()),
                    "", "", "", houseId);
        }
    }

    /**
     * The page opens even before the detail has loaded; only the tracking call needs the detail.
     * Its extras use ENTRANCE_KEY 0, while openHouseDetail uses 1.
     */
    @Override
    public void openHouseDetailPage() {
        if (houseTypeDetail != null) {
            HouseTrackHelper.trackHouseDetailPageClick(projectId, houseId);
        }
        Intent intent = new Intent(mContext, HouseDetailActivity.class);
        intent.putExtra("bundle_housedetail_entrance", 2);
        intent.putExtra("project", projectId);
        intent.putExtra(Constants.ENTRANCE_KEY, 0);
        startActivity(intent);

    }

    /**
     * Looks up the card's position before opening a new HouseActivity for the other house, so the
     * tracking event can carry it. For type 0 findPositionByHouseId searches roomLayoutList, for
     * type 1 otherHouseList.
     */
    @Override
    public void openHouseActivity(String otherProjectId, String mOtherHouseId, String otherRoomType, int type) {
        int position = findPositionByHouseId(mOtherHouseId, type);

        Intent intent = new Intent(mContext, HouseActivity.class);
        intent.putExtra("bundle_house_entrance", 2);
        intent.putExtra("houseId", mOtherHouseId);
        intent.putExtra("roomType", otherRoomType);
        intent.putExtra("project", otherProjectId);
        mContext.startActivity(intent);

        if (type == 0) {
            // 其他户型列表点击事件
            HouseTrackHelper.trackHouseCardClick(position, projectId, houseId, mOtherHouseId,
                    otherProjectId);
        } else {
            // 关注了该户型列表
            HouseTrackHelper.trackHouseCardDetailClick(position, projectId, otherProjectId,
                    houseId, mOtherHouseId);
        }
    }

    /**
     * Shows the consultant form using the first avatar and the consultant's name and counts;
     * missing values become empty strings. It reads houseTypeDetail without a null check, so it
     * must only be called after the detail has loaded.
     */
    @Override
    public void showConsultant() {
        List<String> avatar = houseTypeDetail.getAvatar();
        String avatarUrl = "";
        if (avatar != null && avatar.size() > 0) {
            avatarUrl = avatar.get(0);
        }
        HouseTypeDetailEntity.ListInfo houseInfo = houseTypeDetail.getHouseInfo();
        if (houseInfo != null) {
            String name = "";
            String serviceCount = "";
            String orderCount = "";
            if (!TextUtils.isEmpty(houseInfo.getEmployeeName())) {
                name = houseInfo.getEmployeeName();
            }
            if (!TextUtils.isEmpty(houseInfo.getEmployeeSeeNum())) {
                serviceCount = houseInfo.getEmployeeSeeNum();
            }
            if (!TextUtils.isEmpty(houseInfo.getEmployeeOrderNum())) {
                orderCount = houseInfo.getEmployeeOrderNum();
            }
            HouseTrackHelper.trackConsultantInfoClick(projectId, houseId, "",
                    getLoginState(), houseInfo.getEmployeeId());
            ConsultantInfo info = new ConsultantInfo(avatarUrl, name, serviceCount, orderCount, "");

            // Adds the adviser id to the m_house_type_analyse tracking map before it is passed to
            // either dialog path.
            Map<String, Object> map = buildTrackMap("m_house_type_analyse");
            if (map != null) {
                map.put("adviser_id", houseInfo.getEmployeeId());
            }
            // The same A/B split as in showDiscount, here with the consultant configuration.
            if ("".equals(AbTestUtils.getValue(pageName))) {
                DiscountDialogBuilder discountBuilder =
                        DiscountConfigFactory.createConsultantConfig(
                                R.drawable.ic_area_rank_no_top, info);
                ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                        .setOpType("")
                        .setProjectId(projectId)
                        .setPageName(pageName))
                        .setTrackMap(map)
                        .setDialogBuilder(discountBuilder)
                        .submit();
            } else {
                DiscountDialog.show(mContext,
                        ((FragmentActivity) mContext).getSupportFragmentManager(),
                        DiscountConfigFactory.createConsultantConfig(R.drawable.ic_area_rank_no_top, info),
                        DiscountParams.createConsultantParams("", projectId, pageName, map));
            }
        }

    }

    /**
     * Handles a tap on a subscription item and keeps the item and its view for the result
     * callbacks. subTypeValue 7 marks a price notice, and subStatus 1 is treated as the cancel
     * case. These two values choose the tracking event, the dialog type (1 or 2) and the tracking
     * module.
     */
    @Override
    public void onSubscribe(HouseTypeDetailEntity.SubTypeInfo subTypeInfo, RectStateView rectStateView) {
        if (houseTypeDetail == null) {
            return;
        }
        if (subTypeInfo == null || rectStateView == null) {
            return;
        }
        this.subTypeInfo = subTypeInfo;
        this.rectStateView = rectStateView;
        boolean isPriceNotice = subTypeInfo.subTypeValue == 7;
        boolean isCancel = subTypeInfo.subStatus == 1;
        String opType = isPriceNotice ? "" : "";
        if (isPriceNotice) {
            HouseTrackHelper.trackSubscribeSubmit(projectId, houseId, opType, getLoginState());
            if (isCancel) {
                HouseTrackHelper.trackPriceNoticeEnter(projectId, houseId);
            }
        } else {
            if (isCancel) {
                HouseTrackHelper.trackSubscribeEnter(projectId, houseId);
            } else {
                HouseTrackHelper.trackPriceNoticeSubmit(projectId, houseId, opType, getLoginState());
            }
        }
        Subscribe subscribe = Subscribe
                .builder()
                .context(mContext)
                .fragmentManager(((FragmentActivity) mContext).getSupportFragmentManager())
                .opType(opType)
                .projectId(projectId)
                .houseId(houseId)
                .subKind(1)
                .subType(subTypeInfo.subTypeValue)
                .value(subTypeInfo.subStatus)
                .dialogType(isPriceNotice ? 1 : 2)
                .map(isPriceNotice ? buildTrackMap("m_price_notice") : buildTrackMap("m_add_push_notice"))
                .build();
        // SubscribeManager reports back through updateSubscribeStatus and the trackSubscribe
        // callbacks below.
        SubscribeManager.getInstance().subscribe(subscribe, this);
    }

    /**
     * Login state code used in tracking: 1 means logged in, 2 means not.
     */
    private int getLoginState(){
        return LoginState.isLoggedIn() ? 1 : 2;
    }

    /**
     * An entry with a VR URL opens that URL. Otherwise the photo viewer opens with the image URL
     * of every entry, so currentPhotoIndex still matches position, along with the full detail for
     * the viewer's discount option.
     */
    @Override
    public void onPhotoClick(int position, List<HouseTypeHeaderItem> photoList) {
        if (!TextUtils.isEmpty(photoList.get(position).vrUrl)) {
            HouseTrackHelper.trackVrClick(projectId, houseId,
                    photoList.get(position).vrUrl);
            JumpUtils.openUrl(getContext(), photoList.get(position).vrUrl);
        } else {
            HouseTrackHelper.trackPhotoClick(projectId, houseId);
            Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
            intent.putExtra("currentPhotoIndex", position);
            ArrayList<String> photoUrls = new ArrayList<>();
            for (HouseTypeHeaderItem photo : photoList) {
                photoUrls.add(photo.imageUrl);
            }
            intent.putStringArrayListExtra("photoUrls", photoUrls);
            intent.putExtra("show_download", true);
            intent.putExtra("show_discount", true);
            intent.putExtra("house_type_detail", houseTypeDetail);
            intent.putExtra(Constants.PAGE_SOURCE_KEY, "house_type_detail");
            mContext.startActivity(intent);
        }
    }

    /**
     * Shows the consult form behind the same A/B split as showDiscount. Both paths share one
     * configuration and the m_consult_loan tracking map.
     */
    @Override
    public void showConsultDialog() {
        if (houseTypeDetail == null) {
            return;
        }
        HouseTrackHelper.trackConsultClick(projectId, houseId, "", getLoginState());
        if ("".equals(AbTestUtils.getValue(pageName))) {
            DiscountDialogBuilder discountBuilder = DiscountConfigFactory.createConsultConfig(
                    R.drawable.ic_house_detail_consult_price,
                    mContext.getString(R.string.dialog_login_title_consult_more),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    "", R.drawable.ic_house_detail_consult_price_success,
                    mContext.getString(R.string.abtest_commit_success),
                    "", R.string.dialog_success_house_detail_content_consult,
                    mContext.getString(R.string.i_know),
                    mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                    false, -1, -1);
            ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                    .setOpType("")
                    .setProjectId(projectId)
                    .setPageName(pageName))
                    .setTrackMap(buildTrackMap("m_consult_loan"))
                    .setDialogBuilder(discountBuilder)
                    .submit();
        } else {
            DiscountDialog.show(mContext,
                    ((FragmentActivity) mContext).getSupportFragmentManager(),
                    DiscountConfigFactory.createConsultConfig(
                            R.drawable.ic_house_detail_consult_price,
                            mContext.getString(R.string.dialog_login_title_consult_more),
                            mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                            "", R.drawable.ic_house_detail_consult_price_success,
                            mContext.getString(R.string.abtest_commit_success),
                            "", R.string.dialog_success_house_detail_content_consult,
                            mContext.getString(R.string.i_know),
                            mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                            false, -1, -1),
                    DiscountParams.createConsultParams("", projectId, pageName,
                            buildTrackMap("m_consult_loan")));
        }
    }

    /**
     * 构造埋点数据
     */
    private Map<String, Object> buildTrackMap(String fromModule) {
        // Returns null before the detail has loaded, and callers pass that null on to the dialog
        // builders. The map carries the house id but not the project id.
        if (houseTypeDetail == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", pageName);
        map.put("toPage", pageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("house_type_id", houseId);
        return map;
    }

    /**
     * Shows the house type dialog after tracking its exposure. It does not need the detail to be
     * loaded.
     */
    @Override
    public void showHouseTypeDialog() {
        HouseTrackHelper.trackHouseTypeDialogShow(projectId, houseId);
        HouseTypeDialog dialog = new HouseTypeDialog(mContext);
        dialog.setData("");
        dialog.show();
    }

    @Override
    public void trackConfirmClick(int position, String itemType,
                                  String content, int entrance, int projectExist) {
        // Entrance 1 tracks under p_online_select_room; any other value tracks under
        // p_information_confirm.
        String fromPage = entrance == 1 ? "p_online_select_room"
                : "p_information_confirm";
        // projectExist 0 tracks without a project id and 1 tracks with it. Any other value sends
        // nothing.
        if (projectExist == 0) {
            HouseTrackHelper.trackConfirmClickNoProject(fromPage, position, itemType,
                    content, houseId, "", getLoginState());
        } else if (projectExist == 1) {
            HouseTrackHelper.trackConfirmClick(fromPage, position, itemType,
                    content, houseId, projectId, "", getLoginState());
        }
    }

    @Override
    public void trackConsultantClick() {
        // Like showConsultant, this reads houseTypeDetail without a null check.
        HouseTypeDetailEntity.ListInfo houseInfo = houseTypeDetail.getHouseInfo();
        if (houseInfo != null) {
            HouseTrackHelper.trackConsultantClick(projectId, houseId, houseInfo.getEmployeeId());
        }
    }

    @Override
    public void onConsultantCall() {
        HouseTypeDetailEntity.ListInfo houseInfo = houseTypeDetail.getHouseInfo();
        // Dials only when the house info has a non-empty employee id, and passes that id to
        // ActivityUtils.callPhone.
        if (houseInfo != null && !TextUtils.isEmpty(houseInfo.getEmployeeId())) {
            HouseTrackHelper.trackConsultantCallClick(projectId, houseInfo.getEmployeeId(), houseId);
            ActivityUtils.callPhone(mContext, "", houseInfo.getEmployeeId());
        }
    }

    /**
     * Counts the FocusItemType items at the end of the list and returns the index of the first
     * one. For example, 7 items ending in 3 focus items give 4, and no focus items give the list
     * size, which appends. The loop stops before index 0, so item 0 is never counted.
     */
    private int findInsertIndex(List<AdapterItem> items) {
        int focusCount = 0;
        for (int i = items.size() - 1; i > 0 && items.get(i) instanceof FocusItemType; i--) {
            focusCount++;
        }
        return items.size() - focusCount;
    }

    /**
     * Copies the adapter's list without the layouts and footer, keeping the first
     * OthersTypeItemType, the chip row. For example, with header 0, title 1, detail 2, chips 3,
     * layouts 4 to 8, footer 9 and focus items 10 to 12, start is 4 and end is 10. The copy is
     * then header, title, detail, chips and the focus items. With no OthersTypeItemType, both
     * bounds are 0 and the whole list is copied.
     */
    private List<AdapterItem> getFilteredItems() {
        List<AdapterItem> items = this.adapter.items;
        List<AdapterItem> filteredItems = new ArrayList<>();
        if (items != null) {
            int start = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OthersTypeItemType) {
                    start = i + 1;
                    break;
                }
            }
            int end = 0;
            for (int i = items.size() - 1; i > 0; i--) {
                if (items.get(i) instanceof OthersTypeItemType) {
                    end = i + 1;
                    break;
                }
            }
            filteredItems.addAll(items.subList(0, start));
            filteredItems.addAll(items.subList(end, items.size()));
        }
        return filteredItems;
    }

    /**
     * Marks the first bean whose room type, as a string, equals roomType, changing the beans in
     * place. Beans that are already checked keep their flag.
     */
    private List<HouseLayoutEntity.RoomTypeNumBean> markSelectedRoomType(List<HouseLayoutEntity.RoomTypeNumBean> typeList) {
        if (typeList != null) {
            for (HouseLayoutEntity.RoomTypeNumBean type : typeList) {
                if (type != null && roomType.equals(String.valueOf(type.getRoomType()))) {
                    type.setCheck(true);
                    break;
                }
            }
        }
        return typeList;
    }

    @Override
    public void updateSubscribeStatus(int status) {
        // Writes the new status back, so the next onSubscribe tap sees it. Status 1 selects the
        // view. Status 2 deselects it and shows a toast through the adapter's context.
        subTypeInfo.subStatus = status;
        if (status == 1) { // 订阅
            rectStateView.setSelected(true);
        } else if (status == 2) { // 取消订阅
            rectStateView.setSelected(false);
            ToastUtils.make(adapter.context, adapter.context.getString(R.string.cancel_subscribe), false).show();
        }

    }

    /**
     * Reports a cancelled dialog as result "2", either as a price notice (subTypeValue 7) or as a
     * normal subscription.
     */
    @Override
    public void trackSubscribeCancel() {
        if (subTypeInfo != null) {
            if (subTypeInfo.subTypeValue == 7) {
                HouseTrackHelper.trackPriceNoticeResult(projectId, houseId, "2");
            } else {
                HouseTrackHelper.trackSubscribeResult(projectId, houseId, "2");
            }
        }
    }

    /**
     * Reports a confirmed dialog as result "1", split the same way as trackSubscribeCancel.
     */
    @Override
    public void trackSubscribeConfirm() {
        if (subTypeInfo != null) {
            if (subTypeInfo.subTypeValue == 7) {
                HouseTrackHelper.trackPriceNoticeResult(projectId, houseId, "1");
            } else {
                HouseTrackHelper.trackSubscribeResult(projectId, houseId, "1");
            }
        }
    }

    /**
     * Returns the index of the house in roomLayoutList (type 0) or otherHouseList (type 1). An
     * empty id, an id that is not found or any other type gives 0, the same as a match on the
     * first item.
     */
    private int findPositionByHouseId(String houseId, int type) {
        if (TextUtils.isEmpty(houseId)) {
            return 0;
        }
        if (type == 0) {
            if (roomLayoutList != null && roomLayoutList.size() > 0) {
                for (int i = 0; i < roomLayoutList.size(); i++) {
                    if (roomLayoutList.get(i).getHouseTypeId().equals(houseId)) {
                        return i;
                    }
                }
            }
        } else if (type == 1) {
            if (otherHouseList != null && otherHouseList.size() > 0) {
                for (int i = 0; i < otherHouseList.size(); i++) {
                    if (otherHouseList.get(i).houseTypeId.equals(houseId)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * True only when all six room fields and goodDesc are empty. In that case the consultant row
     * is left out of the list.
     */
    private boolean isNoDescription(HouseTypeDetailEntity.ListInfo item) {
        return isRoomInfoEmpty(item)
                && TextUtils.isEmpty(item.getGoodDesc());
    }

    private boolean isRoomInfoEmpty(HouseTypeDetailEntity.ListInfo item) {
        return TextUtils.isEmpty(item.getMasterBedRoom())
                && TextUtils.isEmpty(item.getToilet())
                && TextUtils.isEmpty(item.getLivingRoom())
                && TextUtils.isEmpty(item.getKitchen())
                && TextUtils.isEmpty(item.getRestaurant())
                && TextUtils.isEmpty(item.getTerrace());
    }

    /**
     * Returns true on every path, so the caller always treats the back press as handled. The popup
     * conditions are the same as for the title-bar back button. A logged-in user instead gets the
     * service window for this project and house, preceded by a tracking event.
     */
    @Override
    public boolean onBackPressed() {
        if (LoginState.isShuntEnabled() && "".equals(SPUtils.getString("shunt_window"))
                && ServiceFlags.isShowServiceWindow() && popupTimeUp) {
            if (houseTypeDetail != null && houseTypeDetail.getPopupInfo() != null
                    && houseTypeDetail.getPopupInfo().getRecommendPopupInfo() != null) {
                showRecommendPopup();
                return true;
            }
        }
        if (UserManager.getInstance().isLogin()) {
            trackServiceWindowsShown();
            ServiceWindowDialog dialog = new ServiceWindowDialog(mContext, pageName, projectId, houseId);
            dialog.setFragmentManager(getFragmentManager());
            dialog.setFullScreen(true);
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        } else {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Uses the fixed page name p_house_type_details rather than the pageName field, and wraps each
     * id in a one-item list.
     */
    private void trackServiceWindowsShown() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", "p_house_type_details");
        map.put("toPage", "p_house_type_details");
        map.put("toModule", "m_need_service_windows");
        map.put("project_ids", Collections.singletonList(projectId));
        map.put("house_type_ids", Collections.singletonList(houseId));
        EventTracker.track("e_show_service_windows", map);
    }

}
