/*
 * A ViewPager whose swiping can be turned off and whose height follows the current page. onMeasure
 * measures every child with unlimited height, caches each height by child index, and then sizes
 * itself exactly to the cached height of mCurrentPage. Only setCurrentItem(int) updates
 * mCurrentPage: it jumps without animation and also writes the cached height into the layout
 * params. The two-argument overload leaves the tracked page unchanged.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 可设置是否允许滑动的ViewPager，
 * 重写onMeasure方法，按当前页对应子View的高度测量自身高度
 */
public class NoScrollViewPager extends ViewPager {
    private Map<Integer, Integer> mPageHeights;
    private boolean mIsCanScroll;
    private int mCurrentPage;

    public NoScrollViewPager(Context context) {
        super(context);
        mIsCanScroll = true;
        mPageHeights = new HashMap<>();
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsCanScroll = true;
        mPageHeights = new HashMap<>();
    }

    public void setCanScroll(boolean isCanScroll) {
        this.mIsCanScroll = isCanScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Smooth scrolling is always off on this path.
        super.setCurrentItem(item, false);
        resetHeight(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 子View高度不受限制地测量
            int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // The child gets the pager's width spec and an UNSPECIFIED spec as its height, so it
            // reports its full natural height.
            child.measure(widthMeasureSpec, widthSpec);
            // 将当前测量的高+页码指定为key添加到Map中
            mPageHeights.put(i, child.getMeasuredHeight());
        }

        // Child index i is used as the page key. For example, with 3 children and page 2 the
        // height is child 2's; with page 3 the height stays 0. Entries are never removed, so the
        // size reflects the largest child count ever measured.
        if (mPageHeights.size() > mCurrentPage) {
            height = mPageHeights.get(mCurrentPage);
        }

        // 重新计算出来的高
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // The EXACTLY spec forces the pager to the chosen page's height, whatever its parent
        // offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, touches are neither intercepted nor consumed, so swipes never
        // move the pager and pass on to other views.
        if (mIsCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    private void resetHeight(int currentPage) {
        mCurrentPage = currentPage;
        // The cast requires the parent's layout params to be MarginLayoutParams or a subclass.
        MarginLayoutParams params = (MarginLayoutParams) this.getLayoutParams();
        // Before the first measure the cache is empty, so only mCurrentPage changes and the next
        // onMeasure applies the height.
        if (mPageHeights.size() > currentPage) {
            if (params == null) {
                params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPageHeights.get(currentPage));
            } else {
                params.height = mPageHeights.get(currentPage);
            }
            setLayoutParams(params);
        }
    }
}
