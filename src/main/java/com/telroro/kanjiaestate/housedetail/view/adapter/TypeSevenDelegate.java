package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;

/**
 * 楼盘详情B 类型7：周边配套，列出各类配套及其个数。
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
        StringBuilder around = new StringBuilder();
        if (map.getList() != null) {
            for (HouseMapEntity.AroundType type : map.getList()) {
                int count = type.getList() == null ? 0 : type.getList().size();
                around.append(around.length() > 0 ? "  " : "").append(type.getName()).append(' ').append(count);
            }
        }
        holder.setText(R.id.tv_content, around.toString());
    }
}
