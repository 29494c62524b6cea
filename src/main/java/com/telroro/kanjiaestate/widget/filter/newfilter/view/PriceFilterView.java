/*
 * A price filter menu that shows its options in a four-column grid through a PriceFilterAdapter,
 * which holds the selection, input checks and title. The view caches the adapter's title and
 * hasSelection at three points: after setFilterData, after a valid confirm, and after
 * setFilterCondition. getMenuTitle and isSelected therefore report the last applied state, not
 * edits still in progress. Confirm and setFilterCondition notify the FilterDoneListener, while
 * cancel logs and clears the adapter's pending selection.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterMenu;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.PriceFilterAdapter;

import java.util.List;
import java.util.Map;

public class PriceFilterView extends FrameLayout implements FilterMenu {
    @BindView(R.id.rv_prices_filter)
    RecyclerView mRvPrices;
    private PriceFilterAdapter priceAdapter;
    private Map<String, List<HouseFilterCondition.FilterCondition>> filterData;
    /**
     * Default label, shown until the adapter supplies a title.
     */
    private String title = "价格";
    private boolean hasSelection = false;
    private FilterDoneListener filterDoneListener;
    private String pageName;

    /**
     * When the view is created from code, no inflation callback arrives, so this constructor calls
     * onFinishInflate itself. The XML constructors rely on the framework to call it.
     */
    public PriceFilterView(Context context) {
        super(context);
        onFinishInflate();
    }

    public PriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_price, this);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        priceAdapter = new PriceFilterAdapter(getContext());
        // Grid items take one of the four spans, so four fit in a row. Every other row takes all
        // four spans and runs full width.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (priceAdapter.isGridItem(position)) {
                    return 1;
                }
                return 4;
            }
        });
        mRvPrices.setLayoutManager(manager);
        ((SimpleItemAnimator) mRvPrices.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvPrices.setAdapter(priceAdapter);
        priceAdapter.bindRecyclerView(mRvPrices);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ensure})
    public void clickDone(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // pageName must be set before cancel is clicked. The adapter's track value is
                // logged before its selection is cleared.
                if (pageName.equals("p_project_list")) {//列表页价格筛选
                    ProjectListTracker.trackFilterCancel("m_price_filter", priceAdapter.getTrackValue());
                } else if (pageName.equals("p_project_search_result_list")) {
                    SearchResultTracker.trackFilterCancel("m_price_filter", priceAdapter.getTrackValue());
                } else {
                    HomeTracker.trackFilterCancel("m_price_filter", priceAdapter.getTrackValue());
                }
                priceAdapter.clearSelection();
                break;
            case R.id.tv_ensure:
                // Invalid input ends the click early: nothing is saved, the cached title stays the
                // same and the listener is not called.
                if (!priceAdapter.isInputValid()) {
                    return;
                }
                // Saving comes first, so the title and hasSelection read next reflect the
                // confirmed choice.
                priceAdapter.saveSelection();
                title = priceAdapter.getTitle();
                hasSelection = priceAdapter.hasSelection();
                if (filterDoneListener != null) {
                    filterDoneListener.onFilterDone();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        this.filterData = filterData;
        // Right after the data is handed over, the title and selection state are cached for
        // getMenuTitle and isSelected.
        priceAdapter.setFilterData(filterData);
        title = priceAdapter.getTitle();
        hasSelection = priceAdapter.hasSelection();
    }

    public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterData() {
        return filterData;
    }

    @Override
    public String getMenuTitle() {
        return title;
    }

    @Override
    public boolean isSelected() {
        return hasSelection;
    }

    @Override
    public void refresh() {
        // Brings back the saved selection and then redraws the rows.
        priceAdapter.restoreSelection();
        priceAdapter.refreshViews();
    }

    @Override
    public void setOnFilterDone(FilterDoneListener filterDoneListener) {
        this.filterDoneListener = filterDoneListener;
    }

    /**
     * 选中某个价格条件并应用筛选
     */
    public void setFilterCondition(HouseFilterCondition.FilterCondition filterCondition) {
        // Applies the condition at once. The listener is called here without a null check, so
        // setOnFilterDone must have been called first.
        priceAdapter.setFilterCondition(filterCondition);
        title = priceAdapter.getTitle();
        hasSelection = priceAdapter.hasSelection();
        filterDoneListener.onFilterDone();
    }

    /**
     * No-op: this menu uses no multi-select flags.
     */
    @Override
    public void setFilterConditionIsMoreSelect(Map<String, Boolean> map) {

    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
