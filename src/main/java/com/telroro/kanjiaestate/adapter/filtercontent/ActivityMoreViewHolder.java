/*
 * Binds one "more" option using ButterKnife, showing its value and marking it through the view's
 * selected state instead of a text colour. A tap toggles the option on ActivityMoreAdapter and
 * then has that adapter cache its data; no EventBus event is posted.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

public class ActivityMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item)
    public TextView tvItem;

    public ActivityMoreViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setData(ActivityMoreAdapter moreAdapter, List<CurrenCityInfo> moreList, final boolean isCheck){

        final CurrenCityInfo moreCondition = moreList.get(getAdapterPosition());
        tvItem.setText(moreCondition.value);
        if (isCheck){
            tvItem.setSelected(true);
        }else {
            tvItem.setSelected(false);
        }
        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheck is the value captured at bind time: a checked row clears the choice by
                // passing a new empty CurrenCityInfo, and an unchecked row selects its own
                // condition. Both paths then call setCacheData.
                if (isCheck){
                    moreAdapter.setCheckTextColor(new CurrenCityInfo());
                    moreAdapter.setCacheData();
                }else {
                    moreAdapter.setCheckTextColor(moreCondition);
                    moreAdapter.setCacheData();
                }
            }
        });
    }
}
