/*
 * A feed video player built on BrisanoStandardVideoPlayer that shows a cover, a duration label, a
 * mute button, an end-of-play overlay and a like-guide animation, and reports playback events
 * through IntelligenceTrance. setData binds a VideoItemType, and the overrides then read it for
 * render size, traces, saved progress and the jump to VideoActivity. While the progress timer
 * runs, a repeating 500 ms task compares the play position with the duration to show or hide the
 * like guide. The mute and Wi-Fi-tip flags live in the app component's extras cache and are shared
 * by every instance. A volume broadcast receiver, registered while the view is attached, keeps the
 * mute flag in step with the system music volume.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import moe.codeest.enviews.ENDownloadView;

/**
 * 智能推荐使用的播放器 点赞引导功能 播放引导特效
 */

public class InfoCoverVideoView extends BrisanoStandardVideoPlayer {

    /**
     * 是否需要静音
     */
    public static final String INTELLIGENCE_VIDEO_IS_NEED_MUTE = "intelligence_video_is_need_mute";

    /**
     * 是否需显示wifi提示
     */
    public static final String INTELLIGENCE_VIDEO_IS_NEED_SHOW_WIFI_TIP = "intelligence_video_is_need_show_wifi_tip";

    /**
     * Extra key in the volume broadcast that names the stream that changed; only STREAM_MUSIC
     * changes update the mute flag.
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Action added to the receiver's filter and checked again in onReceive.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private ImageView thumbImage;

    private ImageView ivVideoVolume;//静音按钮

    private TextView tvEndTime; //视频时长

    private View llCompleteView; //播放完成后的全部区域

    private View video_complete_view; //播放完成后--- 背景区域

    /**
     * Guard for showLikeGuide and hideLikeGuide, so the repeating 500 ms ticks neither restart the
     * SVGA animation nor hide it again.
     */
    private boolean isLikeGuidShowing = false; //正在显示点赞引导

    private ImageView ivLikeAnim; //点赞动画

    private SVGAImageView svgaLikeGuidImageView; // 点赞引导svga动画

    /**
     * The bound item, null until setData runs; most overrides return early while it is null, and
     * the trace calls receive it as it is.
     */
    public VideoItemType mData;

    private ImageLoader mImageLoader;

    /**
     * May stay null; a guide tap then still plays the like animation and hides the guide, but
     * mData.isLike is left unchanged.
     */
    private VideoClickListener mListener;

    /**
     * Kept in a field so the delayed runnable in showLikeAnim can stop the frame animation that
     * the method started.
     */
    private AnimationDrawable likeAnim;

