package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型1：专属优惠。行数据是整个详情，优惠栏与A版共用（HouseDetailDiscountBannerItem）。
 */
public class TypeOneDelegate {
    private static final TypeOneDelegate INSTANCE = new TypeOneDelegate();
    private final HouseDetailDiscountBannerItem mBannerItem = HouseDetailDiscountBannerItem.newInstance();

    public static TypeOneDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return mBannerItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        mBannerItem.handleConvert(holder, context, new HouseDetailEntity(1, detail.getPromotionInfo()));
    }
}
