/*
 * Binds one row of a nested area list by showing the name of the first entry at that index and
 * colouring it by isCheck. A tap marks that entry on the owning ActivityContentsAdapter and then
 * posts an "event_bus_key_area_activity" EventBus event carrying the row index.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityAreaContentsViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public ActivityAreaContentsViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivityContentsAdapter contentsAdapter,
                        List<List<CurrenCityInfo>> contentsList,final int position, boolean isCheck){
        // Only the first element of each inner list is used, so every inner list must contain at
        // least one entry.
        final CurrenCityInfo areaCondition = contentsList.get(position).get(0);
        textView.setText(areaCondition.name);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        // The posted position is the index given to setData at bind time, not one looked up again
        // at click time.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentsAdapter.setCheckTextColor(areaCondition);
                EventBusBean eventBusBean = new EventBusBean("event_bus_key_area_activity");
                eventBusBean.setPosition(position);
                EventBus.getDefault().post(eventBusBean);
            }
        });
    }

}
