package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * Sort options.
 */
public class ActivitySortAdapter extends CheckedItemAdapter<ActivitySortViewHolder> {

    private final List<CurrenCityInfo> mList;

    public ActivitySortAdapter(List<CurrenCityInfo> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivitySortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivitySortViewHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitySortViewHolder holder, int position) {
        holder.setData(this, mList, isChecked(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
