package com.telroro.kanjiaestate.house.view.itemtype;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

/**
 * "Others also follow": type 0 is the title, type 1 one house type.
 */
public class FocusItemType implements AdapterItem {
    private int type;
    private HouseTypeDetailEntity.OtherHouseList house;

    public void setData(int type, HouseTypeDetailEntity.OtherHouseList house, FragmentManager fragmentManager) {
        this.type = type;
        this.house = house;
    }

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        if (type == 0) {
            view.setText(R.string.house_type_focus_title);
            view.setOnClickListener(null);
        } else {
            view.setText(house.houseTypeName);
            view.setOnClickListener(v ->
                    listener.openHouseActivity(house.projectId, house.houseTypeId, house.roomType, 1));
        }
    }
}
