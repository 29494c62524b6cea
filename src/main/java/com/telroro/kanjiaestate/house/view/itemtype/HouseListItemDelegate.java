package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.view.HouseItemView;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘列表B 的普通楼盘行（style_type 1）：楼盘卡片（HouseItemView），点击打开楼盘详情并上报点击（页面标识、来源楼盘）。
 * getInstance(filter) 按来源楼盘各取一个实例，getInstance() 是不带来源的那个。
 */
public class HouseListItemDelegate {
    private static final Map<String, HouseListItemDelegate> INSTANCES = new HashMap<>();
    private final String mFilter;

    HouseListItemDelegate(String filter) {
        mFilter = filter;
    }

    public static HouseListItemDelegate getInstance() {
        return getInstance("");
    }

    public static synchronized HouseListItemDelegate getInstance(String filter) {
        String key = filter == null ? "" : filter;
        HouseListItemDelegate delegate = INSTANCES.get(key);
        if (delegate == null) {
            delegate = new HouseListItemDelegate(key);
            INSTANCES.put(key, delegate);
        }
        return delegate;
    }

    public int getLayoutRes() {
        return R.layout.item_house_list_b_card;
    }

    /**
     * @param pageTag 上报点击时的页面标识
     */
    public void bindItem(BaseViewHolder holder, Context context, HouseListBEntity item, String pageTag) {
        HouseItemEntity house = (HouseItemEntity) item.getObjData();
        HouseItemView houseItemView = holder.getView(R.id.house_item_view);
        houseItemView.bindData(house, pageTag);
        holder.itemView.setOnClickListener(v -> {
            FragmentUtils.houseDetail(context, house.getProjectId());
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", pageTag);
            params.put("project_id", house.getProjectId());
            params.put("from_project", mFilter);
            EventTracker.track("e_click_project", params);
        });
    }
}
