package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

/**
 * Counts down to the end of a special-price offer ("剩余 2天03:04:05"); at the end it tells its
 * listener.
 */
public class CountDownView extends AppCompatTextView {
    private CountDownTimer mTimer;

    public interface TimeEndListener {
        void onFinish();
    }

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down millis from now. */
    public void setStopTime(long millis, final TimeEndListener listener) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        show(millis);
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        setText(getContext().getString(R.string.count_down_left, seconds / 86400, (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
