package com.telroro.kanjiaestate.house.contract.houselistb;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

/**
 * 新楼盘列表B: what the presenter shows, and the host its list adapter is built on.
 */
public interface HouseListBView extends IView {
    void onFilterConditionLoaded(HouseConditionEntity houseConditionEntity);

    void onHouseListLoaded(HouseListBEntity houseListBEntity, int totalCount);

    void onLoadFinished();

    void showNoNetworkView();

    void hideNoNetworkView();

    void onRefreshComplete(boolean enable);

    FragmentManager getSupportFragmentManagerOrNull();

    FragmentActivity getHostActivity();
}
