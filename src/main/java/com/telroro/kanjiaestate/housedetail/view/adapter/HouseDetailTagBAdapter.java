/*
 * Adapter for the tag FlowTagLayout. Each getView inflates a fresh tag view, sets its text when
 * the item is a String, and styles it by position: 0 takes the sell-status look, 1 takes the
 * cooperation look when a cooperation tag was set, and every other position is a grey tag. The two
 * setters must be called before the data is shown, because getView reads them.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailTagBAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private List<T> mDataList;
    private int mPosition;
    private String mSellStatus;
    private String mCooperationtag;

    public HouseDetailTagBAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the layout asks for no views.
        return mDataList == null ? 0 : mDataList.size();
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
        mPosition = position;
        // A new view is inflated on every call; convertView is not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_tag_bg, null);
        TextView bu_name = convertView.findViewById(R.id.tv_item_text);
        T item = mDataList.get(position);
        if (item instanceof String) {
            bu_name.setText((String) item);
        }

        if (position == 0) {
            setSellStatusStyle(bu_name);
        } else if (position == 1 && mCooperationtag != null && !TextUtils.isEmpty(mCooperationtag)) {
            if (mCooperationtag != null && !TextUtils.isEmpty(mCooperationtag)) {
                bu_name.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                bu_name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_0dcdf8_radius2));
            } else {
                setSellStatusStyle(bu_name);
            }
        } else {
            bu_name.setTextColor(mContext.getResources().getColor(R.color.color_7e8c8f));
            bu_name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_f0f4f5_radius2));
        }
        return convertView;
    }

    private void setSellStatusStyle(TextView textView) {
        // With a null status the text keeps the layout's style; otherwise
        // CommonUtils.setNewHouseStateTag applies the look for that status key.
        if (mSellStatus != null) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            CommonUtils.setNewHouseStateTag(mContext, mSellStatus, textView);
        }
    }


    public void onlyAddAll(List<T> items) {
        // Stores the caller's list itself rather than a copy, so the caller's later changes appear
        // on the next notifyDataSetChanged.
        mDataList = items;
        notifyDataSetChanged();
    }

    public void setSellStatus(String sellStatus){
        mSellStatus = sellStatus;
    }

    public void setCooperationtag(String cooperationtag){
        mCooperationtag = cooperationtag;
    }
}
