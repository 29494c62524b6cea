package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

import java.util.Locale;

/**
 * 楼盘视频的控制条：播放 / 暂停、进度拖动、全屏切换、全屏时的返回。
 * 用户点出控制条时回调 OnShownListener。
 */
public class HouseMediaController extends FrameLayout {
    private IjkVideoView mPlayer;
    private ImageView ivPlay;
    private SeekBar sbProgress;
    private TextView tvTime;
    private ImageView ivFullScreen;
    private ImageView ivBack;
    private boolean isFullScreen;
    private int mPosition;
    private int mDragStart;
    private OnPauseListener mOnPauseListener;
    private OnResumeListener mOnResumeListener;
    private SeekDragLisener mSeekDragLisener;
    private OnShownListener mOnShownListener;
    private OnBackLisener mOnBackLisener;
    private OnFullScreenListener mOnFullScreenListener;

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnResumeListener {
        void onResume();
    }

    public interface SeekDragLisener {
        /**
         * @param dragAction 1 向前拖动 2 向后拖动
         * @param dragTime   拖动的秒数
         */
        void onSeekDrag(String dragAction, String dragTime);
    }

    public interface OnShownListener {
        void onShown();
    }

    public interface OnBackLisener {
        void onBack();
    }

    public interface OnFullScreenListener {
        void onFullScreen(boolean fullScreen);
    }

    public HouseMediaController(@NonNull Context context) {
        this(context, null);
    }

    public HouseMediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_house_media_controller, this);
        ivPlay = findViewById(R.id.iv_media_play);
        sbProgress = findViewById(R.id.sb_media_progress);
        tvTime = findViewById(R.id.tv_media_time);
        ivFullScreen = findViewById(R.id.iv_media_full_screen);
        ivBack = findViewById(R.id.iv_media_back);
        ivPlay.setOnClickListener(v -> togglePlay());
        ivFullScreen.setOnClickListener(v -> {
            if (mOnFullScreenListener != null) {
                mOnFullScreenListener.onFullScreen(!isFullScreen);
            }
        });
        ivBack.setOnClickListener(v -> {
            if (mOnBackLisener != null) {
                mOnBackLisener.onBack();
            }
        });
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragStart = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mPlayer != null) {
                    mPlayer.seekTo(progress);
                }
                if (mSeekDragLisener != null) {
                    mSeekDragLisener.onSeekDrag(progress >= mDragStart ? "1" : "2",
                            String.valueOf(Math.abs(progress - mDragStart) / 1000));
                }
                refreshMediaControl();
            }
        });
        setVisibility(GONE);
    }

    public void setMediaPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    public void setposition(int position) {
        mPosition = position;
    }

    public void initData() {
        sbProgress.setProgress(0);
        tvTime.setText(formatTime(0));
        refreshMediaControl();
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mOnPauseListener != null) {
                mOnPauseListener.onPause();
            }
        } else {
            mPlayer.start();
            if (mOnResumeListener != null) {
                mOnResumeListener.onResume();
            }
        }
        refreshMediaControl();
    }

    /**
     * 刷新播放按钮和进度
     */
    public void refreshMediaControl() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        ivPlay.setImageResource(playing ? R.drawable.icon_pause_video : R.drawable.icon_play_video);
        if (mPlayer != null) {
            int position = mPlayer.getCurrentPosition();
            sbProgress.setMax(Math.max(mPlayer.getDuration(), position));
            sbProgress.setProgress(position);
            tvTime.setText(formatTime(position));
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
        refreshMediaControl();
    }

    /**
     * 用户点出控制条
     */
    public void showByUser() {
        show();
        if (mOnShownListener != null) {
            mOnShownListener.onShown();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setFullScreen() {
        isFullScreen = true;
        ivBack.setVisibility(VISIBLE);
        ivFullScreen.setSelected(true);
    }

    public void setNormalScreen() {
        isFullScreen = false;
        ivBack.setVisibility(GONE);
        ivFullScreen.setSelected(false);
    }

    public void setTinyScreen() {
        isFullScreen = false;
        ivBack.setVisibility(GONE);
        hide();
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setOnPauseListener(OnPauseListener l) {
        mOnPauseListener = l;
    }

    public void setOnResumeListener(OnResumeListener l) {
        mOnResumeListener = l;
    }

    public void setSeekDragLisener(SeekDragLisener l) {
        mSeekDragLisener = l;
    }

    public void setOnShownListener(OnShownListener l) {
        mOnShownListener = l;
    }

    public void setOnBackLisener(OnBackLisener l) {
        mOnBackLisener = l;
    }

    public void setOnFullScreenListener(OnFullScreenListener l) {
        mOnFullScreenListener = l;
    }
}
