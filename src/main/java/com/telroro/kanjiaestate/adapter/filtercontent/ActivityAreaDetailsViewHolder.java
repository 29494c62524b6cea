/*
 * Binds one detail option row, showing its value with the selected or unselected colour. A tap
 * marks the option on ActivityDetailsAdapter and posts an "event_bus_key_seclet_activity" event
 * holding just that option with position 1. The total, house-type and sort holders post under the
 * same key with positions 2, 3 and 5, so subscribers tell these sources apart by position.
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

public class ActivityAreaDetailsViewHolder extends RecyclerView.ViewHolder {
    private TextView  textView;
    public ActivityAreaDetailsViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivityDetailsAdapter detailsAdapter,
                        List<CurrenCityInfo> detailsList, boolean isCheck){
        // The item is looked up through getAdapterPosition, so setData must be called while the
        // holder is bound to an adapter position.
        final CurrenCityInfo detailsValue = detailsList.get(getAdapterPosition());
        textView.setText(detailsValue.value);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsAdapter.setCheckTextColor(detailsValue);
                // A new one-element list is built on every tap, so the subscriber receives only
                // the tapped option.
                List<CurrenCityInfo> resultList = new ArrayList<>();
                resultList.add(detailsValue);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(resultList);
                eventBusBean.setPosition(1);
                EventBus.getDefault().post(eventBusBean);
            }
        });

    }

}
