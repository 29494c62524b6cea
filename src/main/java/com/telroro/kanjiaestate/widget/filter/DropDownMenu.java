package com.telroro.kanjiaestate.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单: a row of tabs over a panel. A tab click opens its view in the panel, a second
 * click or closeMenu() closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabMenuView;
    private final FrameLayout popupMenuViews;
    private final List<TextView> tabs = new ArrayList<>();
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        addView(popupMenuViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        closeMenu();
        tabMenuView.removeAllViews();
        popupMenuViews.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.parseColor("#333333"));
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, pad, 0, pad);
            final int position = i;
            tab.setOnClickListener(v -> switchMenu(position));
            tabs.add(tab);
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, popup.getLayoutParams() != null ? popup.getLayoutParams() : new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void switchMenu(int position) {
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            tabs.get(i).setTextColor(Color.parseColor(i == position ? "#48B3E2" : "#333333"));
        }
        popupMenuViews.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    /** Gives the open tab a new title. */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setText(text);
        }
    }

    public TextView getTab(int position) {
        return tabs.get(position);
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setTextColor(Color.parseColor("#333333"));
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        }
        popupMenuViews.setVisibility(GONE);
        currentTabPosition = -1;
    }
}
