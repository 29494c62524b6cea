package com.telroro.kanjiaestate.adapter.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag chips of a FlowTagLayout, each item's text in the given layout (a TextView at its root).
 */
public class TagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutId;
    private List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        textView.setText(String.valueOf(mDataList.get(position)));
        return textView;
    }

    public void onlyAddAll(List<T> items) {
        mDataList = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }
}
