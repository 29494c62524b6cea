package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * One text row of a filter list.
 */
public class FilterItemViewHolder extends RecyclerView.ViewHolder {
    public final View mItemView;
    public final TextView mItemValue;

    public FilterItemViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        mItemValue = itemView.findViewById(R.id.text_item_text);
    }
}
