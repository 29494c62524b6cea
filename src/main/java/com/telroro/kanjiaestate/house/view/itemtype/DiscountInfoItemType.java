package com.telroro.kanjiaestate.house.view.itemtype;

import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

public class DiscountInfoItemType implements AdapterItem {
    public HouseTypeDetailEntity.DiscountInfo info;

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        view.setText(info.getPayTitle() + "\n" + info.getPayInfo());
        view.setOnClickListener(v -> listener.showDiscount(info));
    }
}
