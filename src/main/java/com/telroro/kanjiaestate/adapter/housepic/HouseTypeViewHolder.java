/*
 * Shows one selectable option as a text row: the entry's value is drawn in blue when selected and
 * gray otherwise. A tap asks the owning adapter to mark that entry, then posts an EventBus event
 * carrying it so subscribers can react.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.filtercontent.ActivityHouseTypeAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseTypeViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public HouseTypeViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivityHouseTypeAdapter adapter, List<CurrenCityInfo> data, boolean isSelect) {
        // The entry is read at the holder's current adapter position, so setData is meaningful
        // only while the holder is bound to a position inside data.
        CurrenCityInfo info = data.get(getAdapterPosition());
        textView.setText(info.value);
        if (isSelect) {
            textView.setTextColor(Color.parseColor("#48B3E2"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setCheckTextColor(info);
                // Subscribers receive the tapped entry wrapped in a one-item list, identified by
                // the key and position set below.
                List<CurrenCityInfo> list = new ArrayList<>();
                list.add(info);
                EventBusBean bean = new EventBusBean();
                bean.setKey("event_bus_key_seclet");
                bean.setListData(list);
                bean.setPosition(3);
                EventBus.getDefault().post(bean);
            }
        });
    }
}
