package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * The areas of the chosen district.
 */
public class ActivityDetailsAdapter extends CheckedItemAdapter<ActivityAreaDetailsViewHolder> {

    private final List<CurrenCityInfo> mList;

    public ActivityDetailsAdapter(List<CurrenCityInfo> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivityAreaDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityAreaDetailsViewHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityAreaDetailsViewHolder holder, int position) {
        holder.setData(this, mList, isChecked(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
