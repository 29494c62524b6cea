package com.telroro.kanjiaestate.adapter.housedetail;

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
 * The room filters over a project's house types ("2居(3)"), one checkable tag each.
 */
public class TagDoorAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mTags = new ArrayList<>();

    public TagDoorAdapter(Context context) {
        mContext = context;
    }

    /** Puts these tags in place of the ones shown. */
    public void onlyAddAll(List<String> tags) {
        mTags.clear();
        mTags.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public String getItem(int position) {
        return mTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_tag_door, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(mTags.get(position));
        return view;
    }
}
