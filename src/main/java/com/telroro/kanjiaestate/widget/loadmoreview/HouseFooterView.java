package com.telroro.kanjiaestate.widget.loadmoreview;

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
 * 列表加载更多底部：正在加载 / 没有更多了
 */
public class HouseFooterView extends InternalAbstract implements RefreshFooter {
    private final TextView mTitle;
    private boolean mLoadEnd;

    public HouseFooterView(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#8D9799"));
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);
        setMinimumHeight(Math.round(58 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!mLoadEnd) {
            mTitle.setText(newState == RefreshState.Loading ? "正在加载…" : "上拉加载更多");
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        setLoadEnd(noMoreData);
        return true;
    }

    /**
     * 是否已加载完全部数据
     */
    public void setLoadEnd(boolean loadEnd) {
        mLoadEnd = loadEnd;
        mTitle.setText(loadEnd ? "没有更多了" : "");
    }

    public void setContainerColor(int color) {
        setBackgroundColor(color);
    }
}
