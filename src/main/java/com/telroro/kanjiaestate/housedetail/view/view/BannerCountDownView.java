package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * Count-down shown on a project's special-offer banner; its listener hears when the offer ends.
 */
public class BannerCountDownView extends AppCompatTextView {

    public interface OnBannerCountDownFinishListener {
        void onFinish();
    }

    public BannerCountDownView(Context context) {
        super(context);
    }

    public BannerCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CountDownTimer mTimer;
    private boolean mShowCountDown;
    private OnBannerCountDownFinishListener mFinishListener;

    /** Whether the time left is written on the banner. */
    public void setShowCountDown(boolean showCountDown) {
        mShowCountDown = showCountDown;
    }

    public void setBgColor(int[] colors) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }

    /** A tap on the banner opens its page; the banner shows its gradient and the time left, not the picture. */
    public void setBanner(Context context, String image, String jumpUrl) {
        setOnClickListener(v -> JumpUtils.jump(context, jumpUrl));
    }

    public void setCounyDownFinish(OnBannerCountDownFinishListener listener) {
        mFinishListener = listener;
    }

    /** Counts down to endTime (seconds since 1970); the listener hears when it is reached. */
    public void setCountDownView(long endTime) {
        release();
        long left = endTime * 1000 - System.currentTimeMillis();
        mTimer = new CountDownTimer(Math.max(0, left), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showLeft(0);
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        }.start();
    }

    private void showLeft(long millis) {
        if (mShowCountDown) {
            long seconds = millis / 1000;
            setText(getContext().getString(R.string.count_down_left, seconds / 86400, (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60));
        }
    }

    public void release() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
