/*
 * Plays one video item inside a list card and keeps its overlays in step with the player. The
 * overlays are a cover, a loading spinner, a pause button, an unmute button, and the completion,
 * error and small-window controls. The host calls initData to bind an item, and that call puts a
 * new IjkVideoView in place and wires its listeners through initView. The host then calls
 * starPlay, which uses the network and autoplay flags to either load the URL or leave the pause
 * button waiting for a tap. Player callbacks and user taps switch overlays, post EventBusBean keys
 * for the host to act on, and send Statistics events. Two things are shared: the mute state lives
 * in the static Constants.isHouseVideoVoloumeOpen for every card, and the resume position is
 * stored in the item's lastPlayTime.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.video.view.view.VideoLoadingView;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class HouseVideoView extends FrameLayout {

    private static final String TAG = HouseVideoView.class.getSimpleName();

    //观察者
    private OnRenderStarLisner mOnRenderStarLisner;
    /**
     * Called from the media controller's full-screen callback with this card's list position,
     * after isFullScreen has been updated.
     */
    private OnFullScreenLisner mOnFullScreenLisner;
    /**
     * Host hook that runs after the pause overlay has started or resumed playback.
     */
    private OnIvPauseClickLisener mOnIvPauseClickLisener;

    /**
     * Sent as fromPage and toPage in every statistics event; getItemIndex also derives
     * fromItemIndex from it, and setPageName replaces it.
     */
    private String mPageName = "p_project_picture";

    // 是否已添加到view上
    private boolean isAttachedToWidow = false;

    //视频数据
    private EastateImageResponse.ListsInfo.ImageListInfo mVideoData;
    // 当前在recyclerview的位置
    int mPosition;
    //横竖屏类型
    int mItemType;

    /**
     * initData adds each new video view to this container at index 0, so the overlay children
     * bound below are drawn above it.
     */
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    /**
     * Made visible in initView and hidden when the first video frame renders.
     */
    @BindView(R.id.video_cover_view)
    HouseVideoCoverView coverView;
    @BindView(R.id.media_controller)
    HouseMediaController mediaController;
    /**
     * Shown whenever playback is paused or waiting for a first tap, and hidden when playback
     * starts or resumes.
     */
    @BindView(R.id.iv_video_pasuse)
    ImageView ivVideoPause;
    /**
     * Shown only while the shared mute flag is off outside the small window; setValumOpen(true)
     * hides it again.
     */
    @BindView(R.id.iv_house_detail_volume_open)
    ImageView ivVollumeOpen;
    /**
     * Switched on and off by the player's buffering-start and buffering-end info codes, and also
     * when starting or pausing.
     */
    @BindView(R.id.video_loading_view)
    VideoLoadingView videoLoadingView;
    @BindView(R.id.video_complete_view)
    HouseVideoCompleteView videoCompleteView;
    @BindView(R.id.house_video_error_view)
    HouseVideoErrorView houseVideoErrorView;
    @BindView(R.id.house_video_tiny_control_view)
    HouseVideoTinyControlView houseVideoTinyControlView;

    /**
     * Each is built on the first initData call for its orientation and reused afterwards; both
     * fill the parent and pin left and right to it.
     */
    ConstraintLayout.LayoutParams videoViewHoriayoutParams, videoViewVerticallayoutParams;//横版视频布局
    ViewGroup.LayoutParams videoLayoutParams;//原始布局
    /**
     * initData replaces this field with a fresh IjkVideoView each time, so the view bound from XML
     * is removed; any reference held from before that call goes stale.
     */
    @BindView(R.id.video_view)
    public IjkVideoView mVideoView;

    /**
     * Set by the controller's full-screen callback and by the switch methods; it picks the card or
     * full-screen variant of each statistics event and styles the error and completion overlays.
     */
    private boolean isFullScreen = false; // 是否全屏
    /**
     * While true, completion posts video_tiny_complete and sends no finish statistics.
     */
    private boolean isTinyScreen = false; // 是否小窗

    /**
     * Becomes false in onNetLose; while false, starPlay shows the error overlay instead of
     * playing.
     */
    private boolean isNetVali = true;// 手机是否有网
    /**
     * While true and isAutoPlayMobi is false, starPlay loads nothing and resumePlay does not start
     * the player.
     */
    boolean mobiData = false;// 手机是否仅移动网络
    public boolean isAutoPlayMobi = false; // 非wifi环境自动播放
    public boolean isAutoplay = false;// 视频是否自动播放
    public boolean hasNext = false;// 视频是否有下一个

    /**
     * Sent as project_id in statistics; it stays empty until setProjectId is called.
     */
    private String mProjectId = ""; // 楼盘id


    /**
     * A view created in code is not inflated from XML, so onFinishInflate would never run. Calling
     * it here inflates the layout and binds the views.
     */
    public HouseVideoView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    /**
     * When the view is inflated from XML, the framework calls onFinishInflate after this, and that
     * call inflates and binds the children.
     */
    public HouseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // 用于监听view是否显示
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWidow = true;
        // Registration lasts only while the view is attached, so onEventBus hears volume
        // broadcasts only then; onDetachedFromWindow unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWidow = false;
        // Dropping the prepared callback stops a player that finishes preparing after detach from
        // calling start again.
        mVideoView.setOnPreparedListener(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the child layout into this view and binds the annotated fields; this must
        // happen before initData, which uses clRoot and mVideoView.
        LayoutInflater.from(getContext()).inflate(R.layout.view_brisano_house_video, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Wires child-view and player callbacks. initData calls this each time after creating a new
     * video view, so the player listeners attach to the current instance; listeners on the child
     * views are simply set again.
     */
    private void initView() {

        coverView.setVisibility(View.VISIBLE);
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 此处拦截点击事件是为了防止点击video时播放
            }
        });

        // Controller pause sends pause_action "1" and stores the position, so a later starPlay
        // seeks back to this point.
        mediaController.setOnPauseListener(() -> {
            if (isFullScreen) {
                buryPointVideoPauseFullScreen("1");
            } else {
                buryPointVideoPause("1");
            }

            savePlayTime();

            ivVideoPause.setVisibility(View.VISIBLE);
        });
        mediaController.setOnResumeListener(() -> {
            if (isFullScreen) {
                buryPointVideoPlayFullScreen("1");
            } else {
                buryPointVideoPlay("1");
            }
            ivVideoPause.setVisibility(GONE);
        });
        // dragAction and dragTime arrive from the controller as strings and are forwarded
        // unchanged.
        mediaController.setSeekDragLisener((dragAction, dragTime) -> {
            if (isFullScreen) {
                buryPointDragProgressFullScreen(dragAction, dragTime);
            } else {
                buryPointDragProgress(dragAction, dragTime);
            }
        });
        // Whenever the controller reports it was shown, sound is turned on for every card through
        // the shared flag.
        mediaController.setOnShownListener(new HouseMediaController.OnShownListener() {
            @Override
            public void onShown() {
                setValumOpen(true);
            }
        });
        // The host listens for this key with the card position to leave full screen.
        mediaController.setOnBackLisener(() -> {
            //点击返回
            EventBus.getDefault().post(new EventBusBean("video_full_screen_back","", mPosition));
        });
        mediaController.setOnFullScreenListener(mMediaControllFullScreenLisner);
        // The player listeners are set here on each call because initData has just created a new
        // IjkVideoView without them.
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnTouchListener(mVideoViewDoublceClickListener);
        videoCompleteView.setOnCompleteClickLisener(mOnCompletionClickListener);
        videoCompleteView.setVisibility(View.GONE);

        // Retry sets isAutoPlayMobi first so that onNetVail, which rebuilds the view and calls
        // starPlay, is allowed to play on mobile data.
        houseVideoErrorView.setOnPlayClickLisener(new HouseVideoErrorView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                buryPointEClickRefresh();

                houseVideoErrorView.setVisibility(View.GONE);

                isAutoPlayMobi = true;
                onNetVail(mobiData);
            }

            @Override
            public void onBack() {
                EventBus.getDefault().post(new EventBusBean("video_full_screen_back","", mPosition));
            }
        });
        ivVideoPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the condition under which starPlay left the player without a source, so
                // the tap starts it fresh; otherwise a source exists and the tap only resumes. For
                // example, mobiData true and isAutoPlayMobi false shows the no-wifi toast and then
                // calls starPlay(true, isNetVali, true, true).
                if ((mobiData && !isAutoPlayMobi) || !isAutoplay) {
                    if (mobiData) {
                        ToastUtils.showShort(getContext().getString(R.string.house_video_no_wifi_tip));
                    }
                    isAutoPlayMobi = true;
                    starPlay(mobiData, isNetVali,true, true);
                } else {
                    resumePlay();
                    mediaController.refreshMediaControl();
                }
                if (mOnIvPauseClickLisener != null) {
                    mOnIvPauseClickLisener.onClick(view);
                }

                // A tap on the pause overlay is reported as play_action "7".
                if (isFullScreen) {
                    buryPointVideoPlayFullScreen("7");
                } else {
                    buryPointVideoPlay("7");
                }

                setValumOpen(true);
            }
        });


        // The unmute button always turns sound on and reports mute_status "1".
        ivVollumeOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setValumOpen(true);

                if (isFullScreen) {
                    buryClickSettingMuteFullScreen("1");
                } else {
                    buryClickSettingMute("1");
                }
            }
        });

        // Small-window actions are forwarded to the host as EventBus keys; volume-open also
        // unmutes locally.
        houseVideoTinyControlView.setOnTinyControlClickLisener(new HouseVideoTinyControlView.OnTinyControlClickLisener() {
            @Override
            public void onClose() {
                //点击关闭小窗口,事件通知给recyclerview则它，关闭
                EventBus.getDefault().post(new EventBusBean("video_tiny_close"));
            }

            @Override
            public void onVolumeOpen() {
                EventBus.getDefault().post(new EventBusBean("video_tiny_valumopen"));
                setValumOpen(true);
            }

            @Override
            public void onClick() {
                EventBus.getDefault().post(new EventBusBean("video_tiny_click"));
            }
        });
    }

    /**
     * isConsideredDoubleTap allows at most this many milliseconds between the previous ACTION_UP
     * and the next ACTION_DOWN; MotionEvent event times are in milliseconds.
     */
    private final int DOUBLE_TAP_TIMEOUT = 200; // 两次點擊事件的 間隔，判斷是否匹配移動事件
    /**
     * Stored as copies from MotionEvent.obtain, because the framework recycles the event passed to
     * onTouch.
     */
    private MotionEvent mCurrentDownEvent; // 第一次點擊事件
    private MotionEvent mPreviousUpEvent; // 第二次點擊事件

    /**
     * The start time recorded here is the only one switchNormalScreenControl uses to measure how
     * long the full-screen session lasted.
     */
    HouseMediaController.OnFullScreenListener mMediaControllFullScreenLisner = new HouseMediaController.OnFullScreenListener() {
        @Override
        public void onFullScreen(boolean fullScreen) {
            isFullScreen = fullScreen;

            if (mOnFullScreenLisner != null)
                mOnFullScreenLisner.onFullScreen(mPosition, fullScreen);

            if (fullScreen) {
                starFullScreenTime = System.currentTimeMillis();

                //点击全屏埋点
                buryPointEClickFullScreen();
            }
        }
    };

    /**
     * 注意,此处onDoublueClick是只能响应双击事件，down，move事件无法截获,无法用于拖动进度条eg
     */
    private OnTouchListener mVideoViewDoublceClickListener = new View.OnTouchListener() {

        // Returning true for every action makes the video view consume all touches. Each ACTION_UP
        // toggles the controller, so a double tap toggles it twice and leaves it as it was, while
        // the second ACTION_DOWN toggles play or pause.
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Both earlier events must exist, so the first touch on a card never counts as a
                // double tap.
                if (mPreviousUpEvent != null && mCurrentDownEvent != null && isConsideredDoubleTap(mCurrentDownEvent, mPreviousUpEvent, motionEvent)) {
                    //双击事件
                    Log.e(TAG, "Double click=============");
                    if (isPlaying()) {

                        pasuePlay();

                        if (isFullScreen) {
                            buryPointVideoPauseFullScreen("2");
                        } else {
                            buryPointVideoPause("2");
                        }
                    } else {

                        if (isFullScreen) {
                            buryPointVideoPlayFullScreen("2");
                        } else {
                            buryPointVideoPlay("2");
                        }
                        resumePlay();
                    }
                }

                // The down is saved after the test, so the next test compares against the latest
                // tap.
                mCurrentDownEvent = MotionEvent.obtain(motionEvent);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mPreviousUpEvent = MotionEvent.obtain(motionEvent);

                if (mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.showByUser();
                    }
                }
            }
            return true;
        }
    };

    /**
     * Compares only the previous up with the new down. For example, an up at (100,200) at t=1000
     * and a down at (160,250) at t=1150 gives 150 ms ≤ 200 and 60²+50² = 6100 < 10000, which is
     * within 100 px, so the result is true; the same down at t=1250 fails on time.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp,
                                          MotionEvent secondDown) {
        final long deltaTime = secondDown.getEventTime() - firstUp.getEventTime();
        if (deltaTime > DOUBLE_TAP_TIMEOUT) {
            return false;
        }

        // Each coordinate is truncated to int before subtracting, so the distance is measured in
        // whole pixels.
        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
        return (deltaX * deltaX + deltaY * deltaY < 10000);
    }


    /**
     * Every code returns false; the handled codes only switch overlays and notify the host.
     */
    private IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            Log.e(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 10002: // 音频开始渲染
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                case 10001: // 视频旋转角度变化
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    videoLoadingView.setVisibility(View.VISIBLE);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    videoLoadingView.setVisibility(View.GONE);
                    break;

                // On the first rendered frame the cover and spinner go away, the host is told
                // which position started, and the controller is shown.
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    coverView.setVisibility(View.GONE);

                    videoLoadingView.setVisibility(View.GONE);

                    if (mOnRenderStarLisner != null)
                        mOnRenderStarLisner.onVideoRenderStar(mPosition);

                    mediaController.show();

                    break;
            }
            return false;
        }
    };


    /**
     * MEDIA_ERROR_IO returns false without showing any overlay; every other framework code shows
     * the error overlay, logs a loading failure and returns true.
     */
    private IMediaPlayer.OnErrorListener mOnErrorListener = (iMediaPlayer, frameworkerrorCode, errorCode) -> {
        Log.e(TAG, "Error happened, framworkerrorCode = " + frameworkerrorCode + ", errorCode = " + errorCode);
        if (frameworkerrorCode == MediaPlayer.MEDIA_ERROR_IO) {

            return false;

        } else {
            showError();

            // 埋点
            buryPointVideoLoadingFailed();
        }
        return true;
    };


    /**
     * Setting the saved position to 0 makes the next starPlay start from the beginning rather than
     * seek to the end.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = iMediaPlayer -> {
        Log.i(TAG, "Play Completed !");

        mVideoData.setLastPlayTime(0);

        if (isTinyScreen) {
            EventBus.getDefault().post(new EventBusBean("video_tiny_complete"));
        }
        // The completion overlay uses the full-screen style when isFullScreen is set and offers a
        // next button only when hasNext is true.
        videoCompleteView.show(isFullScreen, hasNext);

        if (!isTinyScreen) {
            if (isFullScreen) {
                // 全屏播放完成
                buryPointVideoFinishFullScreen();
            } else {
                // 播放完成
                buryPointVideoFinish();
            }
        }

    };

    /**
     * Wall-clock milliseconds at full-screen entry.
     */
    private long starFullScreenTime;
    /**
     * Milliseconds; reports divide by 1000, so 4500 ms is sent as 4.
     */
    private long fullScreenTimeDuration;

    /**
     * Receives the card's list position when its first video frame renders.
     */
    public interface OnRenderStarLisner {
        void onVideoRenderStar(int position);
    }

    private HouseVideoCompleteView.OnCompleteClickLisener mOnCompletionClickListener = new HouseVideoCompleteView.OnCompleteClickLisener() {
        @Override
        public void onBack() {
            EventBus.getDefault().post(new EventBusBean("video_full_screen_back", "",mPosition));
        }

        @Override
        public void onReOpen() {
            // Replay turns sound on, reports play_action "5", then calls resumePlay to start the
            // completed player again and hide the completion overlay.
            setValumOpen(true);
            if (isFullScreen) {
                buryPointEClickReplayFullScreen();
                buryPointVideoPlayFullScreen("5");
            } else {
                buryPointEClickReplay();
                buryPointVideoPlay("5");
            }
            resumePlay();
        }

        @Override
        public void onNext() {
            setValumOpen(true);
            // Asks the host to play the card at the next list position.
            EventBus.getDefault().post(new EventBusBean("video_next", "",mPosition + 1));
        }
    };

    public interface OnFullScreenLisner {
        void onFullScreen(int position, boolean fullscreen);
    }

    public interface OnIvPauseClickLisener {
        void onClick(View view);
    }

    /**
     * 设置页面名称
     *
     * @param pageName
     */
    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    /**
     * initData must have run first, because the video view it replaces is the one the source is
     * set on.
     */
    private void setUrl(String url) {
        mVideoView.setVideoPath(url);
    }


    /**
     * 视屏播放开关
     *
     * @param isNetVali 有网络为ture，没有网络为false
     */
    public void starPlay(boolean isMobiData, boolean isNetVali, boolean isAutoplay, boolean isAutoPlayMobi) {
        this.mobiData = isMobiData;
        this.isNetVali = isNetVali;
        this.isAutoplay = isAutoplay;
        this.isAutoPlayMobi = isAutoPlayMobi;

        // The shared mute state is applied before the branches, so even a card that will not play
        // gets the current volume.
        setValumOpen(Constants.isHouseVideoVoloumeOpen);

        if (!isNetVali) {
            showError();
        } else if (isAutoPlayMobi || !isMobiData) {
            if (isAutoplay) {
                setUrl(mVideoData.getVideoUrl());
                starplayInternal();

                ivVideoPause.setVisibility(GONE);
                videoLoadingView.setVisibility(View.VISIBLE);

                // During muted autoplay the unmute button is offered.
                if (!Constants.isHouseVideoVoloumeOpen) {
                    ivVollumeOpen.setVisibility(View.VISIBLE);
                }
            } else {
                videoLoadingView.setVisibility(View.GONE);
                ivVideoPause.setVisibility(View.VISIBLE);
                ivVollumeOpen.setVisibility(View.GONE);
                // Removes a prepared callback left by an earlier starplayInternal, so a player
                // still preparing does not start by itself.
                mVideoView.setOnPreparedListener(null);
            }
        } else {
            videoLoadingView.setVisibility(View.GONE);
            ivVideoPause.setVisibility(View.VISIBLE);
            ivVollumeOpen.setVisibility(View.GONE);
            mVideoView.setOnPreparedListener(null);
        }
    }

    /**
     * Calls start, seek and volume at once. If the player is not yet prepared, it repeats the same
     * three steps from onPrepared, and only while the view is still attached.
     */
    private void starplayInternal() {

        mVideoView.start();
        // Seeks to the saved position in milliseconds: 0 for a new item or after completion,
        // otherwise the value savePlayTime stored.
        mVideoView.seekTo((int) mVideoData.getLastPlayTime());
        setValumOpen(Constants.isHouseVideoVoloumeOpen);

        // 2: 播放器已准备好的状态
        if (mVideoView.getCurrentState() < IjkVideoView.STATE_PREPARED) {
            // Any state below STATE_PREPARED means preparation is still pending.
            mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    if (isAttachedToWidow) {
                        mVideoView.start();
                        mVideoView.seekTo((int) mVideoData.getLastPlayTime());
                        setValumOpen(Constants.isHouseVideoVoloumeOpen);
                    }
                }
            });
        }
    }


    public void stopPlay() {
        // The callbacks are cleared before stopping so that neither fires for this view after
        // playback stops.
        mVideoView.setOnSeekCompletionListener(null);
        mVideoView.setOnPreparedListener(null);
        if (mVideoView != null) {
            mVideoView.pause();
            mVideoView.stopPlayback();
        }
    }

    /**
     * 保存视频播放时间
     */
    public void savePlayTime() {
        // Skipped when no item is bound; stores the current position in milliseconds for
        // starplayInternal and reset to seek to later.
        if (mVideoData != null) {
            mVideoData.setLastPlayTime(getPlayTime());
        }
    }

    /**
     * 暂停使用
     */
    public void pasuePlay() {
        // Used by the double-tap handler and onNetLose: it pauses, saves the position, hides the
        // spinner and shows the pause button.
        mVideoView.pause();
        savePlayTime();
        if (videoLoadingView != null) {
            videoLoadingView.setVisibility(View.GONE);
        }
        ivVideoPause.setVisibility(View.VISIBLE);
    }

    /**
     * app进入后台或者其他页面
     */
    public void autoPasue() {
        // The position is saved only if the player was actually playing, so an already paused card
        // keeps its earlier saved position; the pause button is shown either way.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            savePlayTime();
        }

        ivVideoPause.setVisibility(View.VISIBLE);
    }


    /**
     * 恢复播放
     */
    public void resumePlay() {

        // Starting follows starPlay's rule: either the network is not mobile data, or mobile
        // playback has been allowed.
        if (mVideoView != null && (!mobiData || isAutoPlayMobi)) {
            mVideoView.start();
        }

        // Hiding the completion overlay lets a replay start cleanly.
        if (videoCompleteView != null) {
            videoCompleteView.setVisibility(View.GONE);
        }

        ivVideoPause.setVisibility(View.GONE);
    }


    /**
     * 视频源初始化
     *
     * @param videoData    视屏数据
     * @param position     在recyclerView中的位置
     * @param landToporait 视频是横屏还是竖屏
     * @param isMobiData   是否仅移动网络
     */
    public void initData(EastateImageResponse.ListsInfo.ImageListInfo videoData, int position, int landToporait, boolean isMobiData, boolean hasNext) {
        // Binds an item. The old player is paused and removed, and a new IjkVideoView with caching
        // enabled replaces it, so no player state carries over from the previous item. Call it
        // after inflation and before starPlay.
        this.mobiData = isMobiData;
        this.hasNext = hasNext;

        mVideoView.pause();
        clRoot.removeView(mVideoView);
        mVideoView = new IjkVideoView(getContext());
        mVideoView.setmIsCacheEnabled(true);
        // 设置属性
        mPosition = position;
        mItemType = landToporait;
        mVideoData = videoData;

        videoLayoutParams = mVideoView.getLayoutParams();
        // Type 0 takes the vertical params and any other value the horizontal ones; both branches
        // build the same match-parent params pinned to the parent's left and right.
        if (mItemType == 0) {
            if (videoViewVerticallayoutParams == null) {
                videoViewVerticallayoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewVerticallayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewVerticallayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;

            }

            // Index 0 puts the video first among the container's children, so every overlay is
            // drawn over it.
            clRoot.addView(mVideoView, 0, videoViewVerticallayoutParams);

        } else {
            if (videoViewHoriayoutParams == null) {
                videoViewHoriayoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewHoriayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewHoriayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }

            clRoot.addView(mVideoView, 0, videoViewHoriayoutParams);
        }

        mediaController.setposition(position);
        mediaController.initData();

        if (mItemType == 0) {

            mVideoView.setAspectRatio(1);
        } else {

            mVideoView.setAspectRatio(0);
        }

        // Must follow the view swap so the player listeners attach to the new instance.
        initView();
        // The cover is loaded from the item's url field, while playback uses getVideoUrl.
        coverView.initData(videoData.url);
        //暂停按钮
        if ((mobiData && !isAutoPlayMobi) || !isAutoplay) {
            // The flags checked here are those from the previous starPlay, and they decide whether
            // the pause button or the spinner shows before the next starPlay runs.
            ivVideoPause.setVisibility(View.VISIBLE);
        } else {
            videoLoadingView.setVisibility(View.VISIBLE);
        }

        // Clears error and completion overlays that may remain from the previous item.
        houseVideoErrorView.setVisibility(View.GONE);
        videoCompleteView.setVisibility(View.GONE);
    }

    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }

    /**
     * 开启或者关闭视频声音
     *
     * @param volumOpen
     */
    public void setValumOpen(boolean volumOpen) {

        // The static flag is written first, so other cards and later starPlay calls see the new
        // state even when this player is null. Muting only sets the volume to zero; starPlay and
        // switchNormalScreenControl are the ones that show the unmute button.
        Constants.isHouseVideoVoloumeOpen = volumOpen;

        if (mVideoView != null) {

            if (!volumOpen) {
                mVideoView.setVolume(0, 0);
            } else {
                mVideoView.setVolume(1.0f, 1.0f);
                ivVollumeOpen.setVisibility(GONE);

                if (houseVideoTinyControlView != null) {
                    houseVideoTinyControlView.toggleVolume(true);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key turns sound on, and the key event is still passed on to the parent
        // class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                setValumOpen(true);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                setValumOpen(true);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换成全屏状态的样式
     */
    public void switchFullScreenControl() {

        // Only the styling changes here; the start time for the full-screen session is recorded by
        // the controller callback.
        isFullScreen = true;
        isTinyScreen = false;
        if (mediaController != null) {
            mediaController.setFullScreen();
        }

        if (videoCompleteView != null) {
            videoCompleteView.changToFullScreen();
        }

        if (houseVideoErrorView != null) {
            houseVideoErrorView.changToFullScreen();
        }

        houseVideoTinyControlView.setVisibility(GONE);
    }

    /**
     * 切换小窗状态的样式
     */
    public void switchTinyScreenControl() {

        isFullScreen = false;
        isTinyScreen = true;
        if (mediaController != null) {
            mediaController.setTinyScreen();
        }

        if (houseVideoErrorView != null) {
            houseVideoErrorView.changeToNormalScreen();
        }

        // In the small window the unmute button is hidden, and the small control shows the shared
        // mute state instead.
        ivVollumeOpen.setVisibility(GONE);
        houseVideoTinyControlView.setVisibility(VISIBLE);
        houseVideoTinyControlView.toggleVolume(Constants.isHouseVideoVoloumeOpen);
    }

    /**
     * 切换成正常状态的样式
     *
     * @param isBack 是否是点击了返回键
     */
    public void switchNormalScreenControl(boolean isBack) {

        // Computed before the statistics calls, because both exit events send it as view_time in
        // seconds. Only a view that entered full screen has a start time, and it is cleared once
        // sent, so leaving the small window sends neither event.
        if (starFullScreenTime != 0) {
            fullScreenTimeDuration = System.currentTimeMillis() - starFullScreenTime;
            starFullScreenTime = 0;


            // 统计点击事件
            if (isBack) {
                // isBack separates the back action (e_click_back) from the close-full-screen
                // button (e_click_close_full_screen).
                buryPointEClickBack();
            } else {
                buryPointEClickCloseFullScreen();
            }
        }

        //赋值变量，以防无法响应横竖屏切换
        isFullScreen = false;
        isTinyScreen = false;

        if (mediaController != null) {
            mediaController.setNormalScreen();
        }

        if (videoCompleteView != null) {
            videoCompleteView.changeToNormalScreen();
        }

        if (houseVideoErrorView != null) {
            houseVideoErrorView.changeToNormalScreen();
        }

        houseVideoTinyControlView.setVisibility(GONE);
        // Back in normal size, the unmute button returns if sound is still off.
        if (!Constants.isHouseVideoVoloumeOpen) {
            ivVollumeOpen.setVisibility(View.VISIBLE);
        }
    }


    //判断是否正在播放
    public boolean isPlaying() {
        // The double-tap handler reads this to choose between pause and resume.
        if (mVideoView != null) {
            return mVideoView.isPlaying();
        } else {
            return true;
        }
    }

    public long getPlayTime() {
        // Milliseconds; statistics send position / 1000 as a string, so 65400 becomes "65".
        if (mVideoView != null) {
            return mVideoView.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * 方法功能描述:判断视频是横屏还是竖屏
     *
     * @return true 是横屏，false 是竖屏
     */

    public boolean isLandType() {
        return mItemType == 0;
    }

    /**
     * 方法功能描述:获取视频缓冲进度
     */
    public int getBufferPercentage() {
        // Percentage reported by the player, or 0 when there is no player.
        if (mVideoView != null) {
            return mVideoView.getBufferPercentage();
        } else {
            return 0;
        }
    }

    /**
     * 方法功能描述:网络可用处理
     * 如果播放视屏已停止，重新初始化，刷新界面
     * 如果正在播放则隐藏暂停按钮
     */
    public void onNetVail(boolean isMobiData) {
        // A playing card only hides the pause button. Otherwise the whole card is rebuilt with
        // initData from the stored item and started again with the stored flags.
        isNetVali = true;
        mobiData = isMobiData;
        houseVideoErrorView.setVisibility(GONE);

        if (mVideoView.isPlaying()) {
            ivVideoPause.setVisibility(GONE);
        } else {
            initData(mVideoData, mPosition, mItemType, isMobiData, hasNext);
            starPlay(isMobiData, isNetVali,isAutoplay, isAutoPlayMobi);
        }
    }

    /**
     * 网络不可用处理：暂停播放
     */

    public void onNetLose() {
        // Clearing isNetVali makes a later starPlay show the error overlay instead of loading.
        isNetVali = false;
        showError();
        pasuePlay();
    }

    /**
     * 显示播放失败
     */

    public void showError() {

        // Posting delays the overlay change until the error view's main-thread queue runs, after
        // the caller has returned.
        houseVideoErrorView.post(new Runnable() {
            @Override
            public void run() {
                if (houseVideoErrorView != null) {
                    houseVideoErrorView.show(isFullScreen);
                }
                if (videoLoadingView != null) {
                    videoLoadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 方法功能描述:重新加载视频并停在上次播放的位置
     */

    public void reset() {
        // Sets the source again and, once the player is prepared, leaves the card paused at the
        // saved position; this prepared callback replaces any one set by starplayInternal.
        setUrl(mVideoData.getVideoUrl());

        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                mVideoView.pause();

                mVideoView.seekTo((int) mVideoData.getLastPlayTime());//跳转到上次播放位置
            }
        });

    }

    public EastateImageResponse.ListsInfo.ImageListInfo getVideoData() {
        return mVideoData;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public boolean isTinyScreen() {
        return isTinyScreen;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isAutoPlayMobi() {
        return isAutoPlayMobi;
    }

    public void setOnRenderStarLisner(OnRenderStarLisner onRenderStarLisner) {
        mOnRenderStarLisner = onRenderStarLisner;
    }

    public void setOnFullScreenLisner(OnFullScreenLisner onFullScreenLisner) {
        mOnFullScreenLisner = onFullScreenLisner;
    }

    public void setOnIvPauseClickLisener(OnIvPauseClickLisener onIvPauseClickLisener) {
        mOnIvPauseClickLisener = onIvPauseClickLisener;
    }

    /**
     * Delivered on the main thread. Only the key event_bus_key_video_volum_open has an effect
     * here; every other key, including those this view posts, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {

        if (bean.getKey().equals("event_bus_key_video_volum_open")) {
            setValumOpen(true);
        }

    }

    /**
     * 埋点
     */

    /**
     * 楼盘详情和图集
     * <p>
     * 视频加载失败
     */
    private void buryPointVideoLoadingFailed() {
        // Sent only from the error listener for codes other than MEDIA_ERROR_IO; it reads
        // mVideoData, so initData must have bound an item.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("toPage", mPageName);
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_video_loading_failed", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 视频暂停
     */
    public void buryPointVideoPause(String pauseAction) {
        // play_time_all is the position in whole seconds, made by integer division and sent as a
        // string. The pause_action codes used in this file are "1" from the controller and "2"
        // from a double tap.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_video_pause", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 视频播放
     */
    public void buryPointVideoPlay(String playAction) {
        // The play_action codes used in this file are "1" for controller resume, "2" for double
        // tap, "5" for replay and "7" for the pause overlay.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_video_play", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 视频全屏暂停
     */
    public void buryPointVideoPauseFullScreen(String pauseAction) {
        // Same fields as buryPointVideoPause, with fromModule set to m_video_full_screen.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_video_pause", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 视频全屏播放
     */
    public void buryPointVideoPlayFullScreen(String playAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_video_play", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 视频播放完成
     */
    private void buryPointVideoFinish() {
        // play_time_all here takes the item's stated length rather than the player position.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", mVideoData.getVideolong());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_video_finished", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 视频全屏播放完成
     */
    private void buryPointVideoFinishFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", mPageName);

        map.put("fromItemIndex", getItemIndex());
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", mVideoData.getVideolong());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_video_finished", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 拖动进度条
     */
    private void buryPointDragProgress(String dragAction, String dragTime) {
        // Card variant, used when isFullScreen is false at the time of the drag.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("fromItem", "i_play_progress_button");
        map.put("toPage", mPageName);

        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_drag_play_progress_button", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 拖动进度条（全屏）
     */

    private void buryPointDragProgressFullScreen(String dragAction, String dragTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_play_progress_button");

        map.put("toPage", mPageName);
        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_drag_play_progress_button", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 点击重播
     */
    private void buryPointEClickReplay() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("fromItem", "i_replay");
        map.put("toPage", mPageName);

        map.put("video_id", mVideoData.getId());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_replay", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 点击重播（全屏）
     */
    private void buryPointEClickReplayFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_replay");
        map.put("toPage", mPageName);

        map.put("video_id", mVideoData.getId());
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_replay", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 点击全屏按钮
     */
    private void buryPointEClickFullScreen() {
        // Sent at full-screen entry, so play_time_all is the position at the moment of the switch.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_card");
        map.put("toModule", "m_video_full_screen");
        map.put("fromItem", "i_full_screen");

        map.put("fromItemIndex", getItemIndex());
        map.put("toPage", mPageName);
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_full_screen", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 点击关闭全屏按钮
     */

    private void buryPointEClickCloseFullScreen() {
        // view_time is the full-screen duration in whole seconds, computed just before this call,
        // for example 4500 ms becomes 4; unlike play_time_all, it is sent as a number rather than
        // a string.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_close_full_screen");

        map.put("fromItemIndex", getItemIndex());
        map.put("toPage", mPageName);
        if (mVideoData != null) {
            map.put("video_id", mVideoData.getId());
            map.put("video_time", mVideoData.getVideolong());
            map.put("project_id", mProjectId);
        }
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("view_time", fullScreenTimeDuration / 1000);
        Statistics.onEvent("e_click_close_full_screen", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 点击返回
     */

    private void buryPointEClickBack() {
        // Shares view_time with the close event; switchNormalScreenControl sends only one of the
        // two per full-screen session.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_back");

        map.put("toPage", mPageName);
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("view_time", fullScreenTimeDuration / 1000);
        map.put("project_id", mProjectId);

        Statistics.onEvent("e_click_back", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 点击刷新
     */
    private void buryPointEClickRefresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_network_ask_cover");
        map.put("fromItem", "i_refresh");
        map.put("toPage", mPageName);

        map.put("video_id", mVideoData.getId());
        map.put("project_id", mProjectId);
        // is_full_screen is "1" in full screen and "2" otherwise.
        map.put("is_full_screen", isFullScreen ? "1" : "2");

        Statistics.onEvent("e_click_refresh", map);
    }

    /**
     * 楼盘详情和图集
     * <p>
     * 点击全屏设置静音
     */
    private void buryClickSettingMuteFullScreen(String mute_state) {
        // Double-brace initialisation creates an anonymous HashMap subclass whose initializer
        // reads this view's fields; the only caller passes mute_status "1".
        Map<String, Object> map = new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("fromModule", "m_video_full_screen");
                put("fromItem", "i_mute");

                put("video_id", mVideoData.getId());
                put("project_id", mProjectId);
                put("mute_status", mute_state);
            }
        };
        Statistics.onEvent("e_click_mute", map);
    }


    /**
     * 楼盘详情和图集
     * <p>
     * 点击详情设置静音
     */
    private void buryClickSettingMute(String mute_state) {
        Map<String, Object> map = new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("fromModule", "m_video_card");
                put("fromItem", "i_mute");

                put("video_id", mVideoData.getId());
                put("project_id", mProjectId);
                put("mute_status", mute_state);
            }
        };
        Statistics.onEvent("e_click_mute", map);
    }

    /**
     * Returns "-1" for the p_project_details page and otherwise the page name itself, so
     * p_project_picture yields "p_project_picture".
     */
    private String getItemIndex() {
        /*
        * 为了兼容, i_index上传-1
        * */
        if ("p_project_details".equals(mPageName)) {
            return "-1";
        } else {
            return mPageName;
        }
    }

}
