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
 * The home list's load-more footer: "加载中…" while loading, "没有更多了" at the end.
 */
public class CustomHomeFooterView extends InternalAbstract implements RefreshFooter {
    private final TextView mText;
    private boolean mNoMoreData;

    public CustomHomeFooterView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(0xff999999);
        mText.setTextSize(12);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(0, padding, 0, padding);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!mNoMoreData) {
            mText.setText("加载中…");
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mText.setText(noMoreData ? getContext().getString(R.string.home_no_more) : "");
        return true;
    }
}
