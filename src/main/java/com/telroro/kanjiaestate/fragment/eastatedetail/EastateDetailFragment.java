package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseDetailAdapter;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.fragment.roomModel.RoomModelFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情: the project's house types (0) and its surroundings (1), in tabs. The "around" and
 * "go_house_type_list" events that bring the detail page here pick the tab.
 */
public class EastateDetailFragment extends Fragment {
    public static final int TAB_HOUSE_TYPE = 0;
    public static final int TAB_AROUND = 1;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private RoomModelFragment mRoomModelFragment;
    private AroundModelFragment mAroundModelFragment;
    /** The tab asked for before the views exist; shown once they do. */
    private int mPendingTab = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eastate_detail, container, false);
        mTabLayout = view.findViewById(R.id.tl_eastate_detail);
        mViewPager = view.findViewById(R.id.vp_eastate_detail);
        String projectId = getArguments() == null ? "" : getArguments().getString("project");
        mRoomModelFragment = new RoomModelFragment();
        mAroundModelFragment = new AroundModelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project", projectId);
        mRoomModelFragment.setArguments(bundle);
        mAroundModelFragment.setArguments(new Bundle(bundle));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mRoomModelFragment);
        fragments.add(mAroundModelFragment);
        mViewPager.setAdapter(new HouseDetailAdapter(getChildFragmentManager(), fragments));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.eastate_detail_tab_house_type), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.eastate_detail_tab_around));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        if (mPendingTab >= 0) {
            selectTab(mPendingTab);
        }
        return view;
    }

    /** The details tab was chosen: a tab asked for before stays, otherwise the house types show. */
    public void jumpToFirstNotEmptyFragment() {
        if (mPendingTab < 0) {
            selectTab(TAB_HOUSE_TYPE);
        }
    }

    /** Shows tab tabIndex; for the surroundings, its category eastateSubIndex. */
    public void goToAroundModelFragment(int tabIndex, int eastateSubIndex) {
        selectTab(tabIndex);
        if (tabIndex == TAB_AROUND && mAroundModelFragment != null) {
            mAroundModelFragment.selectAroundTab(eastateSubIndex);
        }
    }

    private void selectTab(int index) {
        if (mViewPager == null) {
            mPendingTab = index;
            return;
        }
        mPendingTab = -1;
        mViewPager.setCurrentItem(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(String tag) {
        if ("around".equals(tag)) {
            selectTab(TAB_AROUND);
        } else if ("go_house_type_list".equals(tag)) {
            selectTab(TAB_HOUSE_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
