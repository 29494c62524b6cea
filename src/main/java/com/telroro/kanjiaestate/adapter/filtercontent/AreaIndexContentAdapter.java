/*
 * Shows a list of area conditions as text rows, highlights the row whose index equals
 * mCheckItemPosition and reports taps to an OnItemIndexClickListener. Callers add rows with
 * setData, move the highlight with setCheckItem and register the listener; each of the first two
 * calls redraws the whole list.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.listener.OnItemIndexClickListener;

import java.util.LinkedList;
import java.util.List;

public class AreaIndexContentAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called; -1 turns off
     * recolouring in fillItemValue.
     */
    private int mCheckItemPosition = 0;
    List<SerachConditionsRes.AreaCondition> mAreaConditionList = new LinkedList<>();

    private OnItemIndexClickListener mItemClickListener;

    public void setItemClickListener(OnItemIndexClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Redraws every row so the old highlight is cleared and the new one applied; no range check is
     * made against the list size.
     */
    public void setCheckItem(int position) {
        this.mCheckItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows rather than replacing them; a null list is ignored and nothing
     * is redrawn.
     */
    public void setData(List<SerachConditionsRes.AreaCondition> areaConditionList) {
        if (areaConditionList != null) {
            this.mAreaConditionList.addAll(areaConditionList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row is not attached to the RecyclerView here.
        return new FilterItemViewHolder(View.inflate(parent.getContext(), R.layout.item_text, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FilterItemViewHolder itemHolder = (FilterItemViewHolder) holder;
        itemHolder.mItemValue.setText(mAreaConditionList.get(position).name);
        fillItemValue(itemHolder, position);
        // The listener receives the bind-time position and the condition at that index; taps are
        // dropped while no listener is set.
        itemHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemIndexClick(position,mAreaConditionList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaConditionList.size();
    }

    /**
     * Compares the row index with mCheckItemPosition. For example, with mCheckItemPosition 2, row
     * 2 gets the selected colour and the others get the unselected colour; with -1, the text
     * colour a reused row already had is left unchanged.
     */
    public void fillItemValue(RecyclerView.ViewHolder viewHolder, int position) {
        FilterItemViewHolder itemHolder = (FilterItemViewHolder) viewHolder;

        if (mCheckItemPosition != -1) {
            if (mCheckItemPosition == position) {//选中样式
                itemHolder.mItemValue.setTextColor(Color.parseColor("#48B3E2"));
            } else {//未选中样式
                itemHolder.mItemValue.setTextColor(Color.parseColor("#666666"));
            }
        }
    }


}
