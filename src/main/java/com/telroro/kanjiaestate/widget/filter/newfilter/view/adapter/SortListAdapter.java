/*
 * Binds each sort condition to a FilterCheckedTextView showing its name, checked when the
 * condition's selected flag is set. The flags are changed elsewhere, e.g. by SortFilterView, which
 * then calls notifyDataSetChanged.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

public class SortListAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    public SortListAdapter() {
        super(R.layout.item_sort_filter_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {
        FilterCheckedTextView checkedTextView = helper.getView(R.id.tv_item_filter);
        checkedTextView.setText(item.name);

        // Both states are set explicitly because a recycled view keeps its previous check.
        if (item.selected) {
            checkedTextView.setChecked(true);
        } else {
            checkedTextView.setChecked(false);
        }

    }
}
