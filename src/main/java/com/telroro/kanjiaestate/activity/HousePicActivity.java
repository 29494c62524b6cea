/*
 * Shows a project's pictures and videos as a horizontal, one-item-per-page RecyclerView, with a
 * tab per picture category and an "n/total" counter. handleIntent reads the serialized
 * EastateImageResponse and flattens it into mImgList and the parallel mPicBeanList; initViews
 * reads those fields, so it depends on handleIntent running first. Scrolling calls
 * scollVideoPostionHelp, which updates the counter, description and tab, then
 * starPlayPostionVideo, which hands the play decision to HousePicRvAdapter. A network callback,
 * the lifecycle methods and the back and volume keys pause or resume the adapter's player, and the
 * buryPoint helpers send Statistics events for whichever item currentPostion points at.
 */
package com.telroro.kanjiaestate.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housepic.HousePicRvAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.HousePicBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.housepic.JSTabLayout;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page name given here is the same literal as mPageName and the hard-coded "p_project_picture"
 * values used in the statistics maps below.
 */
@EPageView(pageName = "p_project_picture")
public class HousePicActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_allphoto)
    TextView mTvAllphoto;
    @BindView(R.id.rv_view_pic)
    RecyclerView rvViewPic;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.my_tab)
    JSTabLayout myTab;

    /**
     * Source data from the intent: one entry per category, each with its own image list, plus a
     * total that is shown after the slash in the counter.
     */
    private EastateImageResponse mEastateImageInfo;
    /**
     * Every category from the response in response order, including empty ones, so list index i
     * matches tab index i as built by initTabLayout.
     */
    private List<EastateImageResponse.ListsInfo> mListInfos;
    /**
     * All items of all categories flattened in category order; a RecyclerView adapter position is
     * an index into this list.
     */
    private List<EastateImageResponse.ListsInfo.ImageListInfo> mImgList;
    private LinearLayoutManager mLinearLayoutManager;
    private HousePicRvAdapter mHousePicRvAdapter;
    private String mProjectId;
    private String mPageName = "p_project_picture";
    /**
     * Flat start position from the intent; Bundle.getInt returns 0 when the key is absent.
     */
    private int mPicsPosition;
    /**
     * Position handed to the adapter by the last starPlayPostionVideo call; -1 means nothing has
     * been selected yet.
     */
    private int oldPosition = -1;
    /**
     * Set by onActivityResult, which runs before onResume, so that onResume skips its own resume;
     * onResume clears it again.
     */
    private boolean isOnActivityResult = false;
    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Sent as is_have_video by buryPointAllPhoto; handleIntent sets it to "1" or "2".
     */
    private String mIsHaveVideo = "2";
    /**
     * Written on the ConnectivityManager callback thread and read on the main thread when
     * starPlayPostionVideo passes it to the adapter.
     */
    boolean isNetVaild;//网络可用
    volatile boolean mobileData;      //移动网络可用
    int oldVolume = -1;
    /**
     * Cleared by tab clicks and by swipes after the first selection, then set back to true after
     * each starVideoPos call, so each false value affects one selection only.
     */
    private boolean isAutoPlay = true; // 是不是由于滑动切换到播放
    boolean isMobiAutoPlay; // 是不是列表播放询问过移动网络提示,询问过就自动播放
    /**
     * Same length and order as mImgList, so an index gives the category type of that item.
     */
    private List<HousePicBean> mPicBeanList;
    /**
     * Item currently selected for playback; every pause and mute event reads the item at this
     * index.
     */
    private int currentPostion; // 当前点击正在播放的position
    LinearLayoutManager layoutManager;
    private OrientationUtils orientationUtils;
    /**
     * Whether the adapter was playing at the last onPause; onResume and onActivityResult resume
     * playback only when it is true.
     */
    boolean isPlaying; // 当前是否正在播放
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_tel_phone)
    TextView tvTelPhone;

    /**
     * Container that is given to the adapter for laying out a video in full-screen mode.
     */
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConier;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_pic;
    }

    @Override
    public void initVariables() {
    }

    /**
     * Runs with a null check on both the intent and its extras, so without extras every field
     * below keeps its default and the list stays unset.
     */
    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mEastateImageInfo = (EastateImageResponse)extras.getSerializable("eastate_project_pics");
                mProjectId = extras.getString("project");
                // Flat index into mImgList, not a tab index; it becomes the initial scroll target
                // in initViews.
                mPicsPosition = extras.getInt("house_detail_pics_postion");
                isMobiAutoPlay = extras.getBoolean("house_detail_video_mobidata_auto_play", false);
                // Must run after mEastateImageInfo is assigned, because it reads that field to
                // build the flattened lists.
                initAdapterData();

                // Only under A/B variant "B" with a first category of type "0" does mIsHaveVideo
                // become "1"; every other combination gives "2".
                if (SPUtils.get("ab_test_video").equals("B")) {
                    if ("0".equals(mEastateImageInfo.list.get(0).type)) {
                        mIsHaveVideo = "1";
                    } else {
                        mIsHaveVideo = "2";
                    }
                } else {
                    mIsHaveVideo = "2";
                }
            }
        }

    }

    /**
     * Order matters here: the layout manager created in initRvAdapter is needed by
     * initSelectState, and the tabs must exist before scrolling moves the selected tab.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 不让手机自动锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 获取网络
        initNetState();
        // 更新index
        mTvIndex.setText((mPicsPosition + 1) + "/" + mEastateImageInfo.total);
        // 设置adapter和layoutmanager
        initRvAdapter();
        // 更新tablayout
        initTabLayout();
        // 设置监听
        initListener();
        // 初始化选中滚动位置
        initSelectState(mPicsPosition);
    }

    /**
     * Takes a snapshot of connectivity first, so isNetVaild and mobileData hold a value even on
     * API levels where no callback is registered.
     */
    private void initNetState() {
        mobileData = NetworkUtils.isMobileData();
        isNetVaild = NetworkUtils.isConnected();

        // 监听网络
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Uses a default NetworkRequest, and the assignment inside the call stores the
                // callback in mNetworkCallback for unregistering in onDestroy.
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    // 注册时已联网，首次回调只是当前状态，不是网络恢复
                    private boolean skipInitialAvailable = isNetVaild;

                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);

                        // The flags are refreshed before the skip check, so even the ignored first
                        // callback brings them up to date.
                        isNetVaild = NetworkUtils.isConnected();
                        mobileData = NetworkUtils.isMobileData();

                        if (skipInitialAvailable) {
                            skipInitialAvailable = false;
                            return;
                        }

                        if (mHousePicRvAdapter == null || mHousePicRvAdapter == null)
                            return;

                        if (HousePicActivity.this == null || HousePicActivity.this.isFinishing())
                            return;

                        // Playback resumes only when the selected item is a video; for a picture
                        // the refreshed flags are all that is needed.
                        if (mImgList == null || ( mImgList.get(currentPostion) == null || !mImgList.get(currentPostion).isVideo()))
                            return;

                        // The callback runs off the main thread, so the adapter call is posted to
                        // the UI thread, and the video check is repeated inside because the
                        // selection may change before the post runs.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // 网络可用
                                if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo()) {
                                    if (mHousePicRvAdapter != null) {
                                        mHousePicRvAdapter.resumeplayOnNetVail(mobileData);
                                    }
                                }

                            }
                        });

                        // 播放埋点
                        if (mHousePicRvAdapter.isVideoFullScreen()) {
                            buryPointVideoPlayFullScreen("4",currentPostion);
                        } else {
                            buryPointVideoPlay("4",currentPostion);
                        }

                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);

                        // Only isNetVaild is refreshed here; mobileData keeps its last value until
                        // the next onAvailable or onLosing.
                        isNetVaild = NetworkUtils.isConnected();

                        if (mHousePicRvAdapter == null || mHousePicRvAdapter == null)
                            return;

                        // Loss is reported and playback paused for any selected item, picture or
                        // video; only the pause event below is limited to videos.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // 网络断开
                                mHousePicRvAdapter.onNetLose();

                                // 暂停播放
                                mHousePicRvAdapter.autoPause();
                            }
                        });

                        if (mImgList == null || ( mImgList.get(currentPostion) == null || !mImgList.get(currentPostion).isVideo()))
                            return;

                        // 暂停埋点
                        if (mHousePicRvAdapter.isVideoFullScreen()) {
                            buryPointVideoPauseFullScreen("6");
                        } else {
                            buryPointVideoPause("6","",mPageName);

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

                    // Refreshes both flags early so a selection made before onLost sees the
                    // current connection state.
                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);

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

    /**
     * Offset 0 aligns the target item with the left edge of the list, which is also where
     * PagerSnapHelper keeps one page.
     */
    private void initSelectState(int mPicsPosition) {
        // 滑动到指定位置
        mLinearLayoutManager.scrollToPositionWithOffset(mPicsPosition,0);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initListener() {
        rvViewPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll delta; a repeated position is filtered out later in
                // starPlayPostionVideo by comparing with oldPosition.
                scollVideoPostionHelp(recyclerView);
            }
        });

        //为tabLayout的Tab选项卡增加选择事件
        myTab.addOnTabSelectedListener(new JSTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(JSTabLayout.Tab tab) {
                // Marks the selection caused by this tab click as not swipe-driven;
                // starPlayPostionVideo passes the flag to the adapter and then resets it.
                isAutoPlay = false;
                scolltoTabPosition(tab);
            }

            @Override
            public void onTabUnselected(JSTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(JSTabLayout.Tab tab) {
                isAutoPlay = false;
                scolltoTabPosition(tab);
            }
        });
    }

    /**
     * Converts a tab index into a flat list position by summing the item counts of every earlier
     * category. For example, with category sizes 3, 5 and 2, tab 2 gives 3 + 5 = 8, the first item
     * of the third category. A null img_list counts as 0, which matches initAdapterData adding
     * nothing for such a category.
     */
    private void scolltoTabPosition(JSTabLayout.Tab tab) {
        // 点tab图片根据tab的index加列表的宽度进行滚动
        int index = tab.getPosition();
        // tab位置转换为rv列表的位置
        int rvPosition = 0;

        if (mListInfos != null && mListInfos.size() > 0) {
            for (int i = 0; i < index; i++) {
                if (mListInfos.get(i).img_list != null) {
                    rvPosition += mListInfos.get(i).img_list.size();
                }
            }
        } else {
            rvPosition = 0;
        }

        // 滑动到指定位置
        mLinearLayoutManager.scrollToPositionWithOffset(rvPosition,0);
    }

    private void initRvAdapter() {
        // 水平滚动的manager
        mLinearLayoutManager = new LinearLayoutManager(HousePicActivity.this,LinearLayoutManager.HORIZONTAL,false);
        rvViewPic.setLayoutManager(mLinearLayoutManager);

        // 初始化adapter
        mHousePicRvAdapter = new HousePicRvAdapter();
        // Binds the adapter to the RecyclerView before data and the full-screen container are set;
        // setAdapter is still called afterwards.
        mHousePicRvAdapter.bindToRecyclerView(rvViewPic);
        // 放置全屏的承载布局
        mHousePicRvAdapter.setFullScreenVideoConier(clFullScreenVideoConier);
        // 设置数据
        mHousePicRvAdapter.setNewData(mImgList);
        // 设置projectid
        mHousePicRvAdapter.setProjectId(mProjectId);

        // 屏幕方向工具
        orientationUtils = new OrientationUtils(HousePicActivity.this);
        orientationUtils.setEnable(false);  // 不开启重力旋转
        mHousePicRvAdapter.setOrientationUtils(orientationUtils);

        // The adapter already holds its data, project id and orientation helper when it is
        // attached.
        rvViewPic.setAdapter(mHousePicRvAdapter);

        // 一页一页翻
        SnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(rvViewPic);
    }

    /**
     * Adds one tab per category in list order, labelled as type_name followed by the category
     * total in parentheses, for example "name(12)". Tab indices therefore line up with mListInfos,
     * and both scolltoTabPosition and scollVideoPostionHelp rely on that. Each tab is added with
     * false as the select flag.
     */
    private void initTabLayout() {
        if (mEastateImageInfo != null) {
            List<EastateImageResponse.ListsInfo> tabListInfos = mEastateImageInfo.list;
            if (tabListInfos != null && tabListInfos.size() > 0) {
                for (int i = 0; i < tabListInfos.size(); i++) {
                    myTab.addTab(myTab.newTab()
                            .setText(tabListInfos.get(i).type_name +
                                    "(" + tabListInfos.get(i).getTotal() + ")"), false);
                }
            }
        }
    }

    /**
     * 解析数据
     */
    private void initAdapterData() {

        // The lists are only created when null and are then appended to, so the method expects a
        // single call; a second call would duplicate every item.
        if (mListInfos == null){
            mListInfos = new ArrayList<>();
        }

        if (mImgList == null) {
            mImgList = new ArrayList<>();
        }

        if (mPicBeanList == null) {
            mPicBeanList = new ArrayList<>();
        }

        if (mEastateImageInfo != null) {
            List<EastateImageResponse.ListsInfo> listsInfos = mEastateImageInfo.list;
            if (listsInfos != null && listsInfos.size() > 0) {
                // Every category is added here, even ones with no images, so that tab indices and
                // mListInfos indices stay aligned.
                mListInfos.addAll(listsInfos);
                for (int i = 0; i < listsInfos.size(); i++) {
                    List<EastateImageResponse.ListsInfo.ImageListInfo> innerList = listsInfos.get(i).img_list;
                    if (innerList != null && innerList.size() > 0) {
                        // 转为rv需要的顺序的集合
                        for (int j = 0; j < innerList.size(); j++) {
                            // 给item也设置projectid，不然播放的时候可能会穿插图片，获取不到projectid
                            EastateImageResponse.ListsInfo.ImageListInfo imageListInfo = innerList.get(j);
                            // The project id comes from the response as a whole, not from the
                            // category.
                            imageListInfo.setProjectId(mEastateImageInfo.getProjectId());
                            mImgList.add(imageListInfo);

                        }

                        // 类型集合
                        for (int j = 0; j < innerList.size(); j++) {
                            // A second pass over the same innerList, so mPicBeanList gains exactly
                            // the same items in the same order as mImgList.
                            mPicBeanList.add(new HousePicBean(listsInfos.get(i).type,innerList.get(j).url,innerList.get(j).title));
                        }
                    }
                }
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_allphoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_allphoto:
                // Opens the full picture list with the same response and project id under request
                // code 1; the chosen position comes back through onActivityResult.
                Intent intent = new Intent(HousePicActivity.this, AllPicturesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("eastate_project_pics", mEastateImageInfo);
                bundle.putString("project", mProjectId);
                intent.putExtras(bundle);

                startActivityForResult(intent, 1);
                buryPointAllPhoto();

                // Only sends a pause event with the list page as target; stopping playback itself
                // happens in onPause when the new activity covers this one.
                if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo()) {
                    // 需要接着播放
                    buryPointVideoPause("4", "","p_project_picture_list");
                }


                break;
        }
    }

    /**
     * Delivered on the main thread, so the view fields can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final EventBusBean eventBusBean) {
        if ("close_pic".equals(eventBusBean.getKey())) {
            finish();
        } else if ("video_next".equals(eventBusBean.getKey())) {
            // 点击小视频下一个按钮
            if (rvViewPic == null)
                return;


            // The scroll is posted to the RecyclerView's message queue rather than run at once.
            rvViewPic.post(new Runnable() {
                @Override
                public void run() {
                    // 需要展示当前item
                    isCLickNext = true;
                    rvViewPic.scrollToPosition(eventBusBean.getPosition());
                    if (mHousePicRvAdapter != null && mHousePicRvAdapter.isVideoFullScreen()) {
                        buryPointVideoPlayFullScreen("6",eventBusBean.getPosition());
                    } else {
                        buryPointVideoPlay("6",eventBusBean.getPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onActivityResult, playback has already been handled there, so resuming here too is
        // skipped; otherwise playback resumes only if it was running at the last onPause.
        if (!isOnActivityResult) {
            if (mHousePicRvAdapter != null && isPlaying) {
                mHousePicRvAdapter.resumeplay();
            }
        }
        isOnActivityResult = false;

        // 横竖屏判断
        if (orientationUtils != null) {
            // Lets the orientation helper know the activity is in the foreground again; onPause
            // sets the opposite.
            orientationUtils.setIsPause(false);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHousePicRvAdapter != null) {

            // The playing state has to be read before autoPause, because after the pause the
            // adapter would no longer report it as playing.
            if (mHousePicRvAdapter.isPlaying()) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }

            mHousePicRvAdapter.autoPause();
        }


        // 横竖屏判断
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the player and removes the adapter from the default EventBus before the view it is
        // bound to goes away.
        if (mHousePicRvAdapter != null) {
            mHousePicRvAdapter.stopPlay();
            EventBus.getDefault().unregister(mHousePicRvAdapter);
        }

        // 视频旋转监听
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        // 取消网络监听
        if (mNetworkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            }
            // Cleared after unregistering so the callback is never unregistered twice.
            mNetworkCallback = null;
        }

    }


    @OnClick({R.id.tv_discount, R.id.tv_tel_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_discount: {
                //优惠按钮点击-打点
                buryPointLeaveEntry();
                // Opens the discount dialog with operation type "900340"; the map from
                // buryPointConfirm is built now and passed into the discount object.
                DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("900340", mProjectId, mPageName, buryPointConfirm()));
                break;
            }
            case R.id.tv_tel_phone: {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", "m_bottom_bar");
                map.put("fromItem", "i_dial_service_call");
                map.put("toPage", mPageName);
                map.put("project_id", mProjectId);
                // The number is read from SPUtils under SPUtils.PHONE, with an empty string as the
                // default, and is passed on together with the statistics map.
                CommonUtils.publicCall(this, (String) SPUtils.get(this, SPUtils.PHONE, ""), map);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns a raw Map holding the confirm-click statistics fields; it is used only as an
     * argument to DiscountFactory.
     */
    private Map buryPointConfirm(){
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", mProjectId);
        return map;
    }

    /**
     * 留电入口点击打点
     */
    private void buryPointLeaveEntry(){
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromModule", "m_bottom_bar");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("op_type", "900340");
        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Set first, so that the onResume which follows knows this method has already dealt with
        // playback.
        isOnActivityResult = true;
        switch (resultCode) {
            case 300:
                if (data != null) {
                    // Flat position picked in the picture list; it is 0 when the extra is missing.
                    int mPicsPosition = data.getIntExtra("house_detail_pics_postion", 0);
                    // 点进相同的图片列表,相同视频，也需要播放视频
                    if (currentPostion == mPicsPosition && mImgList.get(mPicsPosition).isVideo()) {
                        if (mHousePicRvAdapter != null) {
                            // 接着原来的位置播放
                            mHousePicRvAdapter.resumeplay();
                        }
                    } else {
                        // A different item is only scrolled to here; the scroll listener then
                        // updates the counter and tab and selects the item for playback.
                        initSelectState(mPicsPosition);
                    }

                }
                break;
        }

        // Any result other than 300, such as leaving the list without a choice, resumes a video
        // that was playing when this activity was paused.
        if ((resultCode != 300)) {
            if (mHousePicRvAdapter != null && mImgList.get(currentPostion).isVideo() && isPlaying) {
                // 接着原来的位置播放
                mHousePicRvAdapter.resumeplay();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {

        // In full-screen mode, back returns to the list video and the activity stays open; only in
        // list mode does back close the activity.
        if (mHousePicRvAdapter != null && mHousePicRvAdapter.isVideoFullScreen()) {
            mHousePicRvAdapter.switchToListVideo(true);
        } else {
            // 暂停
            if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo()) {
                // 暂停播放
                if (mHousePicRvAdapter != null && mHousePicRvAdapter.isPlaying()) {
                    // The pause event is sent only when a video is actually playing, with the
                    // project details page as target.
                    buryPointVideoPause("5", "", "p_project_details");
                }
            }
            super.onBackPressedSupport();
        }
    }


    /**
     * 根据滑动，查找当前显示的item
     *
     * @param recyclerView
     */
    private void scollVideoPostionHelp(@NonNull RecyclerView recyclerView) {
        if (recyclerView == null)
            return;

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Reads the field mLinearLayoutManager, which is the same manager that initRvAdapter set
        // on the RecyclerView.
        int rvPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A negative value means no item is laid out, so nothing is updated.
        if (rvPosition < 0)
            return;

        // 更新index
        mTvIndex.setText((rvPosition+1) + "/" + mEastateImageInfo.total);

        // 更新desc
        mTvDesc.setText(mImgList.get(rvPosition).title);

        // 更新tab
        String tabType = null;
        if (mPicBeanList != null && mPicBeanList.size() > 0) {
            // The category type of the visible item; the loop below selects the first category
            // whose type matches it.
            tabType = mPicBeanList.get(rvPosition).getType();
        }
        if (mListInfos != null && mListInfos.size() > 0) {
            for (int i = 0; i < mListInfos.size(); i++) {
                if (tabType.equals(mListInfos.get(i).type)) {
                    final int finalI = i;
                    // The tab move is posted, so it runs after the current scroll callback has
                    // returned.
                    myTab.post(new Runnable() {
                        @Override
                        public void run() {
                            if (myTab != null) {
                                myTab.setScrollPosition(finalI,0,true);
                            }
                        }
                    });
                    break;
                }
            }
        }


        // 更新选中播放
        // 直接根据view位置
        int firstView = layoutManager.findFirstVisibleItemPosition();
        View firstCarView = mHousePicRvAdapter.getViewByPosition(firstView, R.id.cl_root);
        if (firstCarView != null) {
            int[] location = new int[2];
            firstCarView.getLocationOnScreen(location);

            // 这部分的item是滑过去隐藏的item
            if (location[0] < 0) {
                starPlayPostionVideo(firstView+1);
            } else {
                starPlayPostionVideo(firstView);
            }
        }


    }


    /**
     * Set only by the "video_next" event and cleared in every starPlayPostionVideo call that gets
     * past the duplicate check.
     */
    boolean isCLickNext = false;
    private void starPlayPostionVideo(int position) {

        // Scroll callbacks repeat the same position many times; only a change of position goes on
        // to the adapter.
        if (position == oldPosition) {
            return;
        }

        // 之前的条目停止播放,滑过去的只是暂停,不能计算它的播放时间
        if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo()) {
            if (mHousePicRvAdapter != null && mHousePicRvAdapter.isPlaying()) {
                buryPointVideoPause("3", "", "p_project_picture");
            }
        }

        // 当前位置
        currentPostion = position;


        // 滑动切换的视频打播放点，点击下一个的不打
        if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo() && !isCLickNext) {
            buryPointVideoPlay("3",currentPostion);
        }

        // 刚进来首页播放的也不是滑动的，少了一次埋点
        if (oldPosition >= 0 && !isCLickNext) {
            isAutoPlay = false;
        }

        // 点击下一个，不需要弹出移动弹窗
        if (isCLickNext) {
            isMobiAutoPlay = true;
        }

        isCLickNext = false;

        // 从正常视频滑动到横版，也打个声音要开启的标志
        if (position < oldPosition) {
            if (mImgList != null && mImgList.get(currentPostion) != null && mImgList.get(currentPostion).isVideo()) {
                if (mImgList.get(oldPosition) != null && !mImgList.get(oldPosition).isVideo()) {
                    Constants.isHouseVideoVoloumeOpen = true;
                }
            }

        }

        // 先播放再改变状态
        mHousePicRvAdapter.starVideoPos(position, oldPosition, isNetVaild, mobileData, isAutoPlay, isMobiAutoPlay);

        //重置
        isAutoPlay = true;

        // Recorded last, so that every check above compares against the previous selection.
        oldPosition = position;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 音量键
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open"));

                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode,event);
    }


    /**
     * Builds the map with an anonymous HashMap subclass whose instance initializer fills it.
     * video_id is "-1" unless the current item is a video, and project_id is "-1" when there is no
     * current item.
     */
    private void buryESettingMute(String muteState) {
        // 开关静音次数统计
        Statistics.onEvent("e_setting_mute",new HashMap<String, Object>(){
            {
                put("fromPage","p_project_picture");
                put("toPage","p_project_picture");

                if (mImgList != null && mImgList.get(currentPostion)!= null && mImgList.get(currentPostion).isVideo()) {
                    put("video_id", mImgList.get(currentPostion).getId());
                } else {
                    put("video_id", "-1");
                }

                if (mImgList != null && mImgList.get(currentPostion)!= null) {
                    put("project_id",  mImgList.get(currentPostion).getProjectId());
                } else {
                    put("project_id", "-1");
                }

                put("mute_status",muteState);

            }
        });
    }

    /**
     * Same fields as buryESettingMute, plus fromModule set to the full-screen video module.
     */
    private void buryESettingMuteFullScreen(String muteState) {
        // 开关静音次数统计
        Statistics.onEvent("e_setting_mute",new HashMap<String, Object>(){
            {
                put("fromPage","p_project_picture");
                put("toPage","p_project_picture");
                put("fromModule", "m_video_full_screen");

                if (mImgList != null && mImgList.get(currentPostion)!= null && mImgList.get(currentPostion).isVideo()) {
                    put("video_id", mImgList.get(currentPostion).getId());
                } else {
                    put("video_id", "-1");
                }

                if (mImgList != null && mImgList.get(currentPostion)!= null) {
                    put("project_id",  mImgList.get(currentPostion).getProjectId());
                } else {
                    put("project_id", "-1");
                }

                put("mute_status",muteState);

            }
        });
    }

    /**
     * Describes the item at currentPostion; the adapter reports play time in milliseconds, and
     * integer division by 1000 drops the remainder, so 12,345 ms is sent as "12".
     */
    private void buryPointVideoPause(String pauseAction, String topUrl, String toPage){
        Map<String, Object> videoPausePage = new HashMap<>();
        videoPausePage.put("fromPage", "p_project_picture");
        videoPausePage.put("fromModule", "m_video_card");
        videoPausePage.put("toPage", toPage);
        videoPausePage.put("fromItemIndex", String.valueOf(currentPostion));
        // 视频ID
        videoPausePage.put("video_id", mImgList.get(currentPostion).getId());
        // 播放总时长,毫秒转秒
        videoPausePage.put("play_time_all", String.valueOf(mHousePicRvAdapter.getPlayTime()/1000L));
        // 视频时长
        videoPausePage.put("video_time", mImgList.get(currentPostion).getVideolong());
        // 暂停行为
        videoPausePage.put("pause_action", pauseAction);
        // 跳转目标页url,有跳转才有意义
        videoPausePage.put("to_url", topUrl);

        // 视频所属项目ID
        videoPausePage.put("project_id", mImgList.get(currentPostion).getProjectId());

        Statistics.onEvent("e_video_pause", videoPausePage);
    }


    /**
     * Unlike the pause events, this takes an explicit position, because it can be sent for an item
     * that is not yet currentPostion, as in onEventBus.
     */
    private void buryPointVideoPlay(String playAction, int position) {
        Map<String, Object> videoPlayPage = new HashMap<>();
        videoPlayPage.put("fromPage", "p_project_picture");
        videoPlayPage.put("fromModule", "m_video_card");
        videoPlayPage.put("toPage", "p_project_picture");
        videoPlayPage.put("fromItemIndex", String.valueOf(position));
        // 视频ID
        videoPlayPage.put("video_id", mImgList.get(position).getId());
        // 视频时长
        videoPlayPage.put("video_time", mImgList.get(position).getVideolong());
        // 播放方式
        videoPlayPage.put("play_action", playAction);
        // 视频所属项目ID
        videoPlayPage.put("project_id", mImgList.get(position).getProjectId());
        Statistics.onEvent("e_video_play", videoPlayPage);
    }


    /**
     * Full-screen variant of buryPointVideoPause, with a fixed target page and no to_url field.
     */
    private void buryPointVideoPauseFullScreen(String pauseAction){

        Map<String, Object> videoPausePage = new HashMap<>();
        videoPausePage.put("fromPage", "p_project_picture");
        videoPausePage.put("fromModule", "m_video_full_screen");
        videoPausePage.put("toPage", "p_project_picture");
        videoPausePage.put("fromItemIndex", String.valueOf(currentPostion));
        // 视频ID
        videoPausePage.put("video_id", mImgList.get(currentPostion).getId());
        // 播放总时长,毫秒转秒
        videoPausePage.put("play_time_all", String.valueOf(mHousePicRvAdapter.getPlayTime()/1000L));
        // 视频时长
        videoPausePage.put("video_time", mImgList.get(currentPostion).getVideolong());
        // 暂停行为
        videoPausePage.put("pause_action", pauseAction);

        // 视频所属项目ID
        videoPausePage.put("project_id", mImgList.get(currentPostion).getProjectId());

        Statistics.onEvent("e_video_pause", videoPausePage);

    }

    /**
     * Full-screen variant of buryPointVideoPlay; only fromModule differs.
     */
    private void buryPointVideoPlayFullScreen(String playAction, int position) {
        Map<String, Object> videoPlayPage = new HashMap<>();

        videoPlayPage.put("fromPage", "p_project_picture");
        videoPlayPage.put("fromModule", "m_video_full_screen");
        videoPlayPage.put("toPage", "p_project_picture");
        videoPlayPage.put("fromItemIndex", String.valueOf(position));
        // 视频ID
        videoPlayPage.put("video_id", mImgList.get(position).getId());
        // 视频时长
        videoPlayPage.put("video_time", mImgList.get(position).getVideolong());
        // 播放方式
        videoPlayPage.put("play_action", playAction);
        // 视频所属项目ID
        videoPlayPage.put("project_id", mImgList.get(position).getProjectId());
        Statistics.onEvent("e_video_play", videoPlayPage);
    }


    /**
     * The A/B fields report the test name, the stored variant value and the mIsHaveVideo value
     * worked out in handleIntent.
     */
    private void buryPointAllPhoto() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_picture");
        params.put("fromItem", "i_total_project_picture");
        params.put("toPage", "p_project_picture_list");
        params.put("project_id", mProjectId);

        // ab test
        params.put("is_have_video", mIsHaveVideo);
        params.put("abtest_name", "video_show");
        params.put("abtest_value", SPUtils.get("ab_test_video"));

        Statistics.onEvent("e_click_total_project_picture", params);
    }
}
