package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.telroro.kanjiaestate.R;

/**
 * The report list's footer: "loading" while a page loads, "no more" once the last page is in.
 */
public class ReportLoadingMoreFooter extends InternalAbstract implements RefreshFooter {
    private final TextView textView;
    private boolean noMoreData;

    public ReportLoadingMoreFooter(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xffa0a9b5);
        textView.setPadding(0, 24, 0, 24);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            textView.setText(R.string.report_loading_more);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        textView.setText(noMoreData ? R.string.report_no_more : R.string.report_loading_more);
        return true;
    }
}
