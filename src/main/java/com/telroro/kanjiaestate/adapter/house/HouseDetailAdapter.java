package com.telroro.kanjiaestate.adapter.house;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the project detail screen (project, details, comments), in list order.
 */
public class HouseDetailAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public HouseDetailAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
