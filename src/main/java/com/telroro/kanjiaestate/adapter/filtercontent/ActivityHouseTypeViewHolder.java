/*
 * Binds one house-type option row, showing its value and colouring it by isCheck. A tap records
 * the option on ActivityHouseTypeAdapter and posts an "event_bus_key_seclet_activity" event with a
 * one-element list and position 3. The key is shared with the detail, total and sort holders, so
 * position 3 is what marks the source.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityHouseTypeViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public ActivityHouseTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivityHouseTypeAdapter houseTypeAdapter,
                        List<CurrenCityInfo> houseTypeList, boolean isCheck){
        // Uses getAdapterPosition rather than a passed index, so the holder must already be bound
        // when setData runs.
        final CurrenCityInfo houseCondition = houseTypeList.get(getAdapterPosition());
        textView.setText(houseCondition.value);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseTypeAdapter.setCheckTextColor(houseCondition);
                List<CurrenCityInfo> resultList = new ArrayList<>();
                resultList.add(houseCondition);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(resultList);
                // Subscribers listening on this shared key use the value 3 to tell house-type taps
                // apart from the other holders' taps.
                eventBusBean.setPosition(3);
                EventBus.getDefault().post(eventBusBean);
            }
        });
    }
}
