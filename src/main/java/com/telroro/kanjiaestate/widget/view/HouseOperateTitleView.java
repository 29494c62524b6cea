package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;

import java.util.List;

/**
 * The titles of the home page's operated project lists. A tap selects a title; while auto change
 * is allowed the next title is selected every few seconds. The listener hears each selection and
 * whether a finger made it.
 */
public class HouseOperateTitleView extends HorizontalScrollView {
    private static final long AUTO_CHANGE_MS = 5000L;

    public interface OnTitleSelect {
        void onTitleSelect(int current, boolean isTouch);
    }

    private final LinearLayout mTitles;
    private OnTitleSelect mListener;
    private int mCurrent;
    private boolean mCanAutoChange = true;
    private final Runnable mAutoChange = new Runnable() {
        @Override
        public void run() {
            int count = mTitles.getChildCount();
            if (mCanAutoChange && count > 1) {
                select((mCurrent + 1) % count, false);
            }
            postDelayed(this, AUTO_CHANGE_MS);
        }
    };

    public HouseOperateTitleView(Context context) {
        this(context, null);
    }

    public HouseOperateTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTitles = new LinearLayout(context);
        mTitles.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTitleSelect(OnTitleSelect listener) {
        mListener = listener;
    }

    public void canAutoChange(boolean canAutoChange) {
        mCanAutoChange = canAutoChange;
    }

    /** Starts (again) selecting the next title every few seconds. */
    public void autoChange() {
        removeCallbacks(mAutoChange);
        if (mTitles.getChildCount() > 1) {
            postDelayed(mAutoChange, AUTO_CHANGE_MS);
        }
    }

    /** Stops the automatic selection until autoChange is called. */
    public void cancelAutoChange() {
        removeCallbacks(mAutoChange);
    }

    public void setData(List<HomeFragmentAEntity.FreeInfo.FreeList> list) {
        mTitles.removeAllViews();
        removeCallbacks(mAutoChange);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(6), SizeUtils.dp2px(12), SizeUtils.dp2px(6));
            title.setText(list.get(i).getTitle());
            int index = i;
            title.setOnClickListener(v -> select(index, true));
            mTitles.addView(title);
        }
        select(0, false);
        autoChange();
    }

    private void select(int index, boolean isTouch) {
        mCurrent = index;
        for (int i = 0; i < mTitles.getChildCount(); i++) {
            TextView title = (TextView) mTitles.getChildAt(i);
            title.setSelected(i == index);
            title.setTextColor(i == index ? 0xffff5a36 : 0xff333333);
        }
        if (mListener != null) {
            mListener.onTitleSelect(index, isTouch);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoChange);
        super.onDetachedFromWindow();
    }
}
