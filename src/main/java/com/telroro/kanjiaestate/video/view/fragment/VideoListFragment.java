/*
 * Shows a vertical list of videos and plays one item at a time, picking it from the scroll
 * position, user taps and EventBus messages, and reports play, pause, mute and navigation events
 * to Statistics. Pages come from the injected presenter, whose callbacks getPageDataSuccess and
 * getPageDataFail either fill the adapter or show the empty or no-network views. A saved per-city
 * offset decides where the first request starts, and onPause advances it. A ConnectivityManager
 * callback and a ContentObserver on system settings keep the network flags and the volume button
 * up to date. On mobile data, a confirmation dialog holds back playback until the user agrees.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.video.InfoCoverVideoView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.di.component.DaggerVideoListComponent;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.telroro.kanjiaestate.video.view.view.BrisanoListCoverView;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.video.view.view.ScrollSpeedLinearLayoutManger;
import com.telroro.kanjiaestate.widget.custom.VideoFooterView;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ta.utdid2.android.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every statistics event below sends the same page name as this annotation in its fromPage field.
 */
@EPageView(pageName = "p_play_video_list")
@SensorsDataFragmentTitle(title = "视频看看")
public class VideoListFragment extends AppSupportFragment<VideoListPresenter>
        implements VideoListContract.View, CommonTitleBar.OnTitleBarListener, VideoListAdapter.OnItemCheckedLikeListener {
    /**
     * Bound by ButterKnife, so it holds a value only after the view is created; callbacks that may
     * arrive later check views for null.
     */
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Injected by the Dagger component, but initRecycleView configures the list with its own
     * ScrollSpeedLinearLayoutManger instead.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Every playback action in this fragment goes through this adapter: starting a position,
     * pausing, resuming, stopping and switching out of full screen.
     */
    @Inject
    VideoListAdapter mVideoListAdapter;
    @BindView(R.id.ll_no_net)
    ConstraintLayout llNoNet;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    /**
     * Handed to the adapter in initData through setFullScreenVideoConier.
     */
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConier;

    /**
     * Each call to iniListener replaces it with a new one built on this fragment's context.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Sent with the first page request only; getPageData clears it afterwards, so later loads and
     * retries pass null.
     */
    private String videoID; //第一次进入时视频的id
    /**
     * -1 marks a launch from the list page, and any other value marks a launch from the info page
     * (see isFromInfoPage) and the item to scroll to.
     */
    private int index;//视频的位置
    /**
     * Only the value 2 starts autoplay once the first page arrives. When the key is absent,
     * initView's default of -1 replaces the field default.
     */
    private int state = 2; //视频的播放状态
    /**
     * Read in initData together with index: type 3 with an index other than -1 loads the list from
     * the local JSON cache rather than the network.
     */
    private int type = 1;
    /**
     * Written into the first page's target item as its last play time.
     */
    private long position;//最后一次播放的进度
    /**
     * The item last passed to onItemCheckedLike; getUploadHasLiked lowers its like count.
     */
    private VideoListEntity.VideoDataList itemLike;
    /**
     * True once mobile-data playback needs no confirmation. initView sets it from the info page's
     * Wi-Fi tip setting, and the dialog's continue button also sets it.
     */
    boolean isAutoPlayMobi = false;
    boolean isOnUserClickVideoPlay = false;//是否点击播放
    boolean isCompleteAutoPlay = false;//视频播放完全以后列表自动播放
    boolean isAutoFirstPlay = false;//视频第一次播放
    /**
     * Page token for the next request; kept as is when a response carries no nextPage.
     */
    private String page = "1";
    private String offset = "0";
    /**
     * True until the first non-empty page is shown. It decides between setNewData and addData and
     * whether the initial scroll and autoplay run; resetData sets it back.
     */
    private boolean IS_FIRST = true;
    /**
     * After each page it points at the list returned by the adapter's getData, so the bounds
     * checks in the statistics helpers follow the adapter contents.
     */
    private List<VideoListEntity.VideoDataList> mList = new ArrayList<>();
    /**
     * Position last passed to starVideoPos; -1 means none, which lets the next start go through
     * for any position.
     */
    private int oldPosition = -1;
    ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger;
    LinearLayoutManager layoutManager;
    BrisanoListCoverView brisanoCoverView;
    boolean mobileData;//是否是移动流量上网
    boolean isPlaying;//记录是否正在播放
    /**
     * The item the statistics helpers and saveOffset treat as current.
     */
    private int currentPostion = 0;//滑动到的position
    private OrientationUtils orientationUtils;
    private boolean isVolumeOpen = true;
    /**
     * Set once a page with data arrives; onResume restores the touch mask only after that.
     */
    public boolean isLoadedVideo = false;
    /**
     * Total count from the last response, kept as text; saveOffset uses it as the modulus.
     */
    private String mTotal;
    private SettingsContentObserver mSettingsContentObserver;
    /**
     * Set by the title-bar volume button so that the settings observer does not report the system
     * volume change that follows; the observer clears it.
     */
    private boolean onVolumButtonClick = false;
    private boolean onVolumButtonClickFullScreen = false;
    private boolean isCompletenextPlay = false;//全屏播放完全以后播放下一个
    private boolean isCompletenextAutoPlay = false;//全屏播放完全以后自动播放下一个
    /**
     * Last scroll state seen by the scroll listener; onEventBus drops scroll requests that are not
     * taps while this is dragging.
     */
    private int recyclerViewState;
    boolean isContinue = false;

    /**
     * Packs the launch values into arguments that initView reads back; pass index -1 for a launch
     * from the list page.
     */
    public static VideoListFragment newInstance(@Nullable String videoID, int type, int index, int state, long position) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LOCATE_VIDEO_ID, videoID);
        bundle.putInt(LOCATE_VIDEO_TYPE, type);
        bundle.putInt(LOCATE_VIDEO_INDEX, index);
        bundle.putInt(LOCATE_VIDEO_STATE, state);
        bundle.putLong(LOCATE_VIDEO_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String LOCATE_VIDEO_ID = "locate_video_id";
    private static final String LOCATE_VIDEO_TYPE = "locate_video_type";
    private static final String LOCATE_VIDEO_INDEX = "locate_video_index";
    private static final String LOCATE_VIDEO_STATE = "locate_video_state";
    private static final String LOCATE_VIDEO_POSITION = "locate_video_position";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mLayoutManager and mVideoListAdapter. initData uses the adapter straight away,
        // so injection has to happen before it runs.
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .videoListModule(new VideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments the field defaults stay: index 0, state 2, type 1, and isAutoPlayMobi
        // false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoID = bundle.getString(LOCATE_VIDEO_ID, null);
            type = bundle.getInt(LOCATE_VIDEO_TYPE, 1);
            index = bundle.getInt(LOCATE_VIDEO_INDEX, -1);
            state = bundle.getInt(LOCATE_VIDEO_STATE, -1);
            position = bundle.getLong(LOCATE_VIDEO_POSITION, 0);
            // Mobile-data autoplay is allowed without asking when the info page's Wi-Fi tip is
            // off.
            isAutoPlayMobi = !InfoCoverVideoView.isShowWifiTip();
        }
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are refreshed before the resume decision and before the next starVideoPos
        // call uses isNetVaild.
        mobileData = NetworkUtils.isMobileData();
        isNetVaild = NetworkUtils.isConnected();
        // Resumes only if a video was playing at onPause and the connection is not mobile or
        // mobile autoplay is allowed; otherwise playback stays paused until the user acts.
        if ((!mobileData || isAutoPlayMobi)) {
            if (mVideoListAdapter != null && isPlaying) {
                mVideoListAdapter.resumeplay();
            }
        }

        if (orientationUtils != null)
            orientationUtils.setIsPause(false);

        // Before the first page there is nothing to unmask, so the touch state is restored only
        // after loading.
        if (isLoadedVideo) {
            starMaskDelay();
        }
    }

    /**
     * Restores full title-bar opacity and asks the host VideoActivity to restart its timer. The
     * cast expects a VideoActivity host, and the timer call is skipped when no activity resolves.
     */
    private void starMaskDelay() {
        showUserTouch();
        VideoActivity activityByContext = (VideoActivity) ActivityUtils.getActivityByContext(getContext());
        if (activityByContext != null)
            activityByContext.restTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records whether a video was playing, so onResume resumes only in that case, then pauses.
        if (mVideoListAdapter != null) {
            if (mVideoListAdapter.isPlaying()) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }

            mVideoListAdapter.autoPause();
        }

        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }

        // Moves the per-city offset past the current item, so the next first-page request starts
        // further along.
        saveOffset(currentPostion, mTotal, mContext);
    }

    /**
     * Kept so onDestroy can unregister it; it stays null below API 21 and on API 23, where nothing
     * is registered.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 23 registers no callback; every other level from 21 up requests the network below
        // and listens for its changes.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT == 23)
            {
            } else {
                //21+
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                // A builder with no changes gives the default request. requestNetwork then reports
                // availability, loss and losing to the callback below.
                NetworkRequest request = builder.build();
                ConnectivityManager connMgr = (ConnectivityManager)
                        getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    connMgr.requestNetwork(request, mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                        //网络连接上
                        @Override
                        public void onAvailable(Network network) {
                            super.onAvailable(network);
                            // These callbacks do not run on the main thread, so adapter UI work is
                            // posted with runOnUiThread.
                            isNetVaild = NetworkUtils.isConnected();
                            mobileData = NetworkUtils.isMobileData();
                            // Reacts only when mobile autoplay has not been granted and the
                            // current item is not the last one. For example, with 5 items,
                            // positions 0 to 3 pass the size test.
                            if (mVideoListAdapter != null && !isAutoPlayMobi) {
                                if (mVideoListAdapter != null && mList != null && mList.size() - 1 > currentPostion) {
                                    if (getActivity() == null || getActivity().isFinishing())
                                        return;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mVideoListAdapter != null) {
                                                mVideoListAdapter.resumeplayOnNetVail();
                                            }
                                        }
                                    });
                                    // Reports play action 4 in the full-screen or the list
                                    // variant, depending on where the video is shown.
                                    if (mVideoListAdapter.isVideoFullScreen()) {
                                        buryPointVideoPlayFullScreen("4");
                                    } else {
                                        buryPointVideoPlay("4");
                                    }
                                }
                            }
                        }

                        //网络断开
                        @Override
                        public void onLost(Network network) {
                            super.onLost(network);
                            // Only the connection flag is refreshed here; mobileData keeps its
                            // last value.
                            isNetVaild = NetworkUtils.isConnected();
                            if (mVideoListAdapter != null && !isAutoPlayMobi) {
                                if (mVideoListAdapter != null && mList != null && mList.size() - 1 > currentPostion) {
                                    if (getActivity() == null || getActivity().isFinishing())
                                        return;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Tells the adapter the network is gone, pauses the
                                            // video and reports pause action 6 in the matching
                                            // variant.
                                            mVideoListAdapter.onNetLose();
                                            //暂停播放
                                            mVideoListAdapter.autoPause();
                                            if (mVideoListAdapter.isVideoFullScreen()) {
                                                buryPointVideoPauseFullScreen("6");
                                            } else {
                                                buryPointVideoPause("6", "", "p_play_video_list");
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                            super.onLinkPropertiesChanged(network, linkProperties);
                        }

                        @Override
                        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                            super.onCapabilitiesChanged(network, networkCapabilities);
                        }

                        @Override
                        public void onLosing(Network network, int maxMsToLive) {
                            super.onLosing(network, maxMsToLive);
                            // Refreshes the flags only, so the next start or resume sees the state
                            // before the link drops.
                            isNetVaild = NetworkUtils.isConnected();
                            mobileData = NetworkUtils.isMobileData();
                        }

                        @Override
                        public void onUnavailable() {
                            super.onUnavailable();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops watching volume, unregisters the network callback if one was registered, stops
        // playback and releases the orientation listener.
        super.onDestroy();
        unregisterVolumeChangeReceiver();
        if (mNetworkCallback != null) {
            ConnectivityManager connMgr = (ConnectivityManager)
                    getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connMgr.unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
        if (mVideoListAdapter != null) {
            mVideoListAdapter.stopPlay();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    private VideoNetTipDialog videoNetTipDialog;

    /**
     * Builds a new dialog only when none is showing, so requests while one is open are ignored.
     * Continue grants mobile autoplay for the rest of this fragment's life and starts the
     * requested position. Cancel, or any other dismissal, reports a cancel and a light-up event
     * for that position.
     */
    private void showNetTip(int position) {
        if (videoNetTipDialog == null || !videoNetTipDialog.isShowing()) {
            videoNetTipDialog = new VideoNetTipDialog(mContext);
            videoNetTipDialog.setOnTipClickLisner(new VideoNetTipDialog.OnNetTipClickLisner() {
                @Override
                public void onCancel() {
                    videoNetTipDialog.dismiss();
                }

                @Override
                public void onContinus() {
                    // Set before dismiss, so onDismiss can tell this path from cancel and skip the
                    // cancel events; onDismiss then resets it.
                    isContinue = true;
                    buryPointClickContinue();
                    videoNetTipDialog.dismiss();
                    isAutoPlayMobi = true;
                    // currentPostion is set before reporting, so the play event carries the
                    // confirmed item rather than the old one.
                    currentPostion = position;
                    buryPointVideoPlay("1");
                    mVideoListAdapter.starVideoPos(position, oldPosition, isNetVaild);
                    oldPosition = position;
                }
            });
            videoNetTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (!isContinue) {
                        buryPointClickCancel();
                        buryElightUpVideo(position);
                    }
                    isContinue = false;
                }
            });
            videoNetTipDialog.show();
        }
    }

    private void buryPointClickCancel() {
        // The double-brace map is an anonymous HashMap subclass whose initializer runs at once,
        // reading mList and currentPostion at call time. It sends -1 when the list is too short or
        // the id is empty.
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_network_ask_window");
                put("fromItem", "i_cancel");
                put("toPage", "p_play_video_list");
                String video_id = "";
                if (mList != null && mList.size() > currentPostion) {
                    video_id = mList.get(currentPostion).getId();
                }
                if (TextUtils.isEmpty(video_id)) {
                    video_id = "-1";
                }
                put("video_id", video_id);
            }
        });
    }

    /**
     * Same rules as the cancel event, with the continue event name and item.
     */
    private void buryPointClickContinue() {
        Statistics.onEvent("e_click_continue", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_network_ask_window");
                put("fromItem", "i_continue");
                put("toPage", "p_play_video_list");
                String video_id = "";
                if (mList != null && mList.size() > currentPostion) {
                    video_id = mList.get(currentPostion).getId();
                }
                if (TextUtils.isEmpty(video_id)) {
                    video_id = "-1";
                }
                put("video_id", video_id);
            }
        });
    }

    /**
     * Connection flag passed to starVideoPos; onResume and the network callback refresh it.
     */
    boolean isNetVaild;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are bound and the adapter injected by this point; the rest also needs an attached
        // activity.
        if (getActivity() == null)
            return;
        // Enlarges the right (volume) button to a 48dp square.
        ViewGroup.LayoutParams layoutParams = mTitleBar.getRightImageButton().getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(48);
        layoutParams.height = ConvertUtils.dp2px(48);
        mTitleBar.getRightImageButton().setLayoutParams(layoutParams);
        mVideoListAdapter.setFullScreenVideoConier(clFullScreenVideoConier);
        // The orientation helper starts disabled. The adapter holds the same instance, and onPause
        // and onResume switch its pause flag.
        orientationUtils = new OrientationUtils(ActivityUtils.getActivityByContext(mContext));
        orientationUtils.setEnable(false);
        mVideoListAdapter.setOrientationUtils(orientationUtils);
        mTitleBar.setBackgroundResource(R.drawable.shape_gradient_vertal_color1c23);
        if (Build.VERSION.SDK_INT >= 21) {
            BarUtils.setNavBarColor(getActivity(), getResources().getColor(R.color.color_ff1c23));
        }
        // The list must be set up before listeners and data, because iniListener adds a scroll
        // listener and a success callback fills the adapter.
        initRecycleView();
        iniListener();
        // There are three start paths. Index -1 loads from the network at the saved offset. An
        // index with type 3 replays the list cached in preferences, using IntelligenceFragment's
        // total and next page. Any other index is reset to 0 and loaded from the network with
        // videoID.
        if (index == -1) {
            getPageData();
        } else {
            if (type == 3) {
                // The cached JSON array goes through the same success path as a network response;
                // a missing cache gives null data, which getLoadMore skips.
                String videoCache = SPUtils.getInstance("video").getString("video_list_cache");
                Gson gson = new Gson();
                List<VideoListEntity.VideoDataList> data = gson.fromJson(videoCache, new TypeToken<List<VideoListEntity.VideoDataList>>() {
                }.getType());
                VideoListEntity videoListEntity = new VideoListEntity();
                videoListEntity.total = String.valueOf(IntelligenceFragment.sTotal);
                videoListEntity.nextPage = String.valueOf(IntelligenceFragment.nextPage);
                videoListEntity.data = data;
                getPageDataSuccess(videoListEntity);
            } else {
                index = 0;
                getPageData();
            }
        }
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        registerVolumeChangeReceiver();
        // Runs after registration. setVideoVolumeOpen also posts a volume EventBus event as a side
        // effect.
        initVolumButtomState();
    }

    /**
     * 根据来源判断当前音量的设置
     */
    private void initVolumButtomState() {
        // Info-page launches follow the shared mute flag of InfoCoverVideoView; other launches
        // mute only when the device volume is zero.
        if (isFromInfoPage()) {
            //如果来自资讯页，就和资讯页状态同步
            if (InfoCoverVideoView.isNeedMute()) {
                setVideoVolumeOpen(false);
            } else {
                setVideoVolumeOpen(true);
            }
        } else {
            if (CommonUtils.getCurrentVolume(mContext) == 0) {
                setVideoVolumeOpen(false);
            } else {
                setVideoVolumeOpen(true);
            }
        }
    }

    /**
     * Applies the choice to the adapter first, then updates the button icon, isVolumeOpen and, for
     * info-page launches, the shared mute flag.
     */
    private void setVideoVolumeOpen(boolean open) {
        if (mVideoListAdapter != null) {
            mVideoListAdapter.setVolumeOpen(open);
        }
        if (open) {
            openVolumButtom();
        } else {
            closeVolumButtom();
        }
    }

    /**
     * Any index other than -1 counts, including 0 when no arguments were given.
     */
    private boolean isFromInfoPage() {
        return index != -1;
    }

    /**
     * Turns pull-to-refresh off and load-more on. It also builds the loading dialog that
     * showLoading and hideLoading use.
     */
    private void iniListener() {
        mLoadingDialog = new LoadingDialog(getContext());
        mTitleBar.setListener(this);
        mRefresh.setRefreshFooter(new VideoFooterView(mContext));
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setHeaderMaxDragRate(1);
        // Load-more always passes offset 0 and no target video, so only the first request uses the
        // saved city offset.
        mRefresh.setOnLoadMoreListener(refreshlayout -> {
            if (mPresenter != null) {
                mPresenter.getPageListData(page, "0", false, null);
            }
        });
        mVideoListAdapter.setOnItemCheckedLikeListener(this);
        // The video to play is re-evaluated while a finger drags and once more when scrolling
        // stops. Flings and programmatic smooth scrolls pick a video only at rest.
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //手指拖动时更新要播放的视频
                if (recyclerViewState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scollVideoPostionHelp(recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored before the idle check, so onScrolled and onEventBus see the latest state.
                recyclerViewState = newState;
                //滑动停止了
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scollVideoPostionHelp(recyclerView);
                }
            }
        });
    }

    /**
     * Asks for more data when the last item is visible, then picks the video from the first
     * visible item's position on screen.
     */
    private void scollVideoPostionHelp(@NonNull RecyclerView recyclerView) {
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null)
            return;
        //总共中item个数
        int itemCount = layoutManager.getItemCount();
        //判断是否到最后一个item
        if (mRefresh != null && itemCount > 1 && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            mRefresh.autoLoadMore();
        }

        int first = layoutManager.findFirstVisibleItemPosition();
        //取得第一个可见item的视频控件
        brisanoCoverView = (BrisanoListCoverView) mVideoListAdapter.getViewByPosition(first, R.id.v_video);
        if (brisanoCoverView != null) {
            //取得可见item的y坐标
            int[] location = new int[2];
            brisanoCoverView.getLocationOnScreen(location);
            //如果顶部划出了屏幕，就播放下一个
            int startPlayItem = location[1] < 0 ? first + 1 : first;
            starPlayPostionVideo(startPlayItem);
        }
    }

    /**
     * Ignores a request for the position already started. On mobile data without permission it
     * starts nothing; only taps and the first autoplay open the dialog, and scroll requests are
     * dropped with oldPosition unchanged, so a later request can still ask. Otherwise it starts
     * the item and reports one play event chosen by the flag that led here.
     */
    private void starPlayPostionVideo(int currentPostion) {
        if (currentPostion != oldPosition) {
            if (mobileData && !isAutoPlayMobi) {
                if (isOnUserClickVideoPlay || isAutoFirstPlay) {//只有用户点击想播放和自动播放第一个的操作才弹窗，滑动屏幕的自动播放不需要弹窗
                    isOnUserClickVideoPlay = false;
                    isAutoFirstPlay = false;
                    showNetTip(currentPostion);
                }
            } else {
                // The parameter hides the field, hence this.currentPostion.
                this.currentPostion = currentPostion;
                mVideoListAdapter.starVideoPos(currentPostion, oldPosition, isNetVaild);
                oldPosition = currentPostion;
                // In full screen, an automatic advance reports 4 and a tapped next reports 6;
                // other full-screen starts report nothing. In the list, the order of checks puts a
                // tap first (1), then completion or first autoplay (4), else scrolling (3). Each
                // flag is cleared once used.
                if (mVideoListAdapter.isVideoFullScreen()) {//播放列表的全屏状态
                    if (isCompletenextAutoPlay) {//全屏完成后自动播放下一个的状态
                        isCompletenextAutoPlay = false;
                        buryPointVideoPlayFullScreen("4");
                    } else if (isCompletenextPlay) {//全屏完成后点击播放下一个的状态
                        isCompletenextPlay = false;
                        buryPointVideoPlayFullScreen("6");
                    }
                } else {
                    if (isOnUserClickVideoPlay)//用户点击了播放,播放视频
                    {
                        isOnUserClickVideoPlay = false;
                        buryPointVideoPlay("1");
                    } else if (isCompleteAutoPlay)//上一个视频播放自动播放下一个
                    {
                        isCompleteAutoPlay = false;
                        buryPointVideoPlay("4");
                    } else if (isAutoFirstPlay)//第一次加载视频自动播放
                    {
                        isAutoFirstPlay = false;
                        buryPointVideoPlay("4");
                    } else//播放视频，滑动导致的
                    {
                        buryPointVideoPlay("3");
                    }
                }
            }
        }
    }

    /**
     * Uses ScrollSpeedLinearLayoutManger, not the injected manager. bindToRecyclerView lets
     * getViewByPosition find item views later.
     */
    private void initRecycleView() {
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(getContext());
        ArmsUtils.configRecyclerView(mRvVideoList, scrollSpeedLinearLayoutManger);
        mRvVideoList.setAdapter(mVideoListAdapter);
        mVideoListAdapter.bindToRecyclerView(mRvVideoList);
    }

    /**
     * The stored offset is keyed by the saved city name (default 北京) followed by "offset". Nothing
     * is written when total is empty or "0", which also keeps the modulus from being zero. A
     * non-numeric total or stored value throws NumberFormatException.
     */
    public static void saveOffset(int position, String total, Context context) {
        if (!TextUtils.isEmpty(total) && !total.equals("0")) {
            int offset = Integer.valueOf((String) com.telroro.kanjiaestate.utils.SPUtils.get(context,
                    (String) com.telroro.kanjiaestate.utils.SPUtils.get(context,
                            com.telroro.kanjiaestate.utils.SPUtils.CITY_NAME, "北京") + "offset", "0")) + position + 1;
            // New offset = (old + position + 1) mod total. For example, old 8, position 3 and
            // total 10 give 12 % 10 = 2.
            int off = offset % Integer.valueOf(total);
            com.telroro.kanjiaestate.utils.SPUtils.put(context,
                    (String) com.telroro.kanjiaestate.utils.SPUtils.get(context,
                            com.telroro.kanjiaestate.utils.SPUtils.CITY_NAME, "北京") + "offset", String.valueOf(off));
        }
    }

    /**
     * Reads the same per-city key that saveOffset writes and requests the current page from that
     * offset.
     */
    private void getPageData() {
        if (mPresenter != null) {
            String cityOffset = (String) com.telroro.kanjiaestate.utils.SPUtils.get(mContext,
                    (String) com.telroro.kanjiaestate.utils.SPUtils.get(mContext,
                            com.telroro.kanjiaestate.utils.SPUtils.CITY_NAME, "北京") + "offset", "0");
            mPresenter.getPageListData(page, cityOffset, true, videoID);
            // Cleared after use, so only the first request targets a specific video.
            videoID = null;
        }
    }

    @Override
    public void getPageDataSuccess(VideoListEntity videoListEntity) {
        if (videoListEntity != null) {
            if (llNoNet != null) {
                llNoNet.setVisibility(View.GONE);
                clEmpty.setVisibility(View.GONE);
            }
            if (mRefresh != null) {
                // Ends a pending load-more as successful even when the page later turns out empty.
                mRefresh.finishLoadMore(true);
            }
            mTotal = videoListEntity.getTotal();
            if (!StringUtils.isEmpty(mTotal) && !mTotal.equals("0")) {
                //有视频数据
                getLoadMore(videoListEntity);
            } else {
                //无视频数据
                clEmpty.setVisibility(View.VISIBLE);
                llNoNet.setVisibility(View.GONE);
            }
        } else {
            //空视频项目
            mRefresh.finishLoadMore(false);
            // After a first page has been shown, a null response leaves the existing list visible.
            if (IS_FIRST) {
                clEmpty.setVisibility(View.VISIBLE);
                llNoNet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The most recent page as returned in the response, before it joins the adapter.
     */
    List<VideoListEntity.VideoDataList> dataList;

    /**
     * On the first page only, the saved playback position goes to item 0 for list-page launches
     * and to item index otherwise. index must be below the page size, or get() throws
     * IndexOutOfBoundsException.
     */
    private void getLoadMore(VideoListEntity videoListEntity) {
        // Marks loading done and restores the touch mask even when the page has no items.
        isLoadedVideo = true;
        starMaskDelay();
        dataList = videoListEntity.getData();
        if (dataList != null && dataList.size() > 0) {
            if (IS_FIRST) {
                //保存从哪个视频点进来的播放进度
                if (index == -1)//来自列表页
                    dataList.get(0).setLastPlayTime(position);
                else//来自资讯页
                    dataList.get(index).setLastPlayTime(position);
                IS_FIRST = false;
                // The first page replaces the adapter data; later pages are appended in the else
                // branch.
                mVideoListAdapter.setNewData(dataList);

                // Scrolls first and starts playback in a second post, so the target item is laid
                // out before its video view is looked up. oldPosition is reset to -1 so the start
                // is not skipped as a repeat.
                if (index >= 0) {
                    mRvVideoList.post(() -> {
                        if (mRvVideoList == null || mVideoListAdapter == null) {
                            return;
                        }
                        mRvVideoList.scrollToPosition(index);
                        mRvVideoList.post(() -> {
                            if (mRvVideoList == null || mVideoListAdapter == null) {
                                return;
                            }
                            oldPosition = -1;
                            if (state == 2) {
                                isAutoFirstPlay = true;
                                starPlayPostionVideo(index);
                            }
                        });
                    });
                } else {
                    // List-page launches wait 300 ms before starting item 0.
                    mRvVideoList.postDelayed(() -> {
                        if (mRvVideoList == null || mVideoListAdapter == null) {
                            return;
                        }
                        oldPosition = -1;
                        if (state == 2) {
                            isAutoFirstPlay = true;
                            starPlayPostionVideo(0);
                        }
                    }, 300);
                }
            } else {
                mVideoListAdapter.addData(dataList);
            }
            // From here on mList is the adapter's own list, not the page just received.
            mList = mVideoListAdapter.getData();
            // An empty nextPage keeps the current token, so the next load asks for the same page.
            page = TextUtils.isEmpty(videoListEntity.getNextPage()) ? page : videoListEntity.getNextPage();
        }
    }

    /**
     * Back reports a click and runs the same path as the system back. The right button toggles
     * mute: muting also silences the device, and unmuting raises the device volume to its default
     * only when it is at zero.
     */
    @Override
    public void onClicked(View v, int viewId, String data) {
        switch (viewId) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                buryPointClickBack();
                onBackPressedSupport();
                break;
            case CommonTitleBar.ACTION_RIGHT_BUTTON:
                // Set before the volume changes, so the settings observer skips reporting the
                // change this click causes.
                onVolumButtonClick = true;
                if (isVolumeOpen) {
                    setVideoVolumeOpen(false);
                    CommonUtils.setMuteVolume(mContext);
                    buryClickSettingMute("2");
                } else {
                    setVideoVolumeOpen(true);
                    if (CommonUtils.getCurrentVolume(mContext) == 0) {
                        CommonUtils.setDefaultVolume(mContext);
                    }
                    buryClickSettingMute("1");
                }
                break;
        }
    }

    /**
     * Called from both the button path and the settings observer. It updates the icon and the
     * flag, sets the shared mute flag for info-page launches, then posts the volume-off key to
     * EventBus subscribers.
     */
    private void closeVolumButtom() {
        if (isFromInfoPage()) {
            InfoCoverVideoView.setNeedMute(true);
        }
        isVolumeOpen = false;
        if (mTitleBar != null) {
            mTitleBar.getRightImageButton().setImageResource(R.drawable.iv_volume_off);
        }
        EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_off"));
    }

    /**
     * Mirror of closeVolumButtom: clears the shared mute flag for info-page launches and posts the
     * volume-open key.
     */
    private void openVolumButtom() {
        if (isFromInfoPage()) {
            InfoCoverVideoView.setNeedMute(false);
        }
        isVolumeOpen = true;
        if (mTitleBar != null) {
            mTitleBar.getRightImageButton().setImageResource(R.drawable.iv_volume_open);
        }
        EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open"));
    }

    /**
     * Reported for volume changes made outside the volume buttons while in the list view: 2 when
     * volume reaches zero, 1 when it rises from zero.
     */
    private void buryESettingMute(String muteState) {
        Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("mute_status", muteState);
            }
        });
    }

    /**
     * Full-screen variant of the same event, adding the full-screen module.
     */
    private void buryESettingMuteFullScreen(String muteState) {
        Statistics.onEvent("e_setting_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_video_full_screen");
                put("mute_status", muteState);
            }
        });
    }

    /**
     * Reported for the title-bar button: 2 when muting, 1 when unmuting.
     */
    private void buryClickSettingMute(String muteState) {
        Statistics.onEvent("e_click_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_mute");
                put("mute_status", muteState);
            }
        });
    }

    /**
     * Reports the item the user declined to play on mobile data. It reads mList at that position
     * without a bounds check.
     */
    private void buryElightUpVideo(int currentPostion) {
        Statistics.onEvent("e_light_up_video", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_video_card");
                put("fromItemIndex", String.valueOf(currentPostion));
                put("video_id", mList.get(currentPostion).getId());
            }
        });
    }

    /**
     * Pairs with registerVolumeChangeReceiver, called from initData.
     */
    private void unregisterVolumeChangeReceiver() {
        mContext.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    /**
     * Watches all of Settings.System, including descendants, so any system setting change calls
     * onChange, which then reads the current volume. The Handler is created on the calling thread.
     */
    private void registerVolumeChangeReceiver() {
        mSettingsContentObserver = new SettingsContentObserver(mContext, new Handler());
        mContext.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mSettingsContentObserver);
    }

    /**
     * Inner class so its callbacks can reach the fragment's button state, flags and statistics
     * helpers.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;
        /**
         * -1 before the first change, so the first notification never reports: neither transition
         * test can pass.
         */
        int oldVolume = -1;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Every notification updates the button from the current volume: zero mutes it, and
            // anything above zero opens it.
            int currentVolume = CommonUtils.getCurrentVolume(getContext());
            Log.d(TAG, "音量：" + currentVolume);
            if (currentVolume == 0) {
                closeVolumButtom();
            } else if (currentVolume > 0) {
                openVolumButtom();
            }
            // Changes caused by either volume button are not reported, and the first notification
            // after such a click clears both flags. For example, 5 to 0 by hardware keys reports
            // 2, 0 to 3 reports 1, and 5 to 3 reports nothing.
            if (!onVolumButtonClick && !onVolumButtonClickFullScreen)//非点击声音按钮产生的音量变化才统计
            {
                if (currentVolume == 0 && oldVolume > 0)
                {
                    if (mVideoListAdapter!=null && mVideoListAdapter.isVideoFullScreen())
                        buryESettingMuteFullScreen("2");
                    else
                        buryESettingMute("2");
                } else if (currentVolume > 0 && oldVolume == 0)
                {
                    if (mVideoListAdapter!=null && mVideoListAdapter.isVideoFullScreen())
                        buryESettingMuteFullScreen("1");
                    else
                        buryESettingMute("1");}
            } else {
                onVolumButtonClick = false;
                onVolumButtonClickFullScreen = false;
            }
            // Updated on every notification, including skipped ones, so the next transition
            // compares against the real last value.
            oldVolume = currentVolume;
        }
    }

    @Override
    public void getUploadLikeSuccess(FavorEntity baseEntity) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Uses the dialog built in iniListener; the isShowing check keeps it from being shown twice.
     */
    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions throws NullPointerException on null before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Retry button for the no-network view.
     */
    @OnClick(R.id.bt_again_load)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Warns when offline but still resets and requests, so the no-network view stays
                // until a response arrives.
                if (!NetWorkUtil.isConnectedByState(mContext)) {
                    showMessage(getString(R.string.no_net));
                }
                resetData();
                getPageData();
                break;
            default:
                break;
        }
    }

    /**
     * Clears mList, which after a page load is the list the adapter's getData returned, then
     * refreshes the adapter. IS_FIRST makes the next page replace the data and rerun the initial
     * scroll and autoplay.
     */
    private void resetData() {
        IS_FIRST = true;
        if (mList != null) {
            mList.clear();
            mVideoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaving full screen consumes the back press. Otherwise it reports a pause with action 5
     * toward p_home and a back click, then pops this fragment or finishes the activity.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mVideoListAdapter != null && mVideoListAdapter.isVideoFullScreen()) {
            mVideoListAdapter.switchToListVideo(true);
            return true;
        } else {
            buryPointVideoPause("5", "", "p_home");
            buryPointClickBack();
            if (getFragmentManager() == null) {
                return false;
            } else {
                // With one back-stack entry or none, the whole activity is finished rather than
                // popping.
                int stackCount = getFragmentManager().getBackStackEntryCount();
                if (stackCount > 1) {
                    pop();
                } else {
                    killMyself();
                }
                return true;
            }
        }
    }

    /**
     * Sends the item's id and length only when the list holds more than currentPostion + 1 items,
     * otherwise -1 for both. is_video_play is 1 when the adapter reports playing and 2 otherwise.
     */
    private void buryPointClickBack() {
        Statistics.onEvent("e_click_back", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_back");
                put("toPage", "p_home");
                if (mList != null && mList.size() > currentPostion + 1) {
                    put("video_id", mList.get(currentPostion).getId());
                    put("video_time", mList.get(currentPostion).getVideolong());
                } else {
                    put("video_id", "-1");
                    put("video_time", "-1");
                }
                if (mVideoListAdapter != null) {
                    // Play time is divided by 1000 with integer division, so for example 4999
                    // gives 4.
                    put("play_time_all", String.valueOf(mVideoListAdapter.getPlayTime() / 1000));
                } else {
                    put("play_time_all", "0");
                }
                if (mVideoListAdapter != null && mVideoListAdapter.isPlaying()) {
                    put("is_video_play", "1");
                } else {
                    put("is_video_play", "2");
                }
            }
        });
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    /**
     * Shows the no-network view for any failure and ends load-more as failed; items already loaded
     * stay in the list.
     */
    @Override
    public void getPageDataFail() {
        mRefresh.finishLoadMore(false);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Remembers the item so getUploadHasLiked can change its count; the presenter gets only id and
     * index.
     */
    @Override
    public void onItemCheckedLike(String id, int index, CheckBox cb, int position, VideoListEntity.VideoDataList videoDataList) {
        itemLike = videoDataList;
        if (mPresenter != null)
            mPresenter.uploadLike(id, index);
    }

    /**
     * 取消点赞成功
     */
    @Override
    public void getUploadHasLiked() {
        if (itemLike != null) {
            // The count is parsed, lowered by one and stored back as text, so "12" becomes "11"; a
            // non-numeric count throws NumberFormatException.
            itemLike.setLikeTotal(String.valueOf(Integer.valueOf(itemLike.getLikeTotal()) - 1));
        }
    }

    /**
     * When item 1 is requested while it is already the first visible item, scrolls by its top to
     * align it; for example, a top of -120 scrolls by -120 to bring it to 0. Any other request
     * uses smoothScrollToPosition.
     */
    private void smoothMoveToPosition(int index) {
        if (index == 1 && scrollSpeedLinearLayoutManger.findFirstVisibleItemPosition() == 1) {
            int top = mRvVideoList.getChildAt(0).getTop();
            mRvVideoList.smoothScrollBy(0, top);
        } else {
            mRvVideoList.smoothScrollToPosition(index);
        }
    }

    /**
     * Each scroll request sets at most one of the four cause flags from its string and clears the
     * others, so the play event reported later carries that cause. Only taps start playback at
     * once; the other causes start when the scroll settles and scollVideoPostionHelp runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        if ("video_scroll_position".equals(event.getKey())) {
            if (event.getString().equals("click_video")) {
                isOnUserClickVideoPlay = true;
            } else {
                isOnUserClickVideoPlay = false;
            }
            if (event.getString().equals("video_complete")) {
                isCompleteAutoPlay = true;
            } else {
                isCompleteAutoPlay = false;
            }
            if (event.getString().equals("video_complete_fullscreen_next")) {
                isCompletenextPlay = true;
            } else {
                isCompletenextPlay = false;
            }
            if (event.getString().equals("video_complete_fullscreen_next_auto")) {
                isCompletenextAutoPlay = true;
            } else {
                isCompletenextAutoPlay = false;
            }
            // While the user drags, only tap requests go through.
            if (recyclerViewState == RecyclerView.SCROLL_STATE_DRAGGING && !isOnUserClickVideoPlay)
                return;

            // Positions outside the current list are ignored.
            if (event.getPosition() >= 0 && event.getPosition() < mList.size()) {
                smoothMoveToPosition(event.getPosition());
                if (isOnUserClickVideoPlay)
                    starPlayPostionVideo(event.getPosition());
            }
        } else if ("event_bus_key_video_volum_open_fullscreen".equals(event.getKey())) {
            // Both full-screen volume keys only mark the next settings change as button-caused, so
            // the observer skips reporting it.
            onVolumButtonClickFullScreen = true;
        } else if ("event_bus_key_video_volum_off_fullscreen".equals(event.getKey())) {
            onVolumButtonClickFullScreen = true;
        }
    }

    /**
     * Called from outside to dim the title-bar icons to alpha 76 of 255 and grey the title;
     * showUserTouch undoes this.
     */
    public void showUserNoTouch() {
        if (mVideoListAdapter != null) {
            mVideoListAdapter.showUserNoTouch();
        }
        if (mTitleBar != null) {
            mTitleBar.getLeftImageButton().getDrawable().setAlpha(76);
            mTitleBar.getRightImageButton().getDrawable().setAlpha(76);
            mTitleBar.getCenterTextView().setTextColor(Color.parseColor("#5c5f65"));
        }
    }

    /**
     * Restores full icon alpha and a white title, and tells the adapter the same.
     */
    public void showUserTouch() {
        if (mVideoListAdapter != null) {
            mVideoListAdapter.showUserTouch();
        }
        if (mTitleBar != null) {
            mTitleBar.getLeftImageButton().getDrawable().setAlpha(255);
            mTitleBar.getRightImageButton().getDrawable().setAlpha(255);
            mTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Reports nothing when the list is empty, currentPostion is past its end, or there is no
     * adapter; toUrl and toPage are sent as given.
     */
    private void buryPointVideoPause(String pauseAction, String toUrl, String toPage) {
        if (mList == null || mList.size() <= 0 || currentPostion >= mList.size()) {
            return;
        }
        if (mVideoListAdapter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", toPage);
        map.put("fromItemIndex", String.valueOf(currentPostion));
        map.put("video_id", mList.get(currentPostion).getId());
        map.put("play_time_all", String.valueOf((mVideoListAdapter.getPlayTime() / 1000)));
        map.put("video_time", mList.get(currentPostion).getVideolong());
        map.put("pause_action", pauseAction);
        map.put("to_url", toUrl);
        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * Same guards as the pause event, without play time; play_action carries the cause chosen by
     * the caller.
     */
    private void buryPointVideoPlay(String playAction) {
        if (mList == null || mList.size() <= 0 || currentPostion >= mList.size()) {
            return;
        }
        if (mVideoListAdapter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_play_video_list");
        map.put("fromItemIndex", String.valueOf(currentPostion));
        map.put("video_id", mList.get(currentPostion).getId());
        map.put("video_time", mList.get(currentPostion).getVideolong());
        map.put("play_action", playAction);
        Statistics.onEvent("e_video_play", map);
    }

    /**
     * Full-screen pause: fixed toPage and no to_url, otherwise like the list pause event.
     */
    private void buryPointVideoPauseFullScreen(String pauseAction) {
        if (mList == null || mList.size() <= 0 || currentPostion >= mList.size()) {
            return;
        }
        if (mVideoListAdapter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_play_video_list");
        map.put("fromItemIndex", String.valueOf(currentPostion));
        map.put("video_id", mList.get(currentPostion).getId());
        map.put("play_time_all", String.valueOf((mVideoListAdapter.getPlayTime() / 1000)));
        map.put("video_time", mList.get(currentPostion).getVideolong());
        map.put("pause_action", pauseAction);
        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * Full-screen play event, sent from the network callback and from starPlayPostionVideo for
     * full-screen advances.
     */
    private void buryPointVideoPlayFullScreen(String playAction) {
        if (mList == null || mList.size() <= 0 || currentPostion >= mList.size()) {
            return;
        }
        if (mVideoListAdapter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_play_video_list");
        map.put("fromItemIndex", String.valueOf(currentPostion));
        map.put("video_id", mList.get(currentPostion).getId());
        map.put("video_time", mList.get(currentPostion).getVideolong());
        map.put("play_action", playAction);
        Statistics.onEvent("e_video_play", map);
    }
}
