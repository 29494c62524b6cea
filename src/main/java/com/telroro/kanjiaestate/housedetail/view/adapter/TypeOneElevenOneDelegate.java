package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型111：安全保障的标题。
 */
public class TypeOneElevenOneDelegate {
    private static final TypeOneElevenOneDelegate INSTANCE = new TypeOneElevenOneDelegate();

    public static TypeOneElevenOneDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_text;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity.SafeInfo safe = item.getObjData();
        holder.setText(R.id.tv_title, safe.getTitle());
        holder.setGone(R.id.tv_content, false);
    }
}
