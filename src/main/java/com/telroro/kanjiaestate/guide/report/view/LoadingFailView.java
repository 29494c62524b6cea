package com.telroro.kanjiaestate.guide.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;

/**
 * "Loading failed" with a retry button that calls the callback back.
 */
public class LoadingFailView extends FrameLayout {
    private RetryCallback callBack;

    public LoadingFailView(Context context) {
        this(context, null);
    }

    public LoadingFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loading_fail, this);
        findViewById(R.id.tv_load_retry).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.loadRetry();
            }
        });
    }

    public void setCallBack(RetryCallback callBack) {
        this.callBack = callBack;
    }

    public interface RetryCallback {
        void loadRetry();
    }
}
