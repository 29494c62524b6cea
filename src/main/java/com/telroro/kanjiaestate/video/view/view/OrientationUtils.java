package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 全屏播放时的屏幕方向：toFullVideo 横屏视频转横屏、竖屏视频保持竖屏，backToProtVideo 回到竖屏。
 * 开启后跟随重力方向旋转（暂停时不跟随）。
 */
public class OrientationUtils {
    private final Activity mActivity;
    private OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    private boolean mIsPause;
    private boolean mIsLand;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
        if (activity == null) {
            return;
        }
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (mIsPause || !mIsLand || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation > 225 && rotation < 315) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation > 45 && rotation < 135) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setOrientation(int orientation) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.setRequestedOrientation(orientation);
        }
    }

    /**
     * 进入全屏：横屏视频转为横屏
     */
    public void toFullVideo(boolean isLand) {
        mIsLand = isLand;
        if (isLand) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 退出全屏：回到竖屏
     */
    public void backToProtVideo() {
        mIsLand = false;
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mOrientationEventListener == null) {
            return;
        }
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }
}
