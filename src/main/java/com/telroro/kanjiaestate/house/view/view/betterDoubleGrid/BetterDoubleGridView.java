/*
 * A white LinearLayout that shows five groups of filter options in a four-column grid, with clear
 * and confirm buttons. build() must run before setData, refreshData or a button click, because it
 * creates doubleGridAdapter, which all of them use. Clearing only resets the options' selected
 * flags. Confirming copies those flags into the adapter's per-group index maps and then notifies
 * the OnFilterDoneListener. Callers read the confirmed choices through the getSelected*Map
 * methods.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.List;
import java.util.Map;

/**
 * Description: 二级筛选栏目
 */

public class BetterDoubleGridView extends LinearLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_confirm_container)
    LinearLayout llConfirmContainer;

    /**
     * Set through setOnFilterDoneListener; it is called only from the confirm branch of clickDone.
     */
    private OnFilterDoneListener mOnFilterDoneListener;

    /**
     * One list per condition group; null means the group is absent and counts as size 0
     * everywhere.
     */
    private List<HouseFilterCondition.FilterCondition> mTypeList, mSaleList, mDevelopList, mAreaList, mFeatureList;
    /**
     * Created in build(); it owns the selection maps that the getters return.
     */
    private DoubleGridAdapter doubleGridAdapter;

    public BetterDoubleGridView(Context context) {
        this(context, null);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one- and two-argument constructors inflate the layout and bind the views through
        // init.
        init(context);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // Inflates the merge layout directly into this view; ButterKnife.bind must follow so that
        // the bound fields find the inflated children.
        inflate(context, R.layout.merge_filter_double_grid, this);
        ButterKnife.bind(this, this);
    }

    public BetterDoubleGridView build() {
        // Four columns. Option cells take one span each, and each group's heading row takes all
        // four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each size counts the group's items plus one heading row, so these sums are the
                // positions where headings fall. For example, with 3 type items and 2 sale items,
                // positions 0, 4 and 7 are full width. Groups are summed in the order type, sale,
                // area, feature, developer.
                if (position == 0 || position == typeSize() ||
                        position == typeSize() + saleSize() ||
                        position == typeSize() + saleSize() + areaSize() ||
                        position == typeSize() + saleSize() + areaSize() + featureSize() ||
                        position == typeSize() + saleSize() + areaSize() + featureSize() + developerSize()) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Replaces any earlier adapter, so maps from a previous build are lost.
        doubleGridAdapter = new DoubleGridAdapter(getContext());
        recyclerView.setAdapter(doubleGridAdapter);
        return this;
    }

    /**
     * Returns this so the call can be chained with build().
     */
    public BetterDoubleGridView setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
        return this;
    }

    @OnClick({R.id.tv_clear_condition, R.id.tv_confirm_condition})
    public void clickDone(View view) {
        switch (view.getId()) {
            // Only the selected flags are reset and the grid redrawn; the adapter's maps keep the
            // last confirmed choice until confirm is pressed.
            case R.id.tv_clear_condition:
                if (mTypeList != null) {
                    for (int i = 0; i < mTypeList.size(); i++) {
                        mTypeList.get(i).selected = false;
                    }
                }
                if (mDevelopList != null) {
                    for (int i = 0; i < mDevelopList.size(); i++) {
                        mDevelopList.get(i).selected = false;
                    }
                }
                if (mSaleList != null) {
                    for (int i = 0; i < mSaleList.size(); i++) {
                        mSaleList.get(i).selected = false;
                    }
                }
                if (mFeatureList != null) {
                    for (int i = 0; i < mFeatureList.size(); i++) {
                        mFeatureList.get(i).selected = false;
                    }
                }
                if (mAreaList != null) {
                    for (int i = 0; i < mAreaList.size(); i++) {
                        mAreaList.get(i).selected = false;
                    }
                }
                doubleGridAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm_condition:
                // Each map is rebuilt from the current flags, one entry per index, both true and
                // false.
                doubleGridAdapter.selectedTypePosMap.clear();
                if (mTypeList != null) {
                    for (int i = 0; i < mTypeList.size(); i++) {
                        // Maps are keyed by index within each list. Each map is emptied first,
                        // so it holds only entries for the list's current size.
                        doubleGridAdapter.selectedTypePosMap.put(i, mTypeList.get(i).selected);
                    }
                }
                doubleGridAdapter.selectedDevelopPosMap.clear();
                if (mDevelopList != null) {
                    for (int i = 0; i < mDevelopList.size(); i++) {
                        doubleGridAdapter.selectedDevelopPosMap.put(i, mDevelopList.get(i).selected);
                    }
                }
                doubleGridAdapter.selectedSalePosMap.clear();
                if (mSaleList != null) {
                    for (int i = 0; i < mSaleList.size(); i++) {
                        doubleGridAdapter.selectedSalePosMap.put(i, mSaleList.get(i).selected);
                    }
                }
                doubleGridAdapter.selectedFeaturePosMap.clear();
                if (mFeatureList != null) {
                    for (int i = 0; i < mFeatureList.size(); i++) {
                        doubleGridAdapter.selectedFeaturePosMap.put(i, mFeatureList.get(i).selected);
                    }
                }
                doubleGridAdapter.selectedAreaPosMap.clear();
                if (mAreaList != null) {
                    for (int i = 0; i < mAreaList.size(); i++) {
                        doubleGridAdapter.selectedAreaPosMap.put(i, mAreaList.get(i).selected);
                    }
                }
                if (mOnFilterDoneListener != null) {
                    // The listener runs after the maps above are refreshed, so getSelected*Map
                    // inside it returns the selection just confirmed.
                    mOnFilterDoneListener.onFilterDone("筛选", "", "", "", true);
                }
                break;
        }
    }

    /**
     * Returns the adapter's own map object, not a copy, so the next confirm clears and refills
     * what a caller holds.
     */
    public Map<Integer, Boolean> getSelectedTypeMap() {
        return doubleGridAdapter.selectedTypePosMap;
    }

    public Map<Integer, Boolean> getSelectedSaleMap() {
        return doubleGridAdapter.selectedSalePosMap;
    }

    public Map<Integer, Boolean> getSelectedAreaMap() {
        return doubleGridAdapter.selectedAreaPosMap;
    }

    public Map<Integer, Boolean> getSelectedFeatureMap() {
        return doubleGridAdapter.selectedFeaturePosMap;
    }

    public Map<Integer, Boolean> getSelectedDevelopMap() {
        return doubleGridAdapter.selectedDevelopPosMap;
    }

    /**
     * Reads each group under its key as it stands; a missing key gives a null list, which span
     * sizes and clear/confirm treat as empty. data itself must be non-null.
     */
    public void setData(Map<String, List<HouseFilterCondition.FilterCondition>> data) {
        mTypeList = data.get("e");
        mDevelopList = data.get("l");
        mSaleList = data.get("j");
        mAreaList = data.get("g");
        mFeatureList = data.get("h");

        doubleGridAdapter.setData(mTypeList, mDevelopList, mSaleList, mAreaList, mFeatureList);
    }

    public void refreshData(List<HouseFilterCondition.FilterCondition> typeList,
                            List<HouseFilterCondition.FilterCondition> developList,
                            List<HouseFilterCondition.FilterCondition> saleList,
                            List<HouseFilterCondition.FilterCondition> areaList,
                            List<HouseFilterCondition.FilterCondition> featureList) {
        // The fields used for span sizes, clear and confirm are updated along with the adapter.
        mTypeList = typeList;
        mDevelopList = developList;
        mSaleList = saleList;
        mAreaList = areaList;
        mFeatureList = featureList;
        doubleGridAdapter.setData(typeList, developList, saleList, areaList, featureList);
    }

    /**
     * One heading row plus the items; a null list adds no heading at all.
     */
    public int typeSize() {
        return mTypeList == null ? 0 : mTypeList.size() + 1;
    }

    public int developerSize() {
        return mDevelopList == null ? 0 : mDevelopList.size() + 1;
    }

    public int featureSize() {
        return mFeatureList == null ? 0 : mFeatureList.size() + 1;
    }


    public int saleSize() {
        return mSaleList == null ? 0 : mSaleList.size() + 1;
    }

    public int areaSize() {
        return mAreaList == null ? 0 : mAreaList.size() + 1;
    }
}
