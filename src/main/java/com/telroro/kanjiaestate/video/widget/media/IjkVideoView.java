// Plain stand-in for the ijkplayer-backed video view (ijkplayer cannot be had): it goes through the player states and reports them to its listeners and controller, without decoding.
package com.telroro.kanjiaestate.video.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.video.view.view.house.HouseMediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 楼盘视频的播放控件：setVideoPath 后进入准备中，准备好后回调 OnPrepared；start 后开始计时并回调首帧渲染。
 * 状态：-1 出错，0 空闲，1 准备中，2 已准备，3 播放中，4 暂停，5 播放完成。
 */
public class IjkVideoView extends FrameLayout implements IMediaPlayer {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPath;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private long mPosition;
    private long mPlayingSince;
    private boolean mRenderingStarted;
    private boolean mCacheEnabled;
    private int mAspectRatio;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private HouseMediaController mMediaController;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;

    public IjkVideoView(@NonNull Context context) {
        super(context);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        mPath = path;
        mPosition = 0;
        mRenderingStarted = false;
        mCurrentState = STATE_PREPARING;
        mHandler.post(() -> {
            if (mCurrentState != STATE_PREPARING) {
                return;
            }
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        });
    }

    public void start() {
        mTargetState = STATE_PLAYING;
        if (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED || mCurrentState == STATE_PLAYBACK_COMPLETED) {
            if (mCurrentState == STATE_PLAYBACK_COMPLETED) {
                mPosition = 0;
            }
            mCurrentState = STATE_PLAYING;
            mPlayingSince = SystemClock.uptimeMillis();
            if (!mRenderingStarted) {
                mRenderingStarted = true;
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        }
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            mPosition = getCurrentPosition();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    public void seekTo(int msec) {
        mPosition = Math.max(0, msec);
        mPlayingSince = SystemClock.uptimeMillis();
        if (mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete(this);
        }
    }

    public void stopPlayback() {
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mPosition = 0;
        mRenderingStarted = false;
    }

    /**
     * Builds the render target again after the view moved between the tiny and the normal window;
     * nothing is decoded here, so the next start reports its first frame again.
     */
    public void initRenders() {
        mRenderingStarted = false;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public int getCurrentPosition() {
        if (mCurrentState == STATE_PLAYING) {
            return (int) (mPosition + SystemClock.uptimeMillis() - mPlayingSince);
        }
        return (int) mPosition;
    }

    /**
     * 没有解码，时长未知
     */
    public int getDuration() {
        return 0;
    }

    public int getBufferPercentage() {
        return mCurrentState >= STATE_PREPARED ? 100 : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void setmIsCacheEnabled(boolean cacheEnabled) {
        mCacheEnabled = cacheEnabled;
    }

    public void setMediaController(HouseMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnSeekCompletionListener(OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }
}
