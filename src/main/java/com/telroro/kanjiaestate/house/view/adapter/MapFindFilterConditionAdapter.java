/*
 * Shows map search filter conditions as buttons, giving the first button a 20dp left margin and
 * the rest none.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

public class MapFindFilterConditionAdapter extends BaseQuickAdapter {
    /**
     * Holds the params of the last bound button; each bind overwrites it, so it has no meaning
     * between binds.
     */
    RelativeLayout.LayoutParams layoutParams;

    @Override
    protected void convert(BaseViewHolder helper, Object mod) {
        HouseFilterCondition.FilterCondition item = (HouseFilterCondition.FilterCondition) mod;
        bindFilterCondition(helper, item);
    }

    public MapFindFilterConditionAdapter() {
        super(R.layout.item_map_find_filter_record_new);
    }

    protected void bindFilterCondition(BaseViewHolder holder, HouseFilterCondition.FilterCondition condition) {
        // The cast requires the button's parent to be a RelativeLayout.
        layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.btn_filter_type).getLayoutParams();
        // only the first item gets a left margin
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = SizeUtils.dp2px(20.0F);
        } else {
            // Reset to 0 because a recycled holder may last have shown the first row.
            layoutParams.leftMargin = 0;
        }
        // Setting the params back makes the view lay out again with the new margin.
        holder.getView(R.id.btn_filter_type).setLayoutParams(layoutParams);
        holder.setText(R.id.btn_filter_type, condition.name);
    }
}
