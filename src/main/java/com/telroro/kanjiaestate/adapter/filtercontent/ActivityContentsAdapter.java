package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * Districts, each the first entry of its group of areas.
 */
public class ActivityContentsAdapter extends CheckedItemAdapter<ActivityAreaContentsViewHolder> {

    private final List<List<CurrenCityInfo>> mList;

    public ActivityContentsAdapter(List<List<CurrenCityInfo>> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivityAreaContentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityAreaContentsViewHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityAreaContentsViewHolder holder, int position) {
        holder.setData(this, mList, position, isChecked(mList.get(position).get(0)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
