/*
 * Hosts the B-style sort list in a vertical RecyclerView. Selection state lives in the
 * FilterDataSource given to setOnFilterListener. Each refresh builds a fresh SortListBAdapter
 * bound to that source and the current page name, loads the sort conditions taken from the source,
 * and sends a sort-click tracking event for the two list pages. Without a listener, refresh does
 * nothing.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.AllFilterContract;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.SortListBAdapter;
import com.jess.arms.utils.ArmsUtils;

/**
 * 排序筛选B样式
 */
public class SortFilterBView extends FrameLayout implements View.OnClickListener, AllFilterContract {

    @BindView(R.id.rv_filter_sort)
    RecyclerView mRecyclerView;

    private SortListBAdapter adapter;
    private FilterDataSource filterListener;
    /**
     * Defaults to "" so that the switch in refresh, which throws on a null string, always has a
     * value to compare.
     */
    private String pageName = "";

    /**
     * Built from code, so the layout is inflated here, because the framework only calls
     * onFinishInflate after XML inflation.
     */
    public SortFilterBView(Context context) {
        super(context);
        onFinishInflate();
    }

    public SortFilterBView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortFilterBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_sort_filter_b, this);
        ButterKnife.bind(this);

        initRecycler();
    }

    public void initRecycler() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(getContext()));
    }

    @Override
    public void setOnFilterListener(FilterDataSource filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void refresh() {

        if (filterListener != null) {

            // A new adapter is made on each refresh, so a page name set later only reaches the
            // adapter on the next refresh.
            adapter = new SortListBAdapter(filterListener, pageName);
            mRecyclerView.setAdapter(adapter);
            //设置数据
            adapter.setNewData(FilterConditionHelper.getSortConditions(filterListener.getFilterConditions()));

            // Only the two list pages send an event; any other name, including the default "",
            // sends none.
            switch (pageName) {
                case "p_project_list":
                    ProjectListTracker.trackSortClick(FilterConditionHelper.getSortTrackValue(filterListener.getSelectedConditions()));
                    break;
                case "p_project_search_result_list":
                    SearchResultTracker.trackSortClick(FilterConditionHelper.getSortTrackValue(filterListener.getSelectedConditions()));
                    break;
            }
        }
    }

    @Override
    public void setPageName(String pageName) {
        // Null or empty names are ignored, and the previous value is kept.
        if (!TextUtils.isEmpty(pageName)) {
            this.pageName = pageName;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
