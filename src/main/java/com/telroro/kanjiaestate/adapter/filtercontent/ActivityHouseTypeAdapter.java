package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * House-type options.
 */
public class ActivityHouseTypeAdapter extends CheckedItemAdapter<ActivityHouseTypeViewHolder> {

    private final List<CurrenCityInfo> mList;

    public ActivityHouseTypeAdapter(List<CurrenCityInfo> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivityHouseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityHouseTypeViewHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityHouseTypeViewHolder holder, int position) {
        holder.setData(this, mList, isChecked(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
