package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型26：专属优惠加上付款优惠列表（HouseDetailDiscountAdapter）。
 */
public class TypeTwentySixDelegate {
    private static final TypeTwentySixDelegate INSTANCE = new TypeTwentySixDelegate();

    public static TypeTwentySixDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_pay_info;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        TypeOneDelegate.getInstance().bindItem(holder, context, item);
        HouseDetailEntity detail = item.getObjData();
        RecyclerView payList = holder.getView(R.id.rv_pay_info);
        HouseDetailDiscountAdapter adapter = new HouseDetailDiscountAdapter();
        payList.setLayoutManager(new LinearLayoutManager(context));
        payList.setAdapter(adapter);
        adapter.setNewData(detail.getPayInfoList());
    }
}
