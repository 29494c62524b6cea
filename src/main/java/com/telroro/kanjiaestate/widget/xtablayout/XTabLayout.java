package com.telroro.kanjiaestate.widget.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * A row of text tabs over a ViewPager; its listeners are told of a tab as a TabItem2.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelected(new TabItem2(tab));
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.onTabUnselected(new TabItem2(tab));
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onTabReselected(new TabItem2(tab));
            }
        });
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem2 tab);

        void onTabUnselected(TabItem2 tab);

        void onTabReselected(TabItem2 tab);
    }

    /** One tab of the row. */
    public static class TabItem2 {
        private final Tab tab;

        TabItem2(Tab tab) {
            this.tab = tab;
        }

        public int getPosition() {
            return tab.getPosition();
        }
    }
}
