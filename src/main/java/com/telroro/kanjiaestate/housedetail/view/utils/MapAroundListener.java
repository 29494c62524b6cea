package com.telroro.kanjiaestate.housedetail.view.utils;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;

import java.util.List;

/**
 * 周边地图页底部面板的回调：切换配套类别、点选一个周边点、面板滑动。
 */
public interface MapAroundListener {
    void onTabSelected(List<HouseMapEntity.AroundInfo> aroundInfos, int position);

    void onItemSelected(int aroundPosition, int position);

    void onPanelSlide(float percent);
}
