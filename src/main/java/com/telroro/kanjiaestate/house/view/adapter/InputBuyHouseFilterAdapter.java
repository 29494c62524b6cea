package com.telroro.kanjiaestate.house.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The areas of the buy-house demand card, one checkable tag each.
 */
public class InputBuyHouseFilterAdapter extends TagAdapter<BuyHouseFilyerEntity.District> {
    private final Activity activity;

    public InputBuyHouseFilterAdapter(Activity activity, List<BuyHouseFilyerEntity.District> districts) {
        super(districts);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, BuyHouseFilyerEntity.District district) {
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_buy_house_district, parent, false);
        view.setText(district.child_show_text);
        return view;
    }
}
