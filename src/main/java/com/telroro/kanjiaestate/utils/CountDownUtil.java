package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts seconds down on a TextView ("跳过 3", "跳过 2", …) and calls its finish listener at zero.
 */
public class CountDownUtil {

    public interface FinishListener {
        void onFinish();
    }

    private final TextView mTextView;
    private final String mText;
    private final CountDownTimer mTimer;
    private FinishListener mFinishListener;

    public CountDownUtil(int seconds, TextView textView, String text) {
        mTextView = textView;
        mText = text;
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText(mText + " " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mTextView.setText(mText + " 0");
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        };
    }

    public void setFinishListener(FinishListener listener) {
        mFinishListener = listener;
    }

    public void start() {
        mTimer.start();
    }

    public void cancel() {
        mTimer.cancel();
    }
}
