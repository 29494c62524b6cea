package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型4：户型，与A版共用 HouseTypeItem。HouseTypeItem 每个实例只绑定一次，所以每个列表有自己的一个。
 */
public class TypeFourDelegate {
    private final HouseTypeItem mHouseTypeItem = HouseTypeItem.newInstance();

    public static TypeFourDelegate getInstance() {
        return new TypeFourDelegate();
    }

    public int getLayoutRes() {
        return mHouseTypeItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mHouseTypeItem.handleConvert(holder, context, item);
    }
}
