package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

/**
 * More options: one checked, tapping it again unchecks it.
 */
public class ActivityMoreAdapter extends CheckedItemAdapter<ActivityMoreViewHolder> {

    private final List<CurrenCityInfo> mList;

    public ActivityMoreAdapter(List<CurrenCityInfo> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ActivityMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityMoreViewHolder holder, int position) {
        holder.setData(this, mList, isChecked(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /** The checked option changed: the rows are drawn again. */
    public void setCacheData() {
        notifyDataSetChanged();
    }
}
