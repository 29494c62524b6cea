package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型25：周边二手房，标题和横向的房源卡片（HouseDetailSecondHouseAdapter）。
 */
public class TypeTwentyFiveDelegate {
    private static final TypeTwentyFiveDelegate INSTANCE = new TypeTwentyFiveDelegate();

    public static TypeTwentyFiveDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_second_house;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.SecondHouseInfo secondHouse = item.getObjData();
        holder.setText(R.id.tv_title, secondHouse.getTitle());
        RecyclerView houses = holder.getView(R.id.rv_second_house);
        houses.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HouseDetailSecondHouseAdapter adapter = new HouseDetailSecondHouseAdapter("p_project_details");
        houses.setAdapter(adapter);
        adapter.setNewData(secondHouse.getList());
    }
}
