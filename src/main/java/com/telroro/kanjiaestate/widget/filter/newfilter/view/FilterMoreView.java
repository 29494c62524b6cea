/*
 * A "more" filter menu that hands most of its state to a FilterMoreAdapter. The groups found under
 * "e", "j", "n", "h" and "l" are wrapped as numbered HouseFilterCondition sections, in that fixed
 * order, and shown in one list. The adapter holds the selection, the menu title, the done listener
 * and the multi-select flags. This view forwards the filter data to it, restores the selection
 * from that data on refresh, and routes the cancel and ensure clicks to it.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.FilterMoreAdapter;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterMenu;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterMoreView extends FrameLayout implements View.OnClickListener, FilterMenu {
    private RecyclerView recyclerView;

    private Map<String, List<HouseFilterCondition.FilterCondition>> filterData;
    private FilterMoreAdapter moreAdapter;
    /**
     * Passed to the adapter when it is built and refilled in place by buildConditions; the field
     * is never reassigned.
     */
    private ArrayList<HouseFilterCondition> conditions = new ArrayList<>();
    private String pageName;

    /**
     * Every constructor inflates and builds the adapter at once, so there is no separate inflation
     * step.
     */
    public FilterMoreView(Context context) {
        super(context);
        initViews();
    }

    public FilterMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_more, this);
        recyclerView = findViewById(R.id.rv_filter);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView ensureTv = findViewById(R.id.tv_ensure);
        cancelTv.setOnClickListener(this);
        ensureTv.setOnClickListener(this);
        // The adapter exists before any data arrives, so setOnFilterDone and
        // setFilterConditionIsMoreSelect can be forwarded at any time after construction.
        moreAdapter = new FilterMoreAdapter(conditions);
    }


    @Override
    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        // Clears the previous selections before rebuilding the sections, then restores the
        // selection from the new data.
        moreAdapter.clearSelections();
        this.filterData = filterData;
        buildConditions();
        moreAdapter.restoreFilter(filterData);
    }

    //按固定顺序构建更多筛选的分组
    private void buildConditions() {
        // Each key that is present becomes a section numbered 1 to 5 by its place in this order.
        // Absent keys are skipped without renumbering, so data holding only "j" and "h" gives
        // sections 2 and 4.
        conditions.clear();
        if (filterData.containsKey("e")) {
            conditions.add(new HouseFilterCondition(1, filterData.get("e")));
        }
        if (filterData.containsKey("j")) {
            conditions.add(new HouseFilterCondition(2, filterData.get("j")));
        }
        if (filterData.containsKey("n")) {
            conditions.add(new HouseFilterCondition(3, filterData.get("n")));
        }
        if (filterData.containsKey("h")) {
            conditions.add(new HouseFilterCondition(4, filterData.get("h")));
        }
        if (filterData.containsKey("l")) {
            conditions.add(new HouseFilterCondition(5, filterData.get("l")));
        }
        // The layout manager and adapter are attached again on every rebuild.
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(moreAdapter);
    }


    public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterData() {
        return filterData;
    }

    @Override
    public String getMenuTitle() {
        // The title is the adapter's summary text.
        return moreAdapter != null ? moreAdapter.getSummaryText() : "筛选";
    }

    @Override
    public void refresh() {
        recyclerView.scrollToPosition(0);
        // Re-applies the selection stored in filterData after scrolling back to the top.
        moreAdapter.restoreFilter(filterData);
    }

    @Override
    public boolean isSelected() {
        // The selection state is read straight from the adapter's selectedNames.
        return moreAdapter.selectedNames.size() > 0;
    }

    @Override
    public void setOnFilterDone(FilterDoneListener filterDoneListener) {
        moreAdapter.setOnFilterDone(filterDoneListener);
    }

    /**
     * 更新某个条件的选中状态
     */
    public void setFilterCondition(HouseFilterCondition.FilterCondition filterCondition) {
        // Conditions whose group is not in this menu's data are ignored.
        if (filterData.containsKey(filterCondition.parentKey)) {
            moreAdapter.updateCondition(filterData, filterCondition);
        }
    }

    /**
     * 更新筛选多选状态
     */
    @Override
    public void setFilterConditionIsMoreSelect(Map<String, Boolean> map) {
        moreAdapter.setSelectedStates(map);
    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // pageName must be set before cancel is clicked. The number of selected names is
                // logged before they are cleared.
                if (pageName.equals("p_project_list")) {
                    ProjectListTracker.trackFilterCancel("m_more_filter", "" + moreAdapter.selectedNames.size());
                } else if (pageName.equals("p_project_search_result_list")) {
                    SearchResultTracker.trackFilterCancel("m_more_filter", "" + moreAdapter.selectedNames.size());
                } else {
                    HomeTracker.trackFilterCancel("m_more_filter", "" + moreAdapter.selectedNames.size());
                }
                moreAdapter.clearSelections();
                break;
            case R.id.tv_ensure:
                // The adapter applies the choice to filterData and calls the done listener it was
                // given in setOnFilterDone.
                moreAdapter.applyFilter(filterData);
                break;
            default:
                break;
        }
    }
}