    public InfoCoverVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public InfoCoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoCoverVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that init looks up.
        return R.layout.view_intelligence_video;
    }

    @Override
    protected void init(Context context) {
        // super.init inflates getLayoutId's layout, so the lookups below only work after it.
        super.init(context);

        ivVideoVolume = findViewById(R.id.iv_video_volume);
        tvEndTime = findViewById(R.id.tv_end_time);
        llCompleteView = findViewById(R.id.ll_complete_view);
        video_complete_view = findViewById(R.id.video_complete_view);
        svgaLikeGuidImageView = findViewById(R.id.svga_like_guid);
        ivLikeAnim = findViewById(R.id.iv_like_anim);
        thumbImage = findViewById(R.id.thumbImage);

        // These clicks reach this class's onClick, which switches on the view id.
        ivVideoVolume.setOnClickListener(this);
        llCompleteView.setOnClickListener(this);
        mThumbImageViewLayout.setOnClickListener(this);

        // The cover is shown when the state is unset (-1), normal or error, so a new or failed
        // player shows the thumbnail instead of an empty surface.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void updateStartImage() {
        // The icon follows the state: pause while playing, play otherwise; in the error state
        // every refresh also shows the toast.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_pause_video);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ToastUtils.showShort("播放失败，请检查您的网络连接！");
                imageView.setImageResource(R.drawable.icon_play_video);
            } else {
                imageView.setImageResource(R.drawable.icon_play_video);
            }
        }
    }

    /**
     * 创建渲染视图
     */
    @Override
    protected void addTextureView() {

        // Zero width and height are passed when no item is bound yet.
        int videoWidth = 0;
        int videoHeight = 0;
        if (mData != null) {
            videoWidth = mData.videoWidth;
            videoHeight = mData.videoHeight;
        }
        // The render view takes the item's stored video size, so setData has to run before this
        // call for that size to be used.
        mTextureView = new BrisanoRenderView(videoWidth, videoHeight);
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
                mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    // 视频播放
    @Override
    public void onVideoResume() {
        // Traced before resuming; each entry point sends its own code (here "4", click start "1",
        // replay after completion "5").
        IntelligenceTrance.videoPlay(mData, "4");
        super.onVideoResume();
    }

    /*** 视频播放埋点 */
    public void videoPlayTrance(String resumeType) {
        IntelligenceTrance.videoPlay(mData, resumeType);
    }

    @Override
    protected void startButtonLogicOnComplete() {
        IntelligenceTrance.videoPlay(mData, "5");
        super.startButtonLogicOnComplete();

    }

    @Override
    protected void onClickPause() {
        // Overridden without calling super, so this hook only sends the pause trace.
        IntelligenceTrance.videoPause(mData, "1");
    }

    @Override
    protected void onClickStart() {
        // Like onClickPause, this hook only sends a play trace.
        IntelligenceTrance.videoPlay(mData, "1");
    }

    /**
     * 网络错误
     */
    @Override
    protected void netWorkErrorLogic() {
        IntelligenceTrance.videoPause(mData, "6");
        super.netWorkErrorLogic();
    }

    public void setData(VideoItemType data) {
        this.mData = data;

        // Duration label from videoLong via the base generateTime; changeUiToPlayingShow hides it
        // and changeUiToNormal shows it again.
        tvEndTime.setText(generateTime(data.videoLong));

        // The icon reflects the shared mute flag, not a value held by the item.
        updateUiVolumButton();

        // The image loader is fetched from the app component once per view and reused on later
        // bindings.
        if (mImageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            mImageLoader = appComponent.imageLoader();
        }

        // The header image is preferred and videoImg is the fallback; when both are empty, the
        // cover's background is cleared instead of loading an image.
        String url = data.videoHeaderImg;

        if (StringUtil.isEmpty(data.videoHeaderImg)) {
            url = data.videoImg;
        }

        if (StringUtil.isEmpty(url)) {
            thumbImage.setBackgroundResource(0);
        } else {
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImageRounded(url, thumbImage));
        }

        // Removes a render view left from an earlier binding, so a view bound to a new item drops
        // the surface it built for the old one.
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
    }

    @Override
    protected void onClickUiToggle() {

        super.onClickUiToggle();

        // A tap on the video area toggles the UI and then opens the video list for the bound item.
        jump2VideoList(mData);
    }

    // 准备视频
    @Override
    protected void prepareVideo() {
        super.prepareVideo();

        // Saves the list offset from originalIndex and the fragment's static sTotal; mData is read
        // without a null check, so setData must come first.
        VideoListFragment.saveOffset(mData.originalIndex, String.valueOf(IntelligenceFragment.sTotal), mContext);
    }

    // video view 双击
    @Override
    protected void touchDoubleUp() {
        // The state is checked before super.touchDoubleUp, so the pause trace is sent only when a
        // double tap hits a playing video.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            IntelligenceTrance.videoPause(mData, "2");
        }

        super.touchDoubleUp();
    }

    /**
     * 跳转到视频列表页，带上当前播放状态和进度
     */
    public void jump2VideoList(IntelligenceViewModel model) {
        // A null model makes the jump a no-op.
        if (model == null) {
            return;
        }

        // The same offset that prepareVideo saves is written before the activity starts.
        VideoListFragment.saveOffset(model.originalIndex, String.valueOf(IntelligenceFragment.sTotal), getContext());

        Intent intent = new Intent(getContext(), VideoActivity.class);
        intent.putExtra("bundle_video_entrance", VideoActivity.ENTRANCE_VIDEO_LIST);
        // State and position (int from getCurrentPositionWhenPlaying, widened to long) travel with
        // the item's id, page type and index.
        intent.putExtra("bundle_video_state", mCurrentState);
        intent.putExtra("bundle_video_position", (long) getCurrentPositionWhenPlaying());
        intent.putExtra("bundle_video_id", model.infoID);
        intent.putExtra("bundle_video_type", model.fragmentPageType);
        intent.putExtra("bundle_video_index", model.originalIndex);
        getContext().startActivity(intent);
    }

    /**
     * 音量开关
     */
    private void onClickVoluemToggle() {
        // mute holds the value after the toggle, so turning mute on traces "1" and turning it off
        // traces "2".
        boolean mute = !isNeedMute();
        IntelligenceTrance.clickMute(mData, mute ? "1" : "2");
        // The shared flag changes first, so the icon refresh that follows reads the new value.
        setNeedMuteToggle();
        updateUiVolumButton();
    }

    /**
     * 更新音量 ui
     */
    private void updateUiVolumButton() {
        if (isNeedMute()) {
            ivVideoVolume.setImageResource(R.drawable.iv_small_volume_off);
        } else {
            ivVideoVolume.setImageResource(R.drawable.iv_small_volume_open);
        }
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first; the ids of this class are handled after it.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.thumb:
                // After auto completion a cover tap does nothing here; the completion overlay's
                // click goes to clickStartIcon instead.
                if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                    return;
                }
                jump2VideoList(mData);
                break;
            case R.id.iv_video_volume:
                onClickVoluemToggle();
                break;
            case R.id.ll_complete_view:
                clickStartIcon();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        // Every state change refreshes the mute icon, since another instance or the volume
        // broadcast may have changed the shared flag.
        super.setStateAndUi(state);
        updateUiVolumButton();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();

        // Completion shows the overlay pair and takes the like guide away.
        setVisibleCompleteView(VISIBLE);
        hideLikeGuide();
    }

    @Override
    public void onAutoCompletion() {
        if (mData != null) {
            // The final position and the finish trace are recorded before super runs its
            // completion handling.
            mData.videoCurrentPosition = getCurrentPositionWhenPlaying();
            IntelligenceTrance.videoFinished(mData);
        }

        super.onAutoCompletion();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();

        // The normal state is the reverse of completion: duration label shown, overlay and guide
        // hidden.
        setViewShowState(tvEndTime, VISIBLE);

        setVisibleCompleteView(INVISIBLE);

        hideLikeGuide();
    }

    private void setVisibleCompleteView(int visible) {
        // The overlay background and its clickable area are always toggled as a pair.
        setViewShowState(video_complete_view, visible);
        setViewShowState(llCompleteView, visible);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();

        // The bottom progress bar stays visible in the paused state.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * 显示点赞引导动画
     */
    public void showLikeGuide(String position) {

        // Returns at once while already showing, so the repeating ticks start the animation only
        // once per showing period.
        if (isLikeGuidShowing) return;

        isLikeGuidShowing = true;

        if (svgaLikeGuidImageView == null) {
            return;
        }

        svgaLikeGuidImageView.setVisibility(VISIBLE);
        // One loop with clearsAfterStop false keeps the last frame on screen after the animation
        // ends.
        svgaLikeGuidImageView.setLoops(1);
        svgaLikeGuidImageView.setClearsAfterStop(false);
        svgaLikeGuidImageView.startAnimation();

        svgaLikeGuidImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap requires login; on success it plays the like animation, hides the guide
                // and, with a listener set, flips isLike and passes the position code on. Once
                // isLike is true, showLikeGuidAnim returns early, so the guide does not come back
                // for this item.
                LoginManager.checkLogin(getContext(), "p_play_video_list", flag -> {
                    //点击了隐藏整个引导
                    showLikeAnim();
                    hideLikeGuideEver();

                    if (mListener != null) {
                        mData.isLike = !mData.isLike;
                        mListener.onClickLikeGuide(position);
                    }
                });

            }
        });
    }

    /**
     * 点赞引导点击回调接口
     */
    public interface VideoClickListener {
        /**
         * position is the code given to showLikeGuide: "2" for the early window, "3" for the last
         * five seconds.
         */
        void onClickLikeGuide(String position);
    }

    public void setVideoClickListener(VideoClickListener listener) {
        mListener = listener;
    }

    /**
     * 隐藏点赞引导区域
     */
    public void hideLikeGuideEver() {
        // Hides the view without clearing isLikeGuidShowing, so showLikeGuide keeps returning
        // early while that flag stays set.
        if (svgaLikeGuidImageView != null) {
            svgaLikeGuidImageView.stopAnimation(false);
            svgaLikeGuidImageView.setVisibility(GONE);
        }
    }

    /**
     * 隐藏引导区域
     */
    public void hideLikeGuide() {
        // A no-op unless the guide is flagged as showing; clearing the flag lets a later tick show
        // it again.
        if (!isLikeGuidShowing) return;

        isLikeGuidShowing = false;

        if (svgaLikeGuidImageView != null) {
            svgaLikeGuidImageView.stopAnimation(false);
            svgaLikeGuidImageView.setVisibility(GONE);
        }
    }

    /**
     * 显示点赞动画
     */
    public void showLikeAnim() {
        // Plays the anim_like_video frame animation from the view background, then stops it and
        // hides the view after 1800 ms through the view's own postDelayed.
        ivLikeAnim.setVisibility(VISIBLE);

        ivLikeAnim.setBackgroundResource(R.drawable.anim_like_video);

        likeAnim = (AnimationDrawable) ivLikeAnim.getBackground();

        likeAnim.start();

        ivLikeAnim.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (likeAnim != null && likeAnim.isRunning()) {
                    likeAnim.stop();
                }

                if (ivLikeAnim != null) {
                    ivLikeAnim.setVisibility(INVISIBLE);
                }
            }
        }, 1800);
    }

    /**
     * A self-rescheduling tick: it checks the guide window for the current position and posts
     * itself again 500 ms later, until stopLikeGuidTask removes it.
     */
    private Runnable likeGuidRunnable = new Runnable() {
        @Override
        public void run() {
            showLikeGuidAnim(getCurrentPositionWhenPlaying());
            starLikeGuidTask();
        }
    };

    private void starLikeGuidTask() {

        if (getHandler() != null) {
            // Removing the pending callback before posting keeps repeated starts from stacking
            // parallel chains; without an attached handler no tick is posted.
            getHandler().removeCallbacks(likeGuidRunnable);
            getHandler().postDelayed(likeGuidRunnable, 500);
        }
    }

    private void stopLikeGuidTask() {
        if (getHandler() != null) {
            getHandler().removeCallbacks(likeGuidRunnable);
        }
    }

    /**
     * time and duration are in milliseconds; a bound item that is already liked never shows the
     * guide.
     */
    public void showLikeGuidAnim(long time) {
        if (mData == null) {
            return;
        }

        if (mData.isLike) {
            return;
        }

        int duration = getDuration();

        //视频不超过13s时，4s后显示点赞引导；超过13s时，在4s~9s及最后5s显示点赞引导
        if (duration <= 13000) {
            if (time < 4000L) {
                hideLikeGuide();
            } else if (time >= 4000L) {
                showLikeGuide("2");
            }
        } else {
            if (time < 4000L) {
                hideLikeGuide();
            } else if (time >= 4000L && time <= 9000L) {
                showLikeGuide("2");
            } else if (time > (duration - 5000)) {
                showLikeGuide("3");
            } else if (time > 9000L && time < (duration - 5000)) {
                hideLikeGuide();
            }
        }

    }

    @Override
    protected void startProgressTimer() {
        // The like-guide ticks live exactly as long as the progress timer.
        super.startProgressTimer();

        starLikeGuidTask();
    }

    @Override
    protected void cancelProgressTimer() {
        super.cancelProgressTimer();

        stopLikeGuidTask();
    }

    @Override
    protected void changeUiToPlayingShow() {
        // Replaces the base version without calling super: the start button and bottom bar are
        // shown, loading and cover are hidden, ENDownloadView is reset and the duration label is
        // hidden.
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();

        setViewShowState(tvEndTime, INVISIBLE);
    }

    @Override
    protected boolean isShowNetConfirm() {
        // The confirm dialog is needed only off Wi-Fi and only while the shared tip flag is still
        // true.
        return (!CommonUtil.isWifiConnected(getContext()) && isShowWifiTip());
    }

    @Override
    protected void showWifiDialog() {

        // With no network at all, the dialog is skipped and playback logic starts at once after
        // the toast.
        if (!NetworkUtils.isAvailable(mContext)) {
            ToastUtils.showLong("网络未连接！");
            startPlayLogic();
            return;
        }

        VideoNetTipDialog videoNetTipDialog = new VideoNetTipDialog(mContext);
        videoNetTipDialog.setOnTipClickLisner(new VideoNetTipDialog.OnNetTipClickLisner() {

            @Override
            public void onContinus() {
                IntelligenceTrance.clickToastTips(mData, "0");
                // Continue clears the shared flag, so no player asks again while the cache holds
                // it, and then starts playback; Cancel only traces and closes the dialog.
                setShowWifiTipFlag(false);
                videoNetTipDialog.dismiss();
                startPlayLogic();
            }

            @Override
            public void onCancel() {
                IntelligenceTrance.clickToastTips(mData, "1");
                videoNetTipDialog.dismiss();
            }
        });
        videoNetTipDialog.show();
    }

    @Override
    protected void saveCurrentPosition() {

        if (mData == null) {
            return;
        }

        int positionWhenPlaying = getCurrentPositionWhenPlaying();

        //确保当前数据的position和正在播放的视频一致
        if (positionWhenPlaying > 0 && (mData.position == getGSYVideoManager().getPlayPosition())) {
            mData.videoCurrentPosition = positionWhenPlaying;
        }
    }

    @Override
    protected void resetCurrentPosition() {

        if (mData == null) {
            return;
        }

        // Resetting to 0 makes the next recoveryProgress start from the beginning.
        mData.videoCurrentPosition = 0;
    }

    @Override
    protected void recoveryProgress() {
        if (mData == null) {
            return;
        }

        // The saved position becomes the seek-on-start point, so the next start resumes where it
        // stopped.
        setSeekOnStart(mData.videoCurrentPosition);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach and unregistered on each detach, so the receiver only listens
        // while the view is on screen.
        registerVolumeChangeReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterVolumeChangeReceiver();
        super.onDetachedFromWindow();
    }

    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    private IntentFilter mFilter;

    private void registerVolumeChangeReceiver() {
        // Receiver and filter are made once and reused across later attachments.
        if (mVolumeBroadcastReceiver == null) {
            // 注册音量增减变化的广播
            mVolumeBroadcastReceiver = new VolumeBroadcastReceiver();
            mFilter = new IntentFilter();
            mFilter.addAction(VOLUME_CHANGED_ACTION);
        }
        mContext.registerReceiver(mVolumeBroadcastReceiver, mFilter);
    }

    private void unregisterVolumeChangeReceiver() {
        if (mVolumeBroadcastReceiver != null) {
            // Android's unregisterReceiver throws when the receiver is not registered; that
            // exception and any other one here is swallowed.
            try {
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
            } catch (Exception e) {
                //忽略注销广播时的异常
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The cover is hidden once the surface gets a frame; setVisibility is called directly
        // because setViewShowState drops hide requests for this view.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for the cover and the start button are dropped here, so those two views
        // are hidden only by direct setVisibility calls.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }

        if (view == mStartButton && visibility != VISIBLE) {
            return;
        }

        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE, the cover is hidden as soon as the surface exists;
        // TEXTURE waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE &&
                mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * 音量广播接收器
     */
    private class VolumeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra gives -1, which never equals STREAM_MUSIC, so the broadcast is
                // ignored.
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
                if (streamType == AudioManager.STREAM_MUSIC) {
                    int currentVolume = CommonUtils.getCurrentVolume(getContext());
                    // Volume 0 turns the shared mute flag on, any positive volume turns it off,
                    // and both refresh the icon.
                    if (currentVolume == 0) {
                        setNeedMute(true);
                        updateUiVolumButton();
                    } else if (currentVolume > 0) {
                        setNeedMute(false);
                        updateUiVolumButton();
                    }
                }
            }

        }
    }

    // 静音是否打开
    public static boolean isNeedMute() {

        // The flag is read from the app component's extras; with no stored value it returns true,
        // so videos start muted until the user toggles.
        Cache<String, Object> extras = ArmsUtils.obtainAppComponentFromContext(
                BaseApplication.getInstance().getApplicationContext()).extras();

        if (extras.containsKey(INTELLIGENCE_VIDEO_IS_NEED_MUTE)) {
            return (boolean) extras.get(INTELLIGENCE_VIDEO_IS_NEED_MUTE);
        }

        return true;
    }

    // 静音开关切换
    public static void setNeedMuteToggle() {
        // The toggle is computed from the current stored value, with the same default of true.
        setNeedMute(!isNeedMute());
    }

    // 设置静音模式
    public static void setNeedMute(boolean needMute) {
        // Writes the shared flag and applies it to the GSYVideoManager singleton, so the playing
        // video follows at once.
        ArmsUtils.obtainAppComponentFromContext(
                BaseApplication.getInstance().getApplicationContext()).extras()
                .put(INTELLIGENCE_VIDEO_IS_NEED_MUTE, needMute);

        GSYVideoManager.instance().setNeedMute(needMute);
    }

    // 是否显示非wifi网络提示
    public static boolean isShowWifiTip() {

        // Same lookup as isNeedMute; with no stored value the tip is shown.
        Cache<String, Object> extras = ArmsUtils.obtainAppComponentFromContext(
                BaseApplication.getInstance().getApplicationContext()).extras();
        if (extras.containsKey(INTELLIGENCE_VIDEO_IS_NEED_SHOW_WIFI_TIP)) {
            return (boolean) extras.get(INTELLIGENCE_VIDEO_IS_NEED_SHOW_WIFI_TIP);
        }

        return true;
    }

    // wifi 开关
    public static void setShowWifiTipFlag(boolean showWifiTip) {
        // Only the cached flag changes; isShowNetConfirm reads it on its next call.
        ArmsUtils.obtainAppComponentFromContext(
                BaseApplication.getInstance().getApplicationContext()).extras()
                .put(INTELLIGENCE_VIDEO_IS_NEED_SHOW_WIFI_TIP, showWifiTip);
    }

}
