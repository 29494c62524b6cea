/*
 * Binds one sort option row, showing its value with the selected or unselected colour. A tap marks
 * the option on ActivitySortAdapter and posts an "event_bus_key_seclet_activity" event with a
 * one-element list and position 5. It then logs an e_click_sort analytics event whose button_title
 * is the displayed value.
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
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivitySortViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public ActivitySortViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_item_text);
    }

    public void setData(ActivitySortAdapter sortAdapter,
                        List<CurrenCityInfo> sortList, boolean isCheck){
        final CurrenCityInfo sortValue = sortList.get(getAdapterPosition());
        // Kept in a final local so the click handler can send the same text shown on screen as
        // button_title.
        final String name = sortValue.value;
        textView.setText(name);
        if (isCheck){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortAdapter.setCheckTextColor(sortValue);
                List<CurrenCityInfo> resultList = new ArrayList<>();
                resultList.add(sortValue);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_seclet_activity");
                eventBusBean.setListData(resultList);
                // Position 5 identifies sort taps among the holders that share this EventBus key.
                eventBusBean.setPosition(5);
                EventBus.getDefault().post(eventBusBean);
                // 筛选栏 排序 点击埋点
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("fromPage", "p_project_search_result_list");
                hashMap.put("fromModule", "m_sort_window");
                hashMap.put("fromItem", "i_sort");
                // Unlike the item lookup, which happens at bind time, the index here is read again
                // when the tap happens.
                hashMap.put("fromItemIndex", String.valueOf(getAdapterPosition()));
                hashMap.put("toPage", "p_project_search_result_list");
                hashMap.put("button_title", name);
                Statistics.onEvent("e_click_sort", hashMap);
            }
        });
    }
}
