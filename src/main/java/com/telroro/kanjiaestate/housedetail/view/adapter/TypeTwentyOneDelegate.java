package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型21：开发商介绍的标题（介绍页由页面自己的网页视图展示）。
 */
public class TypeTwentyOneDelegate {
    private static final TypeTwentyOneDelegate INSTANCE = new TypeTwentyOneDelegate();

    public static TypeTwentyOneDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_text;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        holder.setText(R.id.tv_title, detail.getDeveloperIntroduce().getTitle());
        holder.setGone(R.id.tv_content, false);
    }
}
