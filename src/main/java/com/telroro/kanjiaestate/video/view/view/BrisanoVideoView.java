package com.telroro.kanjiaestate.video.view.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频列表共用的一个播放器：被移动到正在播放的那一行，或者放进全屏容器。
 * 播放完成后通知列表滚到下一条（全屏时自动播下一条），记录累计播放时长和上次播放位置。
 */
public class BrisanoVideoView extends StandardGSYVideoPlayer {
    private static final String PLAY_TAG = "video_list";

    private VideoListEntity.VideoDataList mVideoData;
    private int mPosition = -1;
    private int mItemType;
    private boolean mVolumeOpen;
    private boolean mIsFullScreen;
    private long mPlayTime;
    private ImageView mFullScreenButton;
    private ImageView mLikeAnimView;
    private OnRenderStarLisner mOnRenderStarLisner;
    private OnFullScreenLisner mOnFullScreenLisner;

    public interface OnRenderStarLisner {
        void onVideoRenderStar(int position);
    }

    public interface OnFullScreenLisner {
        void onFullScreen(int position, boolean isFullScreen);
    }

    public BrisanoVideoView(Context context) {
        super(context);
    }

    public BrisanoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_brisano_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mFullScreenButton = findViewById(R.id.iv_full_screen);
        mLikeAnimView = findViewById(R.id.iv_like_anim);
        mFullScreenButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mFullScreenButton && mOnFullScreenLisner != null) {
            mOnFullScreenLisner.onFullScreen(mPosition, !mIsFullScreen);
        }
    }

    public void setOnRenderStarLisner(OnRenderStarLisner lisner) {
        mOnRenderStarLisner = lisner;
    }

    public void setOnFullScreenLisner(OnFullScreenLisner lisner) {
        mOnFullScreenLisner = lisner;
    }

    /**
     * 绑定要播放的视频（换行播放时先停掉上一条）
     */
    public void initData(VideoListEntity.VideoDataList data, int position, int itemType) {
        if (mVideoData != null && mVideoData != data && mCurrentState != CURRENT_STATE_NORMAL) {
            stopPlay();
        }
        mVideoData = data;
        mPosition = position;
        mItemType = itemType;
        mPlayTime = 0;
        setPlayTag(PLAY_TAG);
        setPlayPosition(position);
        setUp(data.getVideoUrl(), true, data.getContent());
    }

    /**
     * 从上次播放的位置开始播放
     */
    public void starPlay() {
        if (mVideoData != null) {
            setSeekOnStart(mVideoData.getLastPlayTime());
        }
        GSYVideoManager.instance().setNeedMute(!mVolumeOpen);
        startPlayLogic();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mCurrentState == CURRENT_STATE_PLAYING && mOnRenderStarLisner != null) {
            mOnRenderStarLisner.onVideoRenderStar(mPosition);
        }
    }

    public void setValumOpen(boolean open) {
        mVolumeOpen = open;
        GSYVideoManager.instance().setNeedMute(!open);
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    private void keepPosition() {
        if (mVideoData != null && mCurrentState == CURRENT_STATE_PLAYING) {
            int position = getCurrentPositionWhenPlaying();
            mPlayTime += Math.max(0, position - mVideoData.getLastPlayTime());
            mVideoData.setLastPlayTime(position);
        }
    }

    public void pasuePlay() {
        keepPosition();
        onVideoPause();
    }

    public void autoPasue() {
        pasuePlay();
    }

    public void resumePlay() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoData != null) {
                mVideoData.setLastPlayTime(getCurrentPositionWhenPlaying());
            }
            onVideoResume();
        }
    }

    public void stopPlay() {
        keepPosition();
        onCompletion();
    }

    public void onNetLose() {
        pasuePlay();
    }

    public void onNetVail() {
        resumePlay();
    }

    /**
     * 本次累计播放时长（毫秒）
     */
    public long getPlayTime() {
        if (mVideoData != null && mCurrentState == CURRENT_STATE_PLAYING) {
            return mPlayTime + Math.max(0, getCurrentPositionWhenPlaying() - mVideoData.getLastPlayTime());
        }
        return mPlayTime;
    }

    @Override
    public void onAutoCompletion() {
        keepPosition();
        super.onAutoCompletion();
        if (mVideoData != null) {
            mVideoData.setLastPlayTime(0);
        }
        EventBus.getDefault().post(new EventBusBean("video_scroll_position",
                mIsFullScreen ? "video_complete_fullscreen_next_auto" : "video_complete", mPosition + 1));
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * 横屏视频（item type 0）
     */
    public boolean isLandType() {
        return mItemType == 0;
    }

    public void switchFullScreenControl() {
        mIsFullScreen = true;
        mFullScreenButton.setSelected(true);
    }

    public void switchTinyScreenControl(boolean isBack) {
        mIsFullScreen = false;
        mFullScreenButton.setSelected(false);
    }

    /**
     * 点赞动画
     */
    public void showLikeAnim() {
        mLikeAnimView.setVisibility(VISIBLE);
        mLikeAnimView.setBackgroundResource(R.drawable.anim_like_video);
        AnimationDrawable likeAnim = (AnimationDrawable) mLikeAnimView.getBackground();
        likeAnim.start();
        mLikeAnimView.postDelayed(() -> {
            likeAnim.stop();
            mLikeAnimView.setVisibility(INVISIBLE);
        }, 1800);
    }
}
