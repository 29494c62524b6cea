/*
 * Drives a horizontally paged image carousel for a property detail header in which an optional
 * leading group of videos plays inline in the current page. setData flattens the response's groups
 * into one list for the adapter; scroll callbacks resolve the page now in view, update the counter
 * and the video/picture toggles, and hand that page to starVideoPos, which moves the single shared
 * video view into the page's container and starts it. The same video view is moved between the
 * page, a full-screen container and a tiny container supplied by the host, driven by its own
 * callbacks and by EventBus keys. A network callback and the EventBus subscription are registered
 * on inflation, and release must be called to remove them and stop playback.
 */
package com.telroro.kanjiaestate.housedetail.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoView;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情轮播组件
 */
public class HouseDetailHeadView extends FrameLayout {
    /**
     * Shows "current/total" for the carousel; hidden while a video renders and shown again when
     * the page changes.
     */
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    /**
     * Holds the video and picture toggle boxes; visible only when the first group is the video
     * group.
     */
    @BindView(R.id.ll_video_tag_bg)
    LinearLayout llVideoTagBg;
    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;
    @BindView(R.id.rv_house_detail_pic)
    RecyclerView rvHouseDetailPic;

    /**
     * Single adapter instance created in initRvAdapter; scroll and network code also use it to
     * look up the views of bound pages.
     */
    HouseDetailHeadAdapter houseDetailAdapter;
    /**
     * Flattened items of every group in response order, so when the first group is the video group
     * its items occupy indices 0 to its size minus one. Replaced, not appended to, on each
     * non-empty setData.
     */
    List<EastateImageResponse.ListsInfo.ImageListInfo> lists; //所有图片的集合
    String projectId;
    Context mContext;
    LinearLayoutManager layoutManager;
    /**
     * Kept whole so the first group's type and size can be re-read later, and passed as-is to the
     * picture page.
     */
    EastateImageResponse eastateImageResponse;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One video view reused for every video page; created on the first starVideoPos call and
     * reparented rather than recreated.
     */
    HouseVideoView videoView;
    /**
     * Written by setData as mNumOne when the first group is the video group and mNumTwo otherwise.
     */
    String mIsHaveVideo = "";   //标识是否有视频 1有 2没有

    private ConstraintLayout videoViewCotiner;
    /**
     * Index of the page whose video is managed; set in starPlayPostionVideo before starVideoPos is
     * called and used for reparenting and statistics.
     */
    private int currentPostion = 0;
    /**
     * Starts at -1 so the first resolved position always counts as a change and the first page is
     * processed.
     */
    private int oldPosition = -1;
    private OrientationUtils orientationUtils;
    boolean isVideoFullScreen = false;
    /**
     * One-shot flag read by the start-play post in starVideoPos and set back to true after it, so
     * clearing it suppresses only the next start.
     */
    private boolean isAutoPlay = true;  //是否是自动播放视频
    /**
     * Set just before a "video_next" scroll so the resulting position change does not clear
     * isAutoPlay.
     */
    private boolean isClickNext = false; //是否手动点击Next切换到下一个视频  true手动点击  false 是滑动屏幕
    private static final String mPageName = "p_project_details";

    private static final String mNumNegativeOne = "-1";
    private static final String mNumOne = "1";
    private static final String mNumTwo = "2";
    /**
     * Group type that marks the first group as the video group; only list.get(0) is compared with
     * it anywhere here.
     */
    public static final String mNumShowVideo = "99";


    /**
     * Reused by several statistics methods; each call replaces it with a fresh map before filling
     * it.
     */
    HashMap mMap;



