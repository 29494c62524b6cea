package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

/**
 * A list of activity filter options with one of them checked (compared by name and value).
 */
abstract class CheckedItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private CurrenCityInfo mChecked;

    public void setCheckTextColor(CurrenCityInfo checked) {
        mChecked = checked;
        notifyDataSetChanged();
    }

    boolean isChecked(CurrenCityInfo item) {
        return mChecked != null && TextUtils.equals(mChecked.name, item.name) && TextUtils.equals(mChecked.value, item.value);
    }

    View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
    }
}
