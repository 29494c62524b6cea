/*
 * Shows quick filter conditions as a row of chips in a layout the caller chooses, with spacers at
 * the two ends. Each chip is styled by the item's own selected flag. The layout must contain
 * tv_name, view_left and view_right.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.List;

public class QuickFilterAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object mod) {
        HouseFilterCondition.FilterCondition item = (HouseFilterCondition.FilterCondition) mod;
        bindFilterCondition(helper, item);
    }

    /**
     * layoutResId and the initial data list go straight to BaseQuickAdapter.
     */
    public QuickFilterAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindFilterCondition(BaseViewHolder holder, HouseFilterCondition.FilterCondition condition) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(condition.getName());

        // setGone(id, true) shows the view: the left spacer shows on the first row only and the
        // right one on the last; a single row shows both. Each branch sets the state because
        // holders are recycled.
        if(holder.getAdapterPosition() == 0){
            holder.setGone(R.id.view_left,true);
        }else{
            holder.setGone(R.id.view_left,false);
        }

        // Compared against mData at bind time, so after items are appended the old last row keeps
        // its right spacer until it is rebound.
        if(holder.getAdapterPosition() == mData.size()-1){
            holder.setGone(R.id.view_right,true);
        }else{
            holder.setGone(R.id.view_right,false);
        }

        // Selection lives on each condition rather than in the adapter, so callers change the flag
        // and notify the adapter to restyle; each branch sets both background and text color.
        if(condition.selected){
            name.setBackground(mContext.getResources().getDrawable(R.drawable.shap_solid_colorf3f6f9_radius2));
            name.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
        }else{
            name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_colorf3f6f9_radius4));
            name.setTextColor(mContext.getResources().getColor(R.color._566366));
        }
    }
}
