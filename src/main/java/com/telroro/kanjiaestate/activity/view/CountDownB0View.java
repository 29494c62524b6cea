package com.telroro.kanjiaestate.activity.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时 text (HH:mm:ss) of the special-price offer in the lead-capture dialogs.
 */
public class CountDownB0View extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private CountDownTimer timer;

    public CountDownB0View(Context context) {
        super(context);
    }

    public CountDownB0View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down millis and calls the listener at zero; a time already past shows 00:00:00 and
     * finishes at once.
     */
    public void start(long millis, OnCountDownFinishListener listener) {
        stop();
        if (millis <= 0) {
            show(0);
            if (listener != null) listener.onFinish();
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void reset() {
        stop();
        show(0);
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
