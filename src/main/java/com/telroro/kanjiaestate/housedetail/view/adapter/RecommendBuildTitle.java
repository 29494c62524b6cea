/*
 * Binds the title row of the recommendation section, a two-tab strip that switches the list
 * between the "like" and "see" estate groups. A single shared instance is returned by newInstance,
 * and its isShowAgain flag lets handleConvert set up the tabs once per getLayoutId call. Selecting
 * a tab asks the detail fragment to swap the estate items and logs the switch.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;

/**
 * 猜你喜欢和更多楼盘——一级adapter
 */
public class RecommendBuildTitle implements SubItemInterface<HouseDetailEntity> {

    /**
     * A single instance shared by every caller of newInstance.
     */
    private static RecommendBuildTitle recommendBuildTitle = new RecommendBuildTitle();
    private boolean isShowAgain = false;


    public static RecommendBuildTitle newInstance() {
        return recommendBuildTitle;
    }

    @Override
    public int getLayoutId() {
        // Resetting the flag here lets the next handleConvert set up the tabs again.
        isShowAgain = false;
        return R.layout.house_detail_recommend_build;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity houseDetailEntity) {
        HouseDetailEntity.BuildTabText tabBuildInfo = (HouseDetailEntity.BuildTabText) houseDetailEntity.getObjData();
        if (tabBuildInfo == null) return;
        // Later binds skip setup until getLayoutId resets the flag, so no further listeners are
        // added.
        if (isShowAgain) {
            return;
        }
        isShowAgain = true;
        final HouseDetailFragment houseDetailFragment = ((HouseDetailActivity) context).getHouseDetailFragment();
        TabLayout tabLayout = helper.getView(R.id.tab_build);
        // Tabs are added only to an empty strip, so a reused view does not get duplicate tabs.
        if (tabLayout.getTabCount() == 0) {
            tabLayout.addTab(tabLayout.newTab().setText(tabBuildInfo.getLikeText()));
            tabLayout.addTab(tabLayout.newTab().setText(tabBuildInfo.getSeeText()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's text is taken as child 1 of its tab view to restyle it as selected.
                LinearLayout tabs = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout tab1 = (LinearLayout) tabs.getChildAt(tab.getPosition());
                TextView textView = (TextView) tab1.getChildAt(1);
                textView.setTextAppearance(context, R.style.house_detail_tab_style);

                // Tab 0 removes the "see" group (2) and adds the "like" items. Tab 1 does the
                // reverse.
                if (tab.getPosition() == 0) {
                    houseDetailFragment.removeBuildData(2);
                    houseDetailFragment.addLikeBuildItem(true);
                    HouseDetailBuryPointUtils.buryPointRecommendBuildTabChange("0", 1);
                } else {
                    houseDetailFragment.removeBuildData(1);
                    houseDetailFragment.addSeeBuildItem(true);
                    HouseDetailBuryPointUtils.buryPointRecommendBuildTabChange("1", 2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout tabs = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout tab1 = (LinearLayout) tabs.getChildAt(tab.getPosition());
                TextView textView = (TextView) tab1.getChildAt(1);
                textView.setTextAppearance(context, R.style.house_detail_tab_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LinearLayout tabs = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout tab1 = (LinearLayout) tabs.getChildAt(tab.getPosition());
                TextView textView = (TextView) tab1.getChildAt(1);
                textView.setTextAppearance(context, R.style.house_detail_tab_style);
            }
        });
        // Adding the first tab already selects it, so this call usually arrives as a reselect,
        // which only applies the selected style.
        tabLayout.getTabAt(0).select();
    }
}
