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
 * A project's labels: its sale status first (in the colour of the status), then the cooperation
 * tag if it has one (highlighted), then the plain tags.
 */
public class HouseDetailTagAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mTags = new ArrayList<>();
    private String mCooperationTag;
    private String mSellStatus;

    public HouseDetailTagAdapter(Context context) {
        mContext = context;
    }

    public void setCooperationtag(String cooperationTag) {
        mCooperationTag = cooperationTag;
    }

    /** The sale status value of the first label ("1" on sale, "2" to come, others sold out). */
    public void setSellStatus(String sellStatus) {
        mSellStatus = sellStatus;
    }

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
        TextView tag = view.findViewById(R.id.tv_tag);
        String text = mTags.get(position);
        tag.setText(text);
        int color = R.color.color_3e4a59;
        if (position == 0 && mSellStatus != null) {
            color = "1".equals(mSellStatus) ? R.color.colorKanJia : "2".equals(mSellStatus) ? R.color.color_fa5f35 : R.color.color_909799;
        } else if (text != null && text.equals(mCooperationTag)) {
            color = R.color.color_fa5f35;
        }
        tag.setTextColor(mContext.getResources().getColor(color));
        return view;
    }
}
