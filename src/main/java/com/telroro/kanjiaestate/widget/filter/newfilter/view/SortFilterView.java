/*
 * Single-choice sort menu that lists the conditions under key "s" of the filter data with
 * SortListAdapter. Each condition's own selected flag holds the choice. Tapping a row sends a
 * tracking event for the current page, moves the flag to that row, redraws and calls the done
 * listener. isSelected treats index 0 as the default choice. reset only sends a sort-click
 * tracking event and leaves the flags untouched. setPageName must run before any tap or reset, as
 * both compare pageName.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterMenu;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.SortListAdapter;

import java.util.List;
import java.util.Map;

public class SortFilterView extends FrameLayout implements FilterMenu {

    // 筛选总数据
    private Map<String, List<HouseFilterCondition.FilterCondition>> filterData;
    /**
     * The same list object as filterData.get("s"), so flag changes made here are seen by whoever
     * holds the filter data.
     */
    private List<HouseFilterCondition.FilterCondition> conditions;

    @BindView(R.id.rv_sort_filter)
    RecyclerView mRv;

    private SortListAdapter adapter;

    // 筛选回调
    private FilterDoneListener filterDoneListener;

    //页面统计名称
    private String pageName;

    public SortFilterView(Context context) {
        // Chains to the three-argument constructor, then inflates here, since no XML inflation
        // will trigger onFinishInflate.
        this(context, null);
        onFinishInflate();
    }

    public SortFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_sort_filter, this);
        ButterKnife.bind(this);

        adapter = new SortListAdapter();

        mRv.setAdapter(adapter);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tracking uses the tapped position and name before the flags move; any page not
                // named is tracked as the project list.
                if (pageName.equals("p_home")) {
                    HomeTracker.trackSortItemClick(position, conditions.get(position).name);
                } else if (pageName.equals("p_project_search_result_list")) {
                    SearchResultTracker.trackSortItemClick(position, conditions.get(position).name);
                } else {
                    ProjectListTracker.trackSortItemClick(position, conditions.get(position).name);
                }

                // Every flag is cleared before one is set, so one row ends up selected; the full
                // notify also redraws the row that was checked before.
                for (HouseFilterCondition.FilterCondition filterCondition : conditions) {
                    filterCondition.selected = false;
                }
                conditions.get(position).selected = true;
                SortFilterView.this.adapter.notifyDataSetChanged();

                // 筛选完成
                if (filterDoneListener != null) {
                    filterDoneListener.onFilterDone();
                }
            }
        });

    }

    @Override
    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        this.filterData = filterData;
        // A map without "s" leaves conditions null; isSelected then returns false and getClickType
        // returns "".
        conditions = filterData.get("s");
        adapter.setNewData(conditions);
    }

    public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterData() {
        return filterData;
    }


    @Override
    public String getMenuTitle() {
        // The title is fixed whatever the selection.
        return "排序";
    }

    @Override
    public boolean isSelected() {
        if (conditions == null) return false;

        // 第一个为默认项
        for (int i = 1; i < conditions.size(); i++) {
            if (conditions.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    //获取点击行为
    public String getClickType() {
        if (conditions == null) {
            return "";
        }

        // Returns "1" when the selected row has value "0", and "2" otherwise, including when no
        // row is selected. Example: the selected row's value is "3", so the result is "2".
        for (int i = 0; i < conditions.size(); i++) {
            HouseFilterCondition.FilterCondition filterCondition = conditions.get(i);
            if (filterCondition.selected && "0".equals(filterCondition.value)) {
                return "1";
            }
        }
        return "2";
    }

    @Override
    public void reset() {

        // Home is tracked without a click type; the other pages pass getClickType().
        if (pageName.equals("p_home")) {
            HomeTracker.trackSortClick();
        } else if (pageName.equals("p_project_search_result_list")) {
            SearchResultTracker.trackSortClick(getClickType());
        } else {
            ProjectListTracker.trackSortClick(getClickType());
        }
    }

    @Override
    public void setOnFilterDone(FilterDoneListener filterDoneListener) {
        this.filterDoneListener = filterDoneListener;
    }

    public void setFilterCondition(HouseFilterCondition.FilterCondition filterCondition) {

    }

    @Override
    public void setFilterConditionIsMoreSelect(Map<String, Boolean> filterConditionIsMoreSelect) {

    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
