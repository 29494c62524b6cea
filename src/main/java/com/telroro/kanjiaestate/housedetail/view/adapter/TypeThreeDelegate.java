package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型3：特价房，与A版共用 SpecialPriceHouseItem。
 */
public class TypeThreeDelegate {
    private static final TypeThreeDelegate INSTANCE = new TypeThreeDelegate();
    private final SpecialPriceHouseItem mSpecialItem = SpecialPriceHouseItem.newInstance();

    public static TypeThreeDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return mSpecialItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mSpecialItem.handleConvert(holder, context, item);
    }
}
