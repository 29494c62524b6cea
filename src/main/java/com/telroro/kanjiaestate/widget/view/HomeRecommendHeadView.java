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
 * The tabs above the recommended projects (title and subtitle each); tapping one checks it and
 * tells the listener its index.
 */
public class HomeRecommendHeadView extends HorizontalScrollView {

    public interface OnHeadSelectTitle {
        void onHeadSelectTitle(int current);
    }

    private final LinearLayout mTabs;
    private OnHeadSelectTitle mListener;
    private int mChecked = -1;

    public HomeRecommendHeadView(Context context) {
        this(context, null);
    }

    public HomeRecommendHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeadSelectTitle(OnHeadSelectTitle listener) {
        mListener = listener;
    }

    public void setData(List<HomeFragmentAEntity.ReferInfoList> list) {
        mTabs.removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            HomeFragmentAEntity.ReferInfoList info = list.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
            tab.setText(info.getSubTitle() == null || info.getSubTitle().isEmpty() ? info.getTitle() : info.getTitle() + "\n" + info.getSubTitle());
            int index = i;
            tab.setOnClickListener(v -> {
                check(index);
                if (mListener != null) {
                    mListener.onHeadSelectTitle(index);
                }
            });
            mTabs.addView(tab);
        }
    }

    private void check(int index) {
        mChecked = index;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? 0xffff5a36 : 0xff333333);
        }
    }

    public void clearChecked() {
        check(-1);
    }

    public int getChecked() {
        return mChecked;
    }
}
