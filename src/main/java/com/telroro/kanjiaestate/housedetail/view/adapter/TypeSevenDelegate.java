package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.utils.ActivityUtils;

/**
 * 楼盘详情B 类型7：周边配套：楼盘地址和各类配套的个数，点击打开周边地图页。
 */
public class TypeSevenDelegate {
    private static final TypeSevenDelegate INSTANCE = new TypeSevenDelegate();

    public static TypeSevenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_text;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseMapEntity map = item.getObjData();
        holder.setText(R.id.tv_title, R.string.eastate_detail_tab_around);
        StringBuilder around = new StringBuilder(map.getLocalAddress() == null ? "" : map.getLocalAddress());
        if (map.getList() != null) {
            for (HouseMapEntity.AroundType type : map.getList()) {
                int count = type.getList() == null ? 0 : type.getList().size();
                around.append(around.length() > 0 ? "  " : "").append(type.getName()).append(' ').append(count);
            }
        }
        holder.setText(R.id.tv_content, around.toString());
        holder.itemView.setOnClickListener(v -> ActivityUtils.startSurroundingPage(context, "p_surrounding_analysis", map, 0));
    }
}
