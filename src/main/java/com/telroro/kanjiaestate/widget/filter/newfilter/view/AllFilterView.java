/*
 * A panel that lists every filter condition in one scrolling list, with a reset button and a
 * button that shows how many projects match. Its rows come from the FilterDataSource passed to
 * setOnFilterListener. That source must be set before refresh, which builds the adapter on its
 * first call and only swaps in new data after that. Both button clicks go back to the same source
 * as numeric actions, and showProjectCount decides which action the second button sends.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.AllFilterContract;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.AllFilterAdapter;
import com.jess.arms.utils.ArmsUtils;

public class AllFilterView extends FrameLayout implements View.OnClickListener, AllFilterContract {
    @BindView(R.id.tv_reset)
    TextView mResetTv;
    @BindView(R.id.rv_filter_all)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_see_project)
    TextView mSeeProjectTv;

    private FilterDataSource filterListener;
    private AllFilterAdapter filterAdapter;
    /**
     * Starts empty and is only replaced by a non-empty name, so the tracking call in refresh
     * always gets a non-null page name.
     */
    private String pageName = "";

    /**
     * 是否有项目可展示，true-有,false-无
     */
    private boolean hasProjects;

    /**
     * When the view is created from code, no inflation callback arrives, so this constructor calls
     * onFinishInflate itself to inflate the layout and bind the views. The XML constructors rely
     * on the framework to call it after inflation.
     */
    public AllFilterView(Context context) {
        super(context);
        onFinishInflate();
    }

    public AllFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates view_filter_all with this FrameLayout as its root, so that ButterKnife.bind on
        // the next line finds tv_reset, rv_filter_all and tv_see_project among the children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_all, this);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(getContext()));
        // Stops the list from passing its scrolling to a nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mResetTv.setOnClickListener(this);
        mSeeProjectTv.setOnClickListener(this);
    }

    /**
     * Stores the flag that onClick uses to choose action 2 or 3. With projects, the count is
     * formatted into see_project_num, so 12 is passed as the string "12". Without projects, the
     * button shows the reload text.
     */
    public void showProjectCount(boolean hasProject, int count) {
        hasProjects = hasProject;
        if (hasProject) {
            mSeeProjectTv.setText(BaseApplication.getInstance().getString(R.string.see_project_num, "" + count));
        } else {
            mSeeProjectTv.setText(getContext().getString(R.string.reload));
        }
    }


    @Override
    public void setOnFilterListener(FilterDataSource filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void refresh() {
        // The first call with a listener creates the adapter, and later calls reuse it and replace
        // its data. If no listener has been set yet, no adapter is made and the list stays empty.
        if (filterAdapter != null) {
            filterAdapter.setNewData(FilterConditionHelper.toAdapterData(filterListener.getAllConditions()));
        } else if (filterListener != null) {
            filterAdapter = new AllFilterAdapter(FilterConditionHelper.toAdapterData(filterListener.getAllConditions()), filterListener);
            mRecyclerView.setAdapter(filterAdapter);
        }

        // Jumps back to the first row so a reopened panel always starts at the top. The show event
        // passes pageName as both page arguments and the currently selected conditions as its
        // value.
        mRecyclerView.scrollToPosition(0);
        if (filterListener != null) {
            ActionTracker.trackAllFilterShow(pageName, pageName, FilterConditionHelper.toTrackValue(filterListener.getSelectedConditions()));
        }
    }

    @Override
    public void setPageName(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            this.pageName = pageName;
        }
    }

    public void notifyAdapterChanged() {
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Rebuilds the rows from the full condition list and then clears the adapter's selection.
        // The button falls back to the plain see_project text, without a count.
        if (filterAdapter != null) {
            filterAdapter.setNewData(FilterConditionHelper.toAdapterData(filterListener.getAllConditions()));
            filterAdapter.resetSelection();
        }
        if (mSeeProjectTv != null) {
            mSeeProjectTv.setText(getContext().getString(R.string.see_project));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                if (filterListener != null) {
                    // Both selection collections are cleared in place before action 1 is sent, so
                    // the listener already sees an empty selection when it handles the reset.
                    filterListener.getSelectedConditions().clear();
                    filterListener.getSelectedOptions().clear();
                    filterListener.onFilterAction(1);
                }
                break;
            case R.id.tv_see_project:
                if (filterListener != null) {
                    // Uses the flag from the last showProjectCount call: true sends 2 and false
                    // sends 3. Before any count has been shown the flag is false, so 3 is sent.
                    filterListener.onFilterAction(hasProjects ? 2 : 3);
                }
                break;
            default:
                break;
        }
    }
}
