package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 列表下拉刷新头：下拉刷新 / 释放刷新 / 正在刷新
 */
public class HouseHeaderView extends InternalAbstract implements RefreshHeader {
    private final TextView mTitle;

    public HouseHeaderView(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#8D9799"));
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);
        setMinimumHeight(Math.round(60 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            mTitle.setText("正在刷新…");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            mTitle.setText("释放立即刷新");
        } else {
            mTitle.setText("下拉刷新");
        }
    }
}
