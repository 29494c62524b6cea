package com.telroro.kanjiaestate.house.view.itemtype;

import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

public class DetailInfoItemType implements AdapterItem {
    public HouseTypeDetailEntity.ListInfo info;

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        view.setText(join(info.getMasterBedRoom(), info.getLivingRoom(), info.getKitchen(), info.getRestaurant(),
                info.getToilet(), info.getTerrace(), info.getGoodDesc()));
        view.setOnClickListener(v -> listener.openHouseDetailPage());
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return text.toString();
    }
}
