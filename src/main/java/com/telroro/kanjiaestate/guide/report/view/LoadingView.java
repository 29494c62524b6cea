package com.telroro.kanjiaestate.guide.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * The report's loading page: a progress bar that runs while the report is made.
 */
public class LoadingView extends FrameLayout {
    private final ProgressBarView progressView;
    private final TextView tipView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_report_loading, this);
        progressView = findViewById(R.id.pb_report_loading);
        tipView = findViewById(R.id.tv_report_loading);
    }

    public void startLoading() {
        tipView.setText(R.string.report_loading);
        progressView.startProgress();
    }

    public void finishLoading() {
        progressView.finishProgress();
    }

    public void cancelLoading() {
        progressView.stopTicking();
    }
}
