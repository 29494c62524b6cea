package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型2：楼盘信息（开盘、交房、产权等），与A版共用 HouseDetailInformationItem。
 */
public class TypeTwoDelegate {
    private final HouseDetailInformationItem mInformationItem = HouseDetailInformationItem.newInstance();

    public static TypeTwoDelegate getInstance() {
        return new TypeTwoDelegate();
    }

    public int getLayoutRes() {
        return mInformationItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mInformationItem.handleConvert(holder, context, item);
    }
}
