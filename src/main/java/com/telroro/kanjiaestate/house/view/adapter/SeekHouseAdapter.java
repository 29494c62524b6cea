package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The options of one help-me-find section (district, room type, special need), one checkable tag each.
 */
public class SeekHouseAdapter extends TagAdapter<Condition> {
    private final Context mContext;

    public SeekHouseAdapter(Context context, List<Condition> conditions) {
        super(conditions);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Condition condition) {
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_house_seek_tag, parent, false);
        view.setText(condition.getName());
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        view.setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.setSelected(false);
    }
}
