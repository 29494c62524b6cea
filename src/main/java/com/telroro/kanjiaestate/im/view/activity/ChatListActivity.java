/*
 * Hosts a two-page pager, a chat list and an information page, under a tab bar. Selecting a tab
 * switches its title to a bold text style, and unselecting switches it back. Each tab view also
 * gets a click listener that sends a tab-click event, but only when the tapped tab differs from
 * the selected one.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.im.view.fragment.ChatListFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import android.support.design.widget.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Names the page for tracking; the same name is sent as both fromPage and toPage in the tab-click
 * event.
 */
@PageTrack(value = "p_chatpush_list")
public class ChatListActivity extends AppSupportActivity {

    @BindView(R.id.tab_chat)
    TabLayout tabLayout;
    @BindView(R.id.vp_chat)
    ViewPager vpChat;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches the title through the tab bar's view layout. Its first child holds the
                // tab views, and each tab view's second child is taken as the title TextView; the
                // same lookup is repeated on unselect.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) childAt.getChildAt(1);
                textView.setTextAppearance(ChatListActivity.this, R.style.chat_tab_blod);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) childAt.getChildAt(1);
                textView.setTextAppearance(ChatListActivity.this, R.style.chat_tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
            // The adapter is set and linked before the strip is read, since setupWithViewPager
            // creates the tab views from the adapter's page titles.
            vpChat.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(vpChat);
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            // Listeners are attached per index, and the final copy lets each listener keep its own
            // position.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                final int position = i;
                tabStrip.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is zero-based and tab_id is one-based. Tapping the second tab
                        // sends fromItemIndex "1" and tab_id "2".
                        if (position != tabLayout.getSelectedTabPosition()) {
                            trackTabClick(position + "", position + 1 + "");
                        }
                    }
                });
            }

            // Puts the indicator on the first tab at offset 0 and updates the selected text to
            // match.
            tabLayout.setScrollPosition(0,0, true);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Both page fields name this page, since switching tabs stays inside this activity.
     */
    private void trackTabClick(String fromItemIndex, String tabId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_chatpush_list");
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_tab");
        params.put("toPage", "p_chatpush_list");
        params.put("fromItemIndex", fromItemIndex);
        params.put("tab_id", tabId);
        EventTracker.trackEvent("e_click_tab", params);
    }

    /**
     * Fragments are created once with the adapter, and getItem returns those same instances. The
     * titles list must keep the same length and order as fragments, because getPageTitle indexes
     * it by page position.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        List<String> titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments=new ArrayList<>();
            fragments.add(new ChatListFragment());
            fragments.add(new InformationFragment());
            titles=new ArrayList<>();
            titles.add(getString(R.string.chat));
            titles.add(getString(R.string.information));

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
