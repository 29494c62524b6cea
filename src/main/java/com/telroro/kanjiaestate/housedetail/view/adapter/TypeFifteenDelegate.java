package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型15：免责声明，与A版共用 DisclaimerItem。
 */
public class TypeFifteenDelegate {
    private static final TypeFifteenDelegate INSTANCE = new TypeFifteenDelegate();
    private final DisclaimerItem mDisclaimerItem = DisclaimerItem.newInstance();

    public static TypeFifteenDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return mDisclaimerItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mDisclaimerItem.handleConvert(holder, context, item.getObjData());
    }
}
