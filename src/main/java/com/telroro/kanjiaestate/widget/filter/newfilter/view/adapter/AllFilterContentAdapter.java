/*
 * Renders one group of filter options as tappable chips and toggles them in the selection maps
 * held by the FilterDataSource. Each bind draws a chip as selected or not by whether the source's
 * selected-conditions map contains it. The item's own fields are not consulted for this. A tap
 * updates the maps, redraws the whole list and reports the change to the source with code 0. With
 * no data source, taps change nothing and every chip draws unselected.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;

import java.util.HashMap;
import java.util.List;

public class AllFilterContentAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    private FilterDataSource dataSource;

    public AllFilterContentAdapter(FilterDataSource dataSource) {
        super(R.layout.item_filter_all_content);
        this.dataSource = dataSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.name);
        // The listener is set again on every bind, so a recycled view acts on the item it now
        // shows.
        tvContent.setOnClickListener(v -> onItemClick(item, v));

        boolean isContentSelected = isConditionSelected(item);
        updateItemStyle(tvContent, isContentSelected);
    }

    private void onItemClick(HouseFilterCondition.FilterCondition filterCondition, View view) {
        toggleCondition(filterCondition);
        // The whole list is redrawn because a toggle can also remove other chips in the group or
        // related conditions, not only the tapped one.
        notifyDataSetChanged();
        if (dataSource != null) {
            dataSource.onConditionChanged(0);
        }
    }

    private void toggleCondition(HouseFilterCondition.FilterCondition filterCondition) {
        if (dataSource != null) {
            HashMap<String, List<String>> selectedConditions = dataSource.getSelectedConditions();
            HashMap<String, List<String>> selectedIds = dataSource.getSelectedIds();
            HashMap<String, Boolean> isMoreHashMap = dataSource.getMultiSelectMap();
            // prepareToggle runs before either branch, on every tap.
            FilterConditionHelper.prepareToggle(selectedConditions, selectedIds, filterCondition);

            // 可多选的条件
            if (FilterConditionHelper.isMultiSelect(isMoreHashMap, filterCondition)) {
                if (FilterConditionHelper.containsCondition(selectedConditions, filterCondition)) {
                    FilterConditionHelper.removeCondition(selectedConditions, selectedIds, filterCondition);
                } else {
                    FilterConditionHelper.removeRelatedConditions(selectedConditions, selectedIds, filterCondition);
                    FilterConditionHelper.addCondition(selectedConditions, selectedIds, filterCondition);
                }
            } else {
                // Single-select: the group is cleared on both paths. Example: A is selected and B
                // is tapped, so A goes and B is added; tapping B again leaves the group empty.
                if (FilterConditionHelper.containsCondition(selectedConditions, filterCondition)) {
                    FilterConditionHelper.clearConditionGroup(selectedConditions, selectedIds, filterCondition);
                    FilterConditionHelper.removeRelatedConditions(selectedConditions, selectedIds, filterCondition);
                } else {
                    FilterConditionHelper.clearConditionGroup(selectedConditions, selectedIds, filterCondition);
                    FilterConditionHelper.removeRelatedConditions(selectedConditions, selectedIds, filterCondition);
                    FilterConditionHelper.addCondition(selectedConditions, selectedIds, filterCondition);
                }
            }
        }
    }

    private boolean isConditionSelected(HouseFilterCondition.FilterCondition filterCondition) {
        return dataSource != null && FilterConditionHelper.containsCondition(dataSource.getSelectedConditions(), filterCondition);
    }

    private void updateItemStyle(TextView textView, boolean isSelected) {
        // Both branches set colour, bold and background, so a recycled chip never keeps the other
        // state's look.
        if (isSelected) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_00c0eb));
            textView.getPaint().setFakeBoldText(true);
            textView.setBackgroundResource(R.drawable.shape_solideffbfe_stroke64d8f2_radius13);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_031A1F));
            textView.getPaint().setFakeBoldText(false);
            textView.setBackgroundResource(R.drawable.shape_solidf4f7f9_radius13);
        }
    }

}
