/*
 * Shows a room-type filter panel: a four-column grid whose choices are held by RoomFilterAdapter,
 * plus cancel and confirm buttons. The host loads it through setFilterData or setFilterCondition
 * and reads back menuTitle and selected. Those two fields are cached copies that are re-read from
 * the adapter after every change. Confirming applies the adapter's pending choices and calls the
 * done listener. Cancelling sends a tracking event for the page given to setPageName and drops the
 * pending choices, so setPageName must run before cancel is pressed.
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

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterMenu;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.RoomFilterAdapter;

import java.util.List;
import java.util.Map;

public class RoomFilterView extends FrameLayout implements FilterMenu {

    @BindView(R.id.rv_room_filter)
    RecyclerView mRvRoom;
    /**
     * Title shown on the menu tab until the adapter supplies one; overwritten after every
     * selection change.
     */
    private String menuTitle = "户型";
    /**
     * Cached copy of adapter.hasSelection(), returned by isSelected().
     */
    private boolean selected = false;

    private RoomFilterAdapter adapter;

    // 筛选总数据
    private Map<String, List<HouseFilterCondition.FilterCondition>> filterData;

    // 筛选完成回调
    private FilterDoneListener filterDoneListener;

    private String pageName;

    /**
     * A view built in code is not inflated from XML, so the framework never calls onFinishInflate;
     * calling it here inflates the layout and binds views. The XML constructors rely on the
     * framework's own call.
     */
    public RoomFilterView(Context context) {
        super(context);
        onFinishInflate();
    }

    public RoomFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating into this view must come before ButterKnife.bind, or mRvRoom would not be
        // found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_room, this);
        ButterKnife.bind(this);

        initRecycler();

    }

    public void initRecycler() {

        // The adapter must exist before the span lookup below runs, because the lookup queries it
        // by position.
        adapter = new RoomFilterAdapter(getContext());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // Option items take one of the four columns, so up to four options share a row; any other
        // item spans all four columns and sits alone. Example: one non-option item followed by six
        // options lays out as rows of 1, 4 and 2 items.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isOptionItem(position)) {
                    return 1;
                }
                return 4;
            }
        });

        mRvRoom.setLayoutManager(gridLayoutManager);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRvRoom.getItemAnimator();
        // Turning off change animations stops rows from cross-fading each time the adapter
        // notifies an item change.
        itemAnimator.setSupportsChangeAnimations(false);

        mRvRoom.setAdapter(adapter);

        adapter.attachRecyclerView(mRvRoom);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_ensure})
    public void clickDone(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:

                // The tracking value is read before cancelSelection, so the event reports the
                // choices as they stood when cancel was tapped. Any page other than the two named
                // is tracked as home.
                if (pageName.equals("p_project_list")) {
                    ProjectListTracker.trackCancelClick("m_house_type_filter", adapter.getTrackValue());
                } else if (pageName.equals("p_project_search_result_list")) {
                    SearchResultTracker.trackCancelClick("m_house_type_filter", adapter.getTrackValue());
                } else {
                    HomeTracker.trackCancelClick("m_house_type_filter", adapter.getTrackValue());
                }

                adapter.cancelSelection();
                break;
            case R.id.tv_ensure:


                // An invalid pending selection is ignored entirely: nothing is applied, the title
                // stays as it was and the listener is not called.
                if (!adapter.isSelectionValid()) return;
                // The selection is applied first so that getSelectedTitle and hasSelection read
                // the applied state.
                adapter.applySelection();
                menuTitle = adapter.getSelectedTitle();
                selected = adapter.hasSelection();

                if (filterDoneListener != null) {
                    filterDoneListener.onFilterDone();
                }

                break;
        }
    }


    @Override
    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        this.filterData = filterData;

        // Title and flag are re-read because the new data may carry choices that are already
        // selected.
        adapter.setFilterData(filterData);
        menuTitle = adapter.getSelectedTitle();
        selected = adapter.hasSelection();

        // Bottom padding is 74dp when the data has the "d" key and 56dp otherwise; top is 16dp and
        // the sides 9dp. Null data takes the 56dp branch.
        if (filterData != null && filterData.containsKey("d"))
            mRvRoom.setPadding(SizeUtils.dp2px(9.0F), SizeUtils.dp2px(16.0F), SizeUtils.dp2px(9.0F), SizeUtils.dp2px(74.0F));
        else
            mRvRoom.setPadding(SizeUtils.dp2px(9.0F), SizeUtils.dp2px(16.0F), SizeUtils.dp2px(9.0F), SizeUtils.dp2px(56.0F));

    }

    public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterData() {
        return filterData;
    }


    @Override
    public String getMenuTitle() {
        return menuTitle;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void reset() {
        // Clears, then refreshes, then re-reads title and flag; unlike confirm, reset does not
        // notify the done listener.
        adapter.clearSelection();
        adapter.refreshSelection();
        menuTitle = adapter.getSelectedTitle();
        selected = adapter.hasSelection();

    }

    @Override
    public void setOnFilterDone(FilterDoneListener filterDoneListener) {
        this.filterDoneListener = filterDoneListener;
    }

    public void setFilterCondition(HouseFilterCondition.FilterCondition filterCondition) {

        // Selects one condition from code and reports completion at once; the done listener must
        // already be set.
        adapter.selectCondition(filterCondition);
        menuTitle = adapter.getSelectedTitle();
        selected = adapter.hasSelection();

        // 筛选完成
        filterDoneListener.onFilterDone();
    }

    @Override
    public void setFilterConditionIsMoreSelect(Map<String, Boolean> filterConditionIsMoreSelect) {

    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
