package com.telroro.kanjiaestate.house.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The areas of the chat's buy-house demand card, one checkable tag each.
 */
public class DistrictTagAdapter extends TagAdapter<BuyHouseFilyerChatEntity.District> {
    private final Activity activity;

    public DistrictTagAdapter(Activity activity, List<BuyHouseFilyerChatEntity.District> districts) {
        super(districts);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, BuyHouseFilyerChatEntity.District district) {
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_buy_house_district, parent, false);
        view.setText(district.child_show_text);
        return view;
    }
}
