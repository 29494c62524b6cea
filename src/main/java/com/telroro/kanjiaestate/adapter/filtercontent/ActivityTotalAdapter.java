package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * Total-price options.
 */
public class ActivityTotalAdapter extends CheckedItemAdapter<ActivityTotalViewHolder> {

    private final List<CurrenCityInfo> mList;

    public ActivityTotalAdapter(List<CurrenCityInfo> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivityTotalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityTotalViewHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityTotalViewHolder holder, int position) {
        holder.setData(this, mList, isChecked(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
