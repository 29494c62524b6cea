package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 视频列表的加载更多底部：加载中 / 没有更多了
 */
public class VideoFooterView extends InternalAbstract implements RefreshFooter {
    private final TextView mTitle;
    private boolean mNoMoreData;

    public VideoFooterView(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#8D9799"));
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);
        setMinimumHeight(Math.round(48 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!mNoMoreData) {
            mTitle.setText("正在加载…");
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitle.setText(noMoreData ? "没有更多了" : "");
        return true;
    }
}
