package com.telroro.kanjiaestate.adapter.mycomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects a trip comment is about, as tag chips.
 */
public class TagMyTripCommentAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutId;
    private List<T> mDataList = new ArrayList<>();

    public TagMyTripCommentAdapter(Context context) {
        mContext = context;
        mLayoutId = R.layout.rv_item_tag_txt_gray_line;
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
