package com.telroro.kanjiaestate.intelligence.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Locale;

/**
 * 资讯列表播放器基类：在开始按钮的各个状态上给子类留出钩子（暂停、继续、播完重播），
 * 并在播放被打断时保存进度、重新播放时恢复进度。
 */
public abstract class BrisanoStandardVideoPlayer extends StandardGSYVideoPlayer {

    public BrisanoStandardVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BrisanoStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrisanoStandardVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onClickPause();
            saveCurrentPosition();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onClickStart();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogicOnComplete();
            return;
        }
        super.clickStartIcon();
    }

    @Override
    public void startPlayLogic() {
        recoveryProgress();
        super.startPlayLogic();
    }

    @Override
    public void onCompletion() {
        saveCurrentPosition();
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        resetCurrentPosition();
    }

    /**
     * 播放完成后点击开始：从头重播
     */
    protected void startButtonLogicOnComplete() {
        resetCurrentPosition();
        startPlayLogic();
    }

    /**
     * 点击暂停
     */
    protected void onClickPause() {
    }

    /**
     * 点击继续播放
     */
    protected void onClickStart() {
    }

    /**
     * 保存当前播放进度
     */
    protected void saveCurrentPosition() {
    }

    /**
     * 清除保存的播放进度
     */
    protected void resetCurrentPosition() {
    }

    /**
     * 从保存的进度继续播放
     */
    protected void recoveryProgress() {
    }

    /**
     * 时长（秒）格式化为 mm:ss 或 h:mm:ss
     */
    protected String generateTime(int time) {
        int seconds = time % 60;
        int minutes = (time / 60) % 60;
        int hours = time / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
