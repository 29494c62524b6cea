// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the default load-more row, three centred texts.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public android.view.View onCreateView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.addView(text(row, getLoadingViewId(), "正在加载中..."));
        row.addView(text(row, getLoadFailViewId(), "加载失败，请点我重试"));
        row.addView(text(row, getLoadEndViewId(), "没有更多数据"));
        return row;
    }

    private static TextView text(FrameLayout row, int id, String text) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return android.R.id.text1;
    }

    @Override
    protected int getLoadFailViewId() {
        return android.R.id.text2;
    }

    @Override
    protected int getLoadEndViewId() {
        return android.R.id.empty;
    }
}
