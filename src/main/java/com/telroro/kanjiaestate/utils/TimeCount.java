package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 获取验证码倒计时: the button counts down the seconds and cannot be pressed until it ends.
 */
public class TimeCount extends CountDownTimer {

    private final TextView mView;

    /**
     * @param seconds 倒计时秒数
     */
    public TimeCount(long seconds, TextView view) {
        super(seconds * 1000, 1000);
        this.mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(mView.getContext().getString(R.string.code_count_down, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(R.string.code_get_again);
    }
}
