package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdapter;
import com.telroro.kanjiaestate.house.view.view.HouseItemView;
import com.telroro.kanjiaestate.utils.FragmentUtils;

/**
 * The B list's project card of template 1 (plain): the card, and a tap that is tracked and opens the
 * project.
 */
public class TopBrandOneItemType {
    private static TopBrandOneItemType instance;
    private HouseListPageAdapter adapter;

    public static TopBrandOneItemType getInstance() {
        if (instance == null) {
            instance = new TopBrandOneItemType();
        }
        return instance;
    }

    public void setAdapter(HouseListPageAdapter adapter) {
        this.adapter = adapter;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_card;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseItemEntity)) {
            return;
        }
        HouseItemEntity house = (HouseItemEntity) item.getObjData();
        HouseItemView houseItemView = helper.getView(R.id.house_item_view);
        houseItemView.bindData(house, pageName);
        helper.itemView.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.trackClickProjectCard(item);
            }
            FragmentUtils.houseDetail(context, house.getProjectId());
        });
    }
}
