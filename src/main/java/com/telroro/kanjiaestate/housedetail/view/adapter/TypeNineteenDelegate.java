package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailBFragment;

/**
 * 楼盘详情B 类型19：推荐楼盘的标题栏。两个推荐列表都有时显示"猜你喜欢/看了又看"两个标签，选中的是页面正显示的列表；
 * 切换标签时先执行 post 交来的动作（列表用它清空已曝光记录），再让页面换成另一个列表。没有时（数据为 null）不显示标签。
 */
public class TypeNineteenDelegate {
    private static final TypeNineteenDelegate INSTANCE = new TypeNineteenDelegate();
    private Runnable mBeforeSwitch;

    public static TypeNineteenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_recommend_build;
    }

    /**
     * 交给标题栏一个动作，在下次切换推荐列表前执行；后交的替换先交的。
     */
    public void post(Runnable action) {
        mBeforeSwitch = action;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.BuildTabText tabText = item.getObjData();
        TabLayout tabs = holder.getView(R.id.tab_build);
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        holder.setGone(R.id.tab_build, tabText != null);
        if (tabText == null) {
            return;
        }
        tabs.addTab(tabs.newTab().setText(tabText.getLikeText()));
        tabs.addTab(tabs.newTab().setText(tabText.getSeeText()));
        HouseDetailBFragment page = context instanceof HouseDetailActivity ? ((HouseDetailActivity) context).getDetailFragment() : null;
        if (page != null && page.mRecommendType == 2) {
            tabs.getTabAt(1).select();
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mBeforeSwitch != null) {
                    mBeforeSwitch.run();
                }
                if (page != null) {
                    page.switchRecommend(page.mRecommendType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
