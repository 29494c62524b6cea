package com.telroro.kanjiaestate.widget.filter.newfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.FilterMenuAdapter;

/**
 * The house list's filter bar drop-down: a tap on a tab of the indicator opens that menu over the
 * list (a second tap or a tap on the dimmed area closes it).
 */
public class HouseListDropDownMenu extends FrameLayout {

    public interface OnStateChangeListener {
        void onStateChanged(int position, boolean show);
    }

    private final View mMask;
    private final FrameLayout mContainer;
    private FilterMenuAdapter mAdapter;
    private ViewGroup mTabIndicator;
    private OnStateChangeListener mListener;
    private int mCurrentPosition = -1;

    public HouseListDropDownMenu(Context context) {
        this(context, null);
    }

    public HouseListDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMask = new View(context);
        mMask.setBackgroundColor(Color.parseColor("#80000000"));
        mMask.setOnClickListener(v -> closeMenu());
        addView(mMask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setTabIndicator(ViewGroup tabIndicator) {
        mTabIndicator = tabIndicator;
        bindTabs();
    }

    public void setMenuAdapter(FilterMenuAdapter adapter) {
        mAdapter = adapter;
        mContainer.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            View menu = adapter.getMenuView(i);
            menu.setVisibility(GONE);
            mContainer.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        bindTabs();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    private void bindTabs() {
        if (mTabIndicator == null || mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getMenuCount(); i++) {
            View tab = mTabIndicator.findViewById(mAdapter.getTabViewId(i));
            if (tab != null) {
                final int position = i;
                tab.setOnClickListener(v -> switchMenu(position));
            }
        }
    }

    private void switchMenu(int position) {
        if (mCurrentPosition == position) {
            closeMenu();
            return;
        }
        if (mCurrentPosition >= 0) {
            closeMenu();
        }
        mCurrentPosition = position;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onStateChanged(position, true);
        }
    }

    public void closeMenu() {
        if (mCurrentPosition < 0) {
            return;
        }
        int position = mCurrentPosition;
        mCurrentPosition = -1;
        setVisibility(GONE);
        if (mListener != null) {
            mListener.onStateChanged(position, false);
        }
    }

    public boolean isShowing() {
        return mCurrentPosition >= 0;
    }

    public boolean isClosed() {
        return !isShowing();
    }
}
