/*
 * Binds sort conditions for the B-style sort view, with selection held in the FilterDataSource's
 * maps. A tap replaces the selection within the condition's group, redraws, sends a tracking event
 * on the two list pages and reports code 4 to the source. A row's text colour follows whether the
 * source's selected map contains it.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;

import java.util.HashMap;
import java.util.List;

/**
 * 排序B样式
 */
public class SortListBAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    private FilterDataSource dataSource;
    /**
     * The "" default is always overwritten by the constructor.
     */
    private String pageName = "";

    public SortListBAdapter(FilterDataSource dataSource, String pageName) {
        super(R.layout.item_sort_filter_b_view);
        this.dataSource = dataSource;
        this.pageName = pageName;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {
        TextView textView = helper.getView(R.id.tv_sort_content);
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_root);
        textView.setText(item.getName());
        // The click listener sits on the row's root layout and is set again on every bind.
        constraintLayout.setOnClickListener(v -> onItemClick(item, helper, v));

        boolean isFilterSelected = isConditionSelected(item);
        updateTextColor(textView, isFilterSelected);
    }

    private void onItemClick(HouseFilterCondition.FilterCondition filterCondition, BaseViewHolder holder, View view) {
        toggleCondition(filterCondition);
        notifyDataSetChanged();

        // The row's layout position is sent with its name; pages other than the two named send no
        // event.
        int position = holder.getLayoutPosition();
        if (pageName.equals("p_project_search_result_list")) {
            SearchResultTracker.trackSortItemClick(position, filterCondition.getName());
        } else if (pageName.equals("p_project_list")) {
            ProjectListTracker.trackSortItemClick(position, filterCondition.getName());
        }

        if (dataSource != null) {
            dataSource.onConditionChanged(4);
        }
    }

    private void toggleCondition(HouseFilterCondition.FilterCondition filterCondition) {
        if (dataSource != null) {
            HashMap<String, List<String>> selectedConditions = dataSource.getSelectedConditions();
            HashMap<String, List<String>> selectedIds = dataSource.getSelectedIds();
            // The group is cleared before adding, so tapping the selected row keeps it selected
            // and does not turn it off.
            FilterConditionHelper.clearConditionGroup(selectedConditions, selectedIds, filterCondition);
            FilterConditionHelper.addCondition(selectedConditions, selectedIds, filterCondition);
        }
    }

    private boolean isConditionSelected(HouseFilterCondition.FilterCondition filterCondition) {
        return dataSource != null && FilterConditionHelper.containsCondition(dataSource.getSelectedConditions(), filterCondition);
    }

    /**
     * Both branches set a colour, so a recycled row never keeps the other state's colour.
     */
    private void updateTextColor(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_00c0eb));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_031A1F));
        }
    }
}