    /**
     * Built in code there is no XML inflation to trigger onFinishInflate, so it is invoked here to
     * inflate children, bind views and register listeners.
     */
    public HouseDetailHeadView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs once the view is inflated: inflates the child layout into this frame, binds the
     * annotated fields, then sets up network tracking, EventBus and the adapter, which needs the
     * bound RecyclerView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_head, this);
        ButterKnife.bind(this);

        initNetState();
        // The guard keeps a second onFinishInflate from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        initRvAdapter();

    }

    /**
     * Undoes what onFinishInflate registered and stops playback; the callback field is nulled so a
     * second call skips unregistering.
     */
    public void release(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mNetworkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) cm.unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
        stopPlay();

    }

    /**
     * Flattens every group's img_list into lists. Example: a video group of 2 and a picture group
     * of 9 gives 11 items, the counter reads "1/11" and the toggles start with video checked.
     */
    public void setData(EastateImageResponse eastateImageResponses) {
        this.projectId = eastateImageResponses.getProjectId();
        if (eastateImageResponses != null) {
            eastateImageResponse = eastateImageResponses;
        }

        // With no groups, lists and the adapter keep whatever they held and only the scroll back
        // to the first page runs.
        if (eastateImageResponses.list != null && eastateImageResponses.list.size() > 0) {
            lists = new ArrayList<EastateImageResponse.ListsInfo.ImageListInfo>();

            for (int i = 0; i < eastateImageResponses.list.size(); i++) {

                EastateImageResponse.ListsInfo listsInfo = eastateImageResponses.list.get(i);
                lists.addAll(listsInfo.img_list);
            }

            //viewpaoger 显示的图片数量  1/11  1表示第一张
            if (tvPicCount != null) {
                tvPicCount.setVisibility(VISIBLE);
                tvPicCount.setText("1/" + lists.size());
            }

            houseDetailAdapter.setNewData(lists);

            if (mNumShowVideo.equals(eastateImageResponses.list.get(0).type)) {
                llVideoTagBg.setVisibility(VISIBLE);
                ckVideo.setChecked(true);
                // The checked box is disabled and the other enabled, so a click always means
                // switching categories; onClick and starPlayPostionVideo keep this pairing.
                ckVideo.setEnabled(false);
                ckPicture.setEnabled(true);
                mIsHaveVideo = mNumOne;
            } else {
                llVideoTagBg.setVisibility(GONE);
                mIsHaveVideo = mNumTwo;
            }
        }

        // Resets the carousel to the first page on every data load; the scroll callback then
        // resolves position 0 and starts playback if it is a video.
        mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
    }


    /**
     * Supplied by the host; switchToFullScreenVideo does nothing while it is null.
     */
    private ConstraintLayout fullVideoConier;  //全屏时视频的容器
    private ConstraintLayout tinyVideoConier;  //小窗口视频时的容器
    public  void setFullVideoConier(ConstraintLayout fullVideoConier){
        this.fullVideoConier=fullVideoConier;
    }

    public  void setTinyVideoConier(ConstraintLayout  tinyVideoConier){
        this.tinyVideoConier =tinyVideoConier;
    }

    /**
     * 初始化网络状态相关
     */
    boolean isNetVaild;
    /**
     * Volatile because the network callback writes it off the UI thread while playback code on the
     * UI thread reads it.
     */
    volatile boolean  mobileData;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Takes an initial reading of connectivity, then on API 21 and later, except API 23, asks
     * ConnectivityManager to report network changes. On API 23 and below 21 the two flags keep
     * only this initial reading.
     */
    private void initNetState(){
        mobileData=NetworkUtils.isMobileData();
        isNetVaild=NetworkUtils.isConnected();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT!=Build.VERSION_CODES.M){
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager!=null){
                // The callback is stored in mNetworkCallback in the same expression so release can
                // unregister it.
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        //当网络可用的时候 重新播放
                        isNetVaild = NetworkUtils.isConnected();
                        mobileData = NetworkUtils.isMobileData();

                        //收到网络通知的时候 判断当前 播放的是不是视频   刷新的时候会出现为空的情况 所以判断一下
                        if(houseDetailAdapter!=null && houseDetailAdapter!=null && lists!=null && lists.get(currentPostion)!=null && lists.get(currentPostion).isVideo()){
                            //刷新 videoview 展示视频界面
                            post(()->resumeplayOnNetVail(mobileData));

                            if(isVideoFullScreen()){
                                buryPointVideoPlayFullScreen("4",currentPostion);
                            }else {
                                buryPointVideoPlay("4",currentPostion);
                            }

                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        isNetVaild = NetworkUtils.isConnected();
                        //需要加活动是否存在的判断
                        if(houseDetailAdapter!=null && houseDetailAdapter!=null){
                            //隐藏视频的状态 和 显示缓冲图片的问题
                            post(() -> {
                                onNetLose();
                                autoPause();
                            });

                            //收到网络通知的时候 判断当前 播放的是不是视频
                            if(lists!=null && lists.get(currentPostion)!=null && lists.get(currentPostion).isVideo()){
                                if(isVideoFullScreen()){
                                    buryPointVideoPauseFullScreen("6");
                                }else {
                                    buryPointVideoPause("6");
                                }
                            }
                        }
                    }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                        //当前的网络地址在发生变化  暂无需求 不做处理
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        //当前的网络功能在发生变化 暂无需求 不做处理
                    }

                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);
                        //网络正在断开 更新当前网络状态
                        isNetVaild = NetworkUtils.isConnected();
                        mobileData = NetworkUtils.isMobileData();

                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        //一直都没有连接到网络  暂无需求 不处理

                    }
                });



            }

        }
    }


    /**
     * Sets up a horizontal list with page-by-page snapping; each scroll step resolves the current
     * page through scollVideoPostionHelp.
     */
    private void initRvAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        rvHouseDetailPic.setLayoutManager(mLinearLayoutManager);
        houseDetailAdapter = new HouseDetailHeadAdapter();

        rvHouseDetailPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scollVideoPostionHelp(recyclerView);
            }
        });

        houseDetailAdapter.bindToRecyclerView(rvHouseDetailPic);
        // Orientation handling stays disabled until switchToFullScreenVideo enables it and is
        // disabled again on leaving full screen.
        orientationUtils = new OrientationUtils(ActivityUtils.getActivityByContext(mContext));
        orientationUtils.setEnable(false);


        rvHouseDetailPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //在滚动监听里埋点
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) buryPointViewPagerSlide();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scollVideoPostionHelp(recyclerView);
            }
        });

        //也可使用LinearSnapHelper这种方式来实现左右滑动,但是不会出现居中对齐的效果,需要自己重写
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvHouseDetailPic);

    }

    /**
     * Both toggles move the list instead of filtering it; the scroll callback then updates the
     * counter, the toggles and playback.
     */
    @OnClick({R.id.ck_video, R.id.ck_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_video:  // 轮播默认停留在第一个 无论用户滑动到什么位置都会回停在第一个item 所以默认展示第一个视频

                buryPointHeadPicTag("1");
                ckPicture.setChecked(false);
                ckVideo.setEnabled(false);
                ckPicture.setEnabled(true);

                //防止滚动到第一个item时自动播放
                isAutoPlay=false;
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);

                break;
            // Example: a video group of 3 items makes this jump to index 3, the first picture.
            case R.id.ck_picture:  //取消勾选视频的时候跳到第一张图片的位置(视频的个数)

                buryPointHeadPicTag("2");
                ckVideo.setChecked(false);
                ckVideo.setEnabled(true);
                ckPicture.setEnabled(false);

                if (eastateImageResponse != null && eastateImageResponse.list != null && eastateImageResponse.list.size() > 0) {     //设置此次跳到指定的位置

                    // Reads the first group's size without checking its type; setData hides the
                    // toggles when that group is not the video group.
                    int position = eastateImageResponse.list.get(0).img_list.size();    //视频列表有几个item(有几个视频) 图片就从第几个开始播放
                    rvHouseDetailPic.scrollToPosition(position);

                }
                break;
        }
    }


    /**
     * 滚动过程中判断当前图片处于什么模式
     *
     * @param recyclerView
     */
    private void scollVideoPostionHelp(@NonNull RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Returns while nothing is laid out, when the layout manager reports a negative position.
        if (layoutManager.findFirstVisibleItemPosition() < 0) {
            return;
        }

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int position;
        // Looked up through the adapter; a null result, for a page not yet bound, skips this
        // scroll step.
        View view = houseDetailAdapter.getViewByPosition(firstVisibleItemPosition, R.id.cl_root);
        if (view != null) {

            /**
             * explain：解决轮播有视频的时候 来回滑动之前播放视频的先暂停、然后又播放的bug 该种现象只有List集合中有视频的时候才会出现
             * 第一个可见item左边已移出屏幕时，取下一个item的位置
             */
            int[] local = new int[2];
            view.getLocationOnScreen(local);
            position = local[0] < 0 ? firstVisibleItemPosition + 1 : firstVisibleItemPosition;
            //position的位置发生改变触发监听事件
            starPlayPostionVideo(position);
        }
    }

    /**
     * 当滚动改变的时候调用  视频播放开始
     *
     * @param position 当前位置
     */
    private void starPlayPostionVideo(int position) {
        if (position != oldPosition) {

            //展示图片的位置  1/11
            if (tvPicCount != null) {
                // Zero-based position, so page index 4 of 11 shows "5/11".
                tvPicCount.setText(position+1 + "/" + lists.size());     //其开始位置为0所以+1
            }

            //如果tag背景隐藏 需要显示在播放视频  只有有视频的时候才显示
            showTagAndCount();

            if (mNumShowVideo.equals(eastateImageResponse.list.get(0).type)) {

                int getSize = eastateImageResponse.list.get(0).img_list.size();         //获取视频的集合长度
                if (eastateImageResponse == null || eastateImageResponse.list == null || eastateImageResponse.list.size() <= 0 || !mNumShowVideo.equals(eastateImageResponse.list.get(0).type)) {
                    return;
                }

                //如果当前的位置小于视频集合长度 表示当前是视频
                if (position < getSize) {

                    ckVideo.setChecked(true);
                    ckPicture.setChecked(false);
                    ckVideo.setEnabled(false);
                    ckPicture.setEnabled(true);
                } else {

                    ckVideo.setChecked(false);
                    ckPicture.setChecked(true);
                    ckVideo.setEnabled(true);
                    ckPicture.setEnabled(false);
                }
            } else {
                llVideoTagBg.setVisibility(GONE);
            }

            currentPostion = position;
            // After the first page, a position change reached by swiping, not by "video_next",
            // disables autoplay for the coming start.
            if(oldPosition >= 0 && !isClickNext) isAutoPlay=false;   //退出当前界面不需要判断是否是自动播放
            isClickNext = false;

            // Moving back from a picture onto a video sets the shared volume flag, which only the
            // unseen video code reads.
            if (position < oldPosition) {      //只有滑动切换到视频  音量才默认打开
                if (lists != null && lists.get(currentPostion) != null && lists.get(currentPostion).isVideo() && lists.get(oldPosition)!=null &&!lists.get(oldPosition).isVideo()) {

                    //切换视频状态
                    Constants.isHouseVideoVoloumeOpen = true;
                }
            }

            starVideoPos(position);

            // Recorded after starVideoPos so the volume check above compares against the page
            // being left.
            oldPosition = position;

        }
    }

    /**
     * 视频播放开始封装方法
     *
     * @param pos 播放的位置
     */
    public void starVideoPos(int pos) {
        try {

            if (videoView != null) {

                // A pause statistic is sent only for a video playing outside full screen, before
                // stopping it.
                if (videoView.isPlaying()) {
                    //埋点 视频暂停
                    if (!isVideoFullScreen()){
                        buryPointVideoPause("3");
                    }
                    videoView.pasuePlay();
                }

                videoView.stopPlay();

            }


            if (videoView == null) {
                // Page name and project id are set only when the view is created, so a later
                // setData with another project does not update them here.
                videoView = new HouseVideoView(mContext);
                videoView.setPageName(mPageName);
                videoView.setProjectId(projectId);
            }


            //设置 videoView 父类布局
            if (currentPostion >= 0) {
                if (lists.get(currentPostion) != null && lists.get(currentPostion).isVideo()) {

                    // Listeners are replaced on every video start; each refers to fields of this
                    // view rather than to the page.
                    videoView.setOnRenderStarLisner(new HouseVideoView.OnRenderStarLisner() {
                        @Override
                        public void onVideoRenderStar(int pox) {
                            hideTagAndCount();
                        }
                    });

                    videoView.setOnFullScreenLisner(new HouseVideoView.OnFullScreenLisner() {
                        @Override
                        public void onFullScreen(int pos, boolean isFullScreen) {
                            //如果是全屏的情况切换布局到全屏播放
                            if (isFullScreen) {
                                switchToFullScreenVideo();
                            } else {
                                switchToListVideo(false);
                            }
                        }
                    });

                    videoView.setOnIvPauseClickLisener(new HouseVideoView.OnIvPauseClickLisener() {
                        @Override
                        public void onClick(View view) {
                            // The tag and counter are hidden on play click only on a non-mobile
                            // network or when the video view allows mobile autoplay.
                            if ((!mobileData)||videoView.isAutoPlayMobi()){
                                hideTagAndCount();
                            }
                        }
                    });


                    // Posted so the page's item view is laid out and findable by the adapter
                    // before the video is moved into it.
                    rvHouseDetailPic.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rvHouseDetailPic == null) return;
                            // In full screen the view stays where it is and only its data is
                            // reloaded.
                            if (!videoView.isFullScreen()) {

                                // A view can have only one parent, so it is removed from the
                                // previous page or container before being added.
                                if (videoView.getParent() != null) {
                                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                                }
                                videoViewCotiner = (ConstraintLayout) houseDetailAdapter.getViewByPosition(pos, R.id.v_video_continer);

                                if (videoViewCotiner != null) {
                                    videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                }
                            }

                            if (videoView != null) {
                                boolean hasNextVideo;
                                // Index pos + 1 is valid only when size is at least pos + 2.
                                // Example: 11 items at pos 1 checks item 2; at pos 10 there is no
                                // next item, so hasNextVideo is false.
                                if (lists.size() >= pos + 2 && lists.get(pos + 1).isVideo()) {
                                    hasNextVideo = true;
                                } else {
                                    hasNextVideo = false;
                                }
                                videoView.initData(lists.get(pos),
                                        pos,
                                        lists.get(pos).getItemType(),
                                        mobileData,
                                        hasNextVideo);

                                // The tag and counter are hidden up front only when playback will
                                // actually start automatically.
                                if((!mobileData) || videoView.isAutoPlayMobi ){
                                    if (isAutoPlay){

                                        hideTagAndCount();
                                    }
                                }

                                // A second post so playback starts after initData and the
                                // reparenting above; isAutoPlay is then restored so only this
                                // start was affected.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (videoView != null) {
                                            videoView.starPlay(mobileData,isNetVaild,isAutoPlay,false);
                                            isAutoPlay = true;
                                        }
                                    }
                                });

                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void showTagAndCount() {
        llVideoTagBg.setVisibility(VISIBLE);
        tvPicCount.setVisibility(VISIBLE);
    }

    private void hideTagAndCount() {
        llVideoTagBg.setVisibility(GONE);
        tvPicCount.setVisibility(GONE);
    }


    /**
     * 切换到全屏显示
     */
    public void switchToFullScreenVideo() {
        if(fullVideoConier==null || videoView==null)return;
        isVideoFullScreen = true;

        videoView.switchFullScreenControl();

        ((ViewGroup) videoView.getParent()).removeView(videoView);
        fullVideoConier.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (orientationUtils != null) {       //全部变成全屏播放
            orientationUtils.setEnable(true);
            orientationUtils.toFullVideo(videoView.isLandType());
        }
    }

    /**
     * 如果在全屏播放时突然点击手机退出则需要把视频切换到列表中
     *
     * @param isback 是否是点击了导航栏的后退按钮
     */
    public void switchToListVideo(boolean isback) {

        if (videoView == null) return;
        isVideoFullScreen = false;

        if (orientationUtils != null) {
            orientationUtils.setEnable(false);

            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orientationUtils.backToProtVideo();
                }
            }, 100);
        }

        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
                // Looks up the container of currentPostion, so the video returns to whichever page
                // is current when the delay ends.
                videoViewCotiner = (ConstraintLayout) houseDetailAdapter.getViewByPosition(currentPostion, R.id.v_video_continer);
                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                videoView.switchNormalScreenControl(isback);

            }
        }, 500);
    }

    /**
     * Same reparenting as switchToListVideo but immediate, without orientation changes, and only
     * if the view currently has a parent.
     */
    public void switchToNormalVideo() {
        if (videoView == null) return;
        isVideoFullScreen = false;

        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
            videoViewCotiner = (ConstraintLayout) houseDetailAdapter.getViewByPosition(currentPostion, R.id.v_video_continer);
            videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            videoView.switchNormalScreenControl(false);
        }

    }

    /**
     * Moves the video into the host's tiny container; isVideoFullScreen is not changed here.
     */
    public void switchToTinyScreenVideo() {

        if (tinyVideoConier==null || videoView==null)return;

        videoView.switchTinyScreenControl();
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        tinyVideoConier.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 判断是否为全屏状态
     *
     * @return
     */
    public boolean isVideoFullScreen() {

        // Only switchToFullScreenVideo sets this; switchToListVideo and switchToNormalVideo clear
        // it.
        return isVideoFullScreen;

    }
    /**
     * 判断是否为小窗播放状态
     *
     * @return
     */
    public boolean isVideoTinyScreen() {
        if (videoView == null)return false;

        return videoView.isTinyScreen();

    }

    /**
     * 视频暂停
     */
    public void autoPause() {
        if (videoView != null) {
            videoView.autoPasue();
        }
    }
    /**
     * 视频是否正在播放
     */
    public boolean isPlaying() {
        if (videoView == null)return false;

        return videoView.isPlaying();
    }

    /**
     * 获取视频播放时长
     */
    public long getPlayTime() {
        // Returns 0 before any video view exists.
        if (videoView == null)return 0;

        return videoView.getPlayTime();
    }

    /**
     * 网络状态改变,回调此方法 播放视频
     *
     * @param isAutoPlayMotor 手机是否是移动网络
     *                        true 是移动网络
     *                        false 不是移动网络
     */
    public void resumeplayOnNetVail(boolean isAutoPlayMotor) {

        // Without a video view the call has no effect, so resumption before any video has started
        // does nothing.
        if (videoView != null) {
            // Note that this reads the isAutoPlay field rather than the video view's mobile
            // autoplay setting used elsewhere.
            if((!isAutoPlayMotor) || isAutoPlay ){
                hideTagAndCount();
            }
            videoView.onNetVail(isAutoPlayMotor);
        }
    }

    /**
     * 网络状态断开,回调此方法 暂停视频
     */
    public void onNetLose(){
        if (videoView!=null){
            videoView.onNetLose();
        }
    }

    /**
     * 界面再次出现，再次播放
     */
    public void resumeplay() {

        if (videoView != null) {
            videoView.resumePlay();
        }

    }

    /**
     * 外部关闭视频
     */
    public void stopPlay(){
        if (videoView!=null){
            videoView.stopPlay();

        }
    }
    public HouseVideoView getCurrentVideoView(){

        return videoView;
    }

    /**
     * Forwards the pause flag to OrientationUtils if one was created in initRvAdapter.
     */
    public void setOrientationIsPause(boolean isPause) {

        if (orientationUtils != null) {
            orientationUtils.setIsPause(isPause);
        }

    }


    /**
     * eventbus 全局监听
     *
     * @param eventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        if (eventBusBean.getKey().equals("video_full_screen_back")){
            // Passes true so the video view restores its normal controls as after a back press.
            switchToListVideo(true);
        }else if (eventBusBean.getKey().equals("video_tiny_close")){
            buryPointEClickVideoClose();
            autoPause();
            if (mOnHeadViewCallBack!=null){
                mOnHeadViewCallBack.onTinyCloseClick();
            }
        }else if (eventBusBean.getKey().equals("video_tiny_complete")){
            if (mOnHeadViewCallBack!=null){
                mOnHeadViewCallBack.onTinyComplete();

            }
        }else if (eventBusBean.getKey().equals("video_tiny_click")){
            buryPointEClickVideoSmallScreen();

            // Pauses, notifies the host, turns sound on and opens the picture page, which receives
            // the saved play position.
            autoPause();
            if (mOnHeadViewCallBack!=null){
                mOnHeadViewCallBack.onTinyClick();
            }
            if (videoView!=null)
            videoView.setValumOpen(true);
            goToPicPage();
        }else if (eventBusBean.getKey().equals("video_tiny_valumopen")){
            buryPointEClickMute();
        }else if (eventBusBean.getKey().equals("video_next")){
            // Posted so the scroll runs after the current event; isClickNext makes the resulting
            // position change keep autoplay on.
            rvHouseDetailPic.post(new Runnable() {
                @Override
                public void run() {
                    isClickNext=true;
                    rvHouseDetailPic.scrollToPosition(eventBusBean.getPosition());
                    //切换到下一个视频的播放埋点
                    if(isVideoFullScreen()){
                        buryPointVideoPlayFullScreen("6",eventBusBean.getPosition());
                    }else {
                        buryPointVideoPlay("6",eventBusBean.getPosition());
                    }
                }
            });
        }
    }

    private OnHeadViewCallBack mOnHeadViewCallBack;

    public void setOnHeadViewCallBack(OnHeadViewCallBack callBack) {
        mOnHeadViewCallBack = callBack;
    }

    /**
     * Implemented by the host to react to the tiny window being clicked, closed or finishing its
     * video.
     */
    public interface OnHeadViewCallBack {
        void  onTinyClick();
        void onTinyCloseClick();
        void onTinyComplete();

    }


    /**
     * Inner class so it can read the response and start playback on this view.
     */
    public class HouseDetailHeadAdapter extends BaseQuickAdapter<EastateImageResponse.ListsInfo.ImageListInfo, BaseViewHolder> {
        public HouseDetailHeadAdapter() {
            super(R.layout.item_house_detail_head_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, EastateImageResponse.ListsInfo.ImageListInfo item) {
            ImageView imageView = helper.getView(R.id.iv_head_img);
            ImageView headVideo = helper.getView(R.id.iv_head_video);
            String url = item.getUrl();

            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(item.getUrl(), imageView));

            // Captured once at bind time, so the click handlers use the position the item had when
            // bound.
            int position = helper.getLayoutPosition();
            if (eastateImageResponse == null || eastateImageResponse.list == null || eastateImageResponse.list.size() <= 0) {
                return;
            }

            EastateImageResponse.ListsInfo listsInfo = eastateImageResponse.list.get(0);
            if (mNumShowVideo.equals(listsInfo.type)) {
                if(position < listsInfo.img_list.size()){
                    headVideo.setVisibility(View.VISIBLE);
                    headVideo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts the video at this position directly, although the checks
                            // inside starVideoPos use currentPostion.
                            starVideoPos(position);
                        }
                    });
                    setItemPicClicklistener(imageView, eastateImageResponse, position,"1");
                }else {
                    headVideo.setVisibility(View.GONE);
                    setItemPicClicklistener(imageView, eastateImageResponse, position,"-1");
                }
            }else {
                headVideo.setVisibility(View.GONE);
                setItemPicClicklistener(imageView, eastateImageResponse, position,"-1");
            }

        }
    }

    /**
     * Opens the picture page at the tapped index with the whole response and records the click
     * with the given click_position.
     */
    private void setItemPicClicklistener(View view, EastateImageResponse eastateImageResponse, int position,String click_position) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HousePicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("eastate_project_pics", eastateImageResponse);
                bundle.putString("project", projectId);
                bundle.putInt("house_detail_pics_postion", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                buryPointHeadPic(position,click_position);
            }
        });
    }

    /**
     * 跳转到相册页面
     */
    public void goToPicPage() {

        if (videoView!=null)
         videoView.savePlayTime();

        Intent intent = new Intent(mContext, HousePicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eastate_project_pics", eastateImageResponse);
        bundle.putString("project", projectId);
        bundle.putInt("house_detail_pics_postion", currentPostion);
        bundle.putBoolean("house_detail_video_mobidata_auto_play", true);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }




    /**
     * Statistics helpers build a map of page, module and item keys plus ids and send it to
     * Statistics.onEvent; several read lists at currentPostion without checking bounds.
     */
    private void buryPointEClickVideoSmallScreen(){
        mMap = new HashMap<>();
        mMap.put("fromPage", "p_project_details");
        mMap.put("fromModule", "m_video_small_screen");
        mMap.put("fromItem", "i_video_small_screen");
        mMap.put("toPage", "p_project_picture");
        mMap.put("project_id", projectId);
        mMap.put("video_id",lists.get(currentPostion).getId());
        Statistics.onEvent("e_click_video_small_screen", mMap);
    }

    private void buryPointEClickMute(){
        mMap = new HashMap<>();
        mMap.put("fromPage", "p_project_details");
        mMap.put("fromModule", "m_video_small_screen");
        mMap.put("fromItem", "i_mute");
        mMap.put("toPage", "p_project_details");
        mMap.put("project_id", projectId);
        mMap.put("video_id",lists.get(currentPostion).getId());
        mMap.put("mute_status","2");  //静音状态  1不静音  2静音
        Statistics.onEvent("e_click_mute", mMap);
    }

    private void buryPointEClickVideoClose(){
        mMap = new HashMap<>();
        mMap.put("fromPage", "p_project_details");
        mMap.put("fromModule", "m_video_small_screen");
        mMap.put("fromItem", "i_close");
        mMap.put("toPage", "p_project_details");
        mMap.put("project_id", projectId);
        mMap.put("video_id",lists.get(currentPostion).getId());
        // Integer division truncates, so a getPlayTime of 65432 is reported as "65".
        mMap.put("play_time_all",String.valueOf(getPlayTime()/1000));
        Statistics.onEvent("e_click_video_close", mMap);
    }

    private void buryPointHeadPic(int clickIndex,String position) {
        mMap = new HashMap<>();
        mMap.put("fromPage", "p_project_details");
        mMap.put("fromModule", "m_project_basic_information");
        mMap.put("fromItem", "i_project_picture");
        mMap.put("fromItemIndex", String.valueOf(clickIndex));
        mMap.put("toPage", "p_project_picture");
        mMap.put("project_id", projectId);

        if(lists.get(clickIndex)!=null && lists.get(clickIndex).isVideo()){
            mMap.put("video_id", lists.get(clickIndex).getId());

        }else {
            mMap.put("video_id", "-1");
        }
        mMap.put("abtest_name", "video_show");
        // Reads the stored value for "ab_test_video" through SPUtils at click time.
        mMap.put("abtest_value", SPUtils.get("ab_test_video"));
        mMap.put("click_position", position);     //"1" 点击视频封面 "-1" 点击图片
        Statistics.onEvent("e_click_project_picture", mMap);

    }


    private void buryPointViewPagerSlide() {
        mMap = new HashMap<>();
        mMap.put("fromPage", "p_project_details");
        mMap.put("toPage", "p_project_details");
        mMap.put("fromModule", "m_project_basic_information");
        mMap.put("fromItem", "i_picture");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_slide_picture", mMap);
    }

    private void buryPointHeadPicTag(String click_position) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_details");
        map.put("fromModule", "m_project_basic_information");
        map.put("fromItem", "i_picture_category");
        map.put("toPage", "p_project_details");
        map.put("project_id", projectId);
        map.put("click_position", click_position);
        Statistics.onEvent("e_click_picture_category", map);
    }

    /**
     * 视频处于暂停状态
     */
    public void buryPointVideoPause(String action) {
        if (lists == null || lists.size() <= 0 || currentPostion >= lists.size() || !lists.get(currentPostion).isVideo()) {
            return;
        }
        if(videoView!=null){
            videoView.buryPointVideoPause(action);
        }
    }
    /**
     * 视频处于播放状态
     */
    public void buryPointVideoPlay(String action,int postion) {

        if (lists == null || lists.size() <= 0 ||
                postion >= lists.size() || !lists.get(postion).isVideo()  ) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_details");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_project_details");
        map.put("project_id", projectId);
        map.put("video_id", lists.get(postion).getId());
        map.put("video_time", lists.get(postion).getVideolong());
        map.put("play_action", action);
        Statistics.onEvent("e_video_play", map);
    }

    /**
     * 视频处于全屏暂停状态
     */
    public void buryPointVideoPauseFullScreen(String action) {

        if (lists == null || lists.size() <= 0 ||
                 currentPostion >= lists.size() || !lists.get(currentPostion).isVideo()
        ) {
            return;
        }
        if(videoView!=null){
            videoView.buryPointVideoPauseFullScreen(action);
        }

    }
    /**
     * 视频处于全屏播放状态
     */
    public void buryPointVideoPlayFullScreen(String action,int postion) {

        if (lists == null || lists.size() <= 0 ||
                postion >= lists.size() || !lists.get(postion).isVideo()
        ) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_details");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_project_details");
        map.put("project_id", projectId);
        map.put("video_id", lists.get(postion).getId());
        map.put("video_time", lists.get(postion).getVideolong());
        map.put("play_action", action);
        Statistics.onEvent("e_video_play", map);

    }

}
