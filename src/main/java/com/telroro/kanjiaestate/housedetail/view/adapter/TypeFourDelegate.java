package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型4：户型，与A版共用 HouseTypeItem。
 */
public class TypeFourDelegate {
    private static final TypeFourDelegate INSTANCE = new TypeFourDelegate();
    private final HouseTypeItem mHouseTypeItem = HouseTypeItem.newInstance();

    public static TypeFourDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return mHouseTypeItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mHouseTypeItem.handleConvert(holder, context, item);
    }
}
