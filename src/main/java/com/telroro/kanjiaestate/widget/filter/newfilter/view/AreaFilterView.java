/*
 * A location filter menu with a left list of group tabs and one right-hand list per group. The
 * groups are keyed "a", "b", "i" and "x" and labelled 区域, 地铁, 环线 and 附近. setFilterData fills only
 * the groups present in the data, in that order, and setFilterConditionIsMoreSelect must be called
 * first because each adapter reads its multi-select flag from that map. Only one group holds a
 * selection at a time: selectedKey names it, and moving to another group clears the old one.
 * applyFilter copies the chosen positions into the shared condition objects' selected flags and
 * then notifies the FilterDoneListener. refresh reads those flags back, so applied choices survive
 * between openings.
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

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.track.event.HomeTracker;
import com.telroro.kanjiaestate.track.event.ProjectListTracker;
import com.telroro.kanjiaestate.track.event.SearchResultTracker;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.AreaLeftAdapter;
import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.AreaRightAdapter;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterMenu;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AreaFilterView extends FrameLayout implements View.OnClickListener, FilterMenu,
        AreaLeftAdapter.OnLeftItemClickListener, AreaRightAdapter.OnRightItemClickListener {
    private FilterDoneListener filterDoneListener;
    private Map<String, List<HouseFilterCondition.FilterCondition>> filterData;
    private Map<String, Boolean> moreSelectMap;
    private String title = "区域";

    private Context context;
    private RecyclerView leftRecycler;
    private RecyclerView areaRecycler;
    private RecyclerView loopRecycler;
    private RecyclerView subwayRecycler;
    private RecyclerView nearbyRecycler;
    private AreaLeftAdapter leftAdapter;
    private AreaRightAdapter areaAdapter;
    private AreaRightAdapter loopAdapter;
    private AreaRightAdapter subwayAdapter;
    private AreaRightAdapter nearbyAdapter;
    /**
     * recyclerViews and tabNames are filled in the same order, so left-list position i shows
     * recyclerViews.get(i). adapterMap finds a right-hand adapter by its group key.
     */
    private List<RecyclerView> recyclerViews = new ArrayList<>();
    private Map<String, AreaRightAdapter> adapterMap = new HashMap<>();
    private ArrayList<String> tabNames = new ArrayList<>();
    /**
     * Key of the group that currently owns the selection; an empty string means no group does.
     */
    private String selectedKey = "";
    /**
     * The group whose flags were last written or restored. applyFilter clears that group's flags
     * when the selection moves to a different group.
     */
    private String lastKey = "";//上一个选中的条件
    /**
     * True when the current group has at least one selected position; isSelected returns it.
     */
    private boolean hasSelection;

    /**
     * 首次设置筛选数据时不重置状态
     */
    private boolean firstLoad = true;
    private String pageName;

    public AreaFilterView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public AreaFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AreaFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Called from every constructor, so all three entry paths inflate view_filter_area, look up
     * the five lists and wire the cancel and ensure buttons.
     */
    protected void initViews() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_area, this);
        leftRecycler = findViewById(R.id.rv_left_check);
        areaRecycler = findViewById(R.id.rv_area);
        loopRecycler = findViewById(R.id.rv_loop);
        subwayRecycler = findViewById(R.id.rv_subway);
        nearbyRecycler = findViewById(R.id.rv_nearby);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView ensureTv = findViewById(R.id.tv_ensure);
        cancelTv.setOnClickListener(this);
        ensureTv.setOnClickListener(this);
        initAdapters();
    }

    private void initAdapters() {
        leftAdapter = new AreaLeftAdapter();
        // Each right-hand adapter is built with its group key, and getKey returns that key later
        // so updateSelectedKey can map a selected adapter back to its group.
        areaAdapter = new AreaRightAdapter("a");
        loopAdapter = new AreaRightAdapter("i");
        subwayAdapter = new AreaRightAdapter("b");
        nearbyAdapter = new AreaRightAdapter("x");

        ArmsUtils.configRecyclerView(leftRecycler, new LinearLayoutManager(context));
        ArmsUtils.configRecyclerView(areaRecycler, new LinearLayoutManager(context));
        ArmsUtils.configRecyclerView(loopRecycler, new LinearLayoutManager(context));
        ArmsUtils.configRecyclerView(subwayRecycler, new LinearLayoutManager(context));
        ArmsUtils.configRecyclerView(nearbyRecycler, new LinearLayoutManager(context));

        leftRecycler.setAdapter(leftAdapter);
        subwayRecycler.setAdapter(subwayAdapter);
        loopRecycler.setAdapter(loopAdapter);
        areaRecycler.setAdapter(areaAdapter);
        nearbyRecycler.setAdapter(nearbyAdapter);

        leftAdapter.setOnLeftItemClickListener(this);
        areaAdapter.setOnRightItemClickListener(this);
        subwayAdapter.setOnRightItemClickListener(this);
        loopAdapter.setOnRightItemClickListener(this);
        nearbyAdapter.setOnRightItemClickListener(this);
    }

    /**
     * Returns the menu to empty before new data is loaded. It hides every right-hand list, clears
     * all selections and empties the tab, list and adapter lookups so setFilterData can rebuild
     * them without duplicates.
     */
    private void resetState() {
        title = "区域";
        selectedKey = "";
        lastKey = "";
        hasSelection = false;

        tabNames.clear();
        recyclerViews.clear();
        adapterMap.clear();

        leftAdapter.resetSelection();

        subwayRecycler.setVisibility(GONE);
        loopRecycler.setVisibility(GONE);
        areaRecycler.setVisibility(GONE);
        nearbyRecycler.setVisibility(GONE);

        areaAdapter.clearSelection();
        subwayAdapter.clearSelection();
        loopAdapter.clearSelection();
        nearbyAdapter.clearSelection();
    }

    @Override
    public void setFilterData(Map<String, List<HouseFilterCondition.FilterCondition>> filterData) {
        this.filterData = filterData;
        // On the first call there is nothing to clear. Every later call wipes the previous groups
        // first, otherwise their tabs would be appended a second time.
        if (!firstLoad) {
            resetState();
        }
        firstLoad = false;

        if (filterData.containsKey("a")) {
            // Reads the group's flag from moreSelectMap, so that map must have been set through
            // setFilterConditionIsMoreSelect before this call.
            areaAdapter.setCheckable(this.moreSelectMap.get("a"));
            areaAdapter.setNewData(filterData.get("a"));
            tabNames.add("区域");
            recyclerViews.add(areaRecycler);
            adapterMap.put("a", areaAdapter);
        }
        if (filterData.containsKey("b")) {
            subwayAdapter.setCheckable(this.moreSelectMap.get("b"));
            subwayAdapter.setNewData(filterData.get("b"));
            tabNames.add("地铁");
            recyclerViews.add(subwayRecycler);
            adapterMap.put("b", subwayAdapter);
        }
        if (filterData.containsKey("i")) {
            loopAdapter.setCheckable(this.moreSelectMap.get("i"));
            loopAdapter.setNewData(filterData.get("i"));
            tabNames.add("环线");
            recyclerViews.add(loopRecycler);
            adapterMap.put("i", loopAdapter);
        }

        loadNearby();

        // For example, data holding only "a" and "i" gives tabs [区域, 环线] and lists [area, loop],
        // and the area list is made visible. A nearby group, when present, is always appended
        // last.
        if (recyclerViews.size() > 0) {
            recyclerViews.get(0).setVisibility(VISIBLE);
        }
        leftAdapter.setNewData(tabNames);
        // Picks up any selection already held by an adapter before the title is derived from it.
        updateSelectedKey();
        title = getTitle();
    }

    /**
     * Appends the nearby group at the end of the tabs and lists. Both setFilterData and
     * syncNearbyState use it, and it returns early when no data has arrived yet.
     */
    private void loadNearby() {
        if (filterData == null) {
            return;
        }
        if (filterData.containsKey("x")) {
            nearbyAdapter.setCheckable(this.moreSelectMap.get("x"));
            nearbyAdapter.setNewData(filterData.get("x"));
            tabNames.add("附近");
            recyclerViews.add(nearbyRecycler);
            adapterMap.put("x", nearbyAdapter);
        }
    }

    /**
     * Hides the nearby list, drops it and its tab name, and redraws the left list. adapterMap
     * keeps its "x" entry, so later refreshes while the cities still differ take this branch
     * again.
     */
    private void removeNearby() {
        nearbyRecycler.setVisibility(GONE);
        recyclerViews.remove(nearbyRecycler);
        tabNames.remove("附近");
        leftAdapter.notifyDataSetChanged();
    }

    private void updateSelectedKey() {
        if (adapterMap != null) {
            for (String key : adapterMap.keySet()) {
                if (adapterMap.get(key).getSelectedPositions().size() > 0) {
                    selectedKey = adapterMap.get(key).getKey();
                    hasSelection = true;
                }
            }
        }
    }

    public Map<String, List<HouseFilterCondition.FilterCondition>> getFilterData() {
        return filterData;
    }

    @Override
    public String getMenuTitle() {
        return title;
    }

    @Override
    public void refresh() {
        syncNearbyState();
        restoreSelection();
        scrollAllToTop();
    }

    /**
     * 根据城市是否一致更新附近选项
     */
    private void syncNearbyState() {
        // The stored "city_is_same" value defaults to true when it is absent.
        boolean isNearby = (Boolean) SPUtils.get("city_is_same", true);

        if (isNearby) {//城市一致时显示附近
            // Nearby is only added back when some group has been loaded, so a menu with no data
            // stays empty.
            if (adapterMap.size() > 0) {
                if (!tabNames.contains("附近")) {//没有附近选项
                    loadNearby();
                    leftAdapter.notifyDataSetChanged();
                }
            }
        } else {
            //城市不一致时移除附近
            if (adapterMap.containsKey("x")) {
                removeNearby();
            }
        }
    }

    /**
     * 按筛选数据恢复当前分组的选中项
     */
    private void restoreSelection() {
        // Rebuilds the current group's selected positions from the selected flags in filterData,
        // so choices made since the last applyFilter are dropped. For example, flags set at
        // indices 0 and 3 give the positions {0, 3}. It also records this group as lastKey.
        if (!TextUtils.isEmpty(selectedKey)) {
            if (adapterMap.get(selectedKey) != null) {
                lastKey = selectedKey;
                List<HouseFilterCondition.FilterCondition> conditions = filterData.get(selectedKey);
                Set<Integer> selectedPositions = adapterMap.get(selectedKey).getSelectedPositions();
                selectedPositions.clear();
                if (conditions != null) {
                    for (int i = 0; i < conditions.size(); i++) {
                        if (conditions.get(i).selected) {
                            selectedPositions.add(i);
                        }
                    }
                    adapterMap.get(selectedKey).notifyDataSetChanged();
                }
            }
        }
    }

    private void scrollAllToTop() {
        for (int i = 0; i < recyclerViews.size(); i++) {
            recyclerViews.get(i).scrollToPosition(0);
        }
    }

    @Override
    public void setOnFilterDone(FilterDoneListener filterDoneListener) {
        this.filterDoneListener = filterDoneListener;
    }

    /**
     * 切换某个条件的选中状态并应用筛选
     */
    public void setFilterCondition(HouseFilterCondition.FilterCondition filterCondition) {
        // selectedKey takes the condition's parentKey even when this menu has no such group. pos
        // starts at the list size as a not-found value, and matching is by getValue equality. A
        // found position is toggled: removed if already selected, otherwise added. An unmatched
        // value adds the size itself. applyFilter's loop only walks indices 0 to size-1, and
        // getTitle's bounds check returns 区域 for such a single position.
        selectedKey = filterCondition.parentKey;
        if (adapterMap.containsKey(filterCondition.parentKey)) {
            Set<Integer> selectedPositions = adapterMap.get(filterCondition.parentKey).getSelectedPositions();
            List<HouseFilterCondition.FilterCondition> moreFilterConditions = filterData.get(filterCondition.parentKey);
            int pos = moreFilterConditions.size();
            for (int i = 0; i < moreFilterConditions.size(); i++) {
                if (moreFilterConditions.get(i).getValue().equals(filterCondition.getValue())) {
                    pos = i;
                    break;
                }
            }

            if (selectedPositions.contains(pos)) {
                selectedPositions.remove(pos);
            } else {
                selectedPositions.add(pos);
            }
        }
        applyFilter();
    }

    @Override
    public void setFilterConditionIsMoreSelect(Map<String, Boolean> map) {
        this.moreSelectMap = map;
    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public boolean isSelected() {
        return hasSelection;
    }

    @Override
    public void onItemSelected(int position) {
        // A tab click shows the list at the same index and hides all the others. This relies on
        // tabNames and recyclerViews staying aligned.
        for (int i = 0; i < recyclerViews.size(); i++) {
            if (position == i) {
                recyclerViews.get(i).setVisibility(VISIBLE);
            } else {
                recyclerViews.get(i).setVisibility(GONE);
            }
        }
    }

    @Override
    public void onItemSelected(String key, int row) {
        if (!selectedKey.equals(key)) {
            switchKey(key);
        }
        if (!moreSelectMap.get(key)) {
            applyFilter();
        }
    }

    /**
     * 切换选中不同的条件
     */
    private void switchKey(String key) {
        if (!TextUtils.isEmpty(selectedKey)) {//切换其他条件清除上一选中
            // Only the adapter's positions are cleared here; the old group's flags in filterData
            // stay set until applyFilter clears them through lastKey.
            adapterMap.get(selectedKey).clearSelection();
        }
        selectedKey = key;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Logs how many positions the current group holds, to a tracker chosen by
                // pageName, and then clears those positions. The flags in filterData are left
                // alone, so refresh brings back the last applied state. pageName must be set,
                // because equals is called on it.
                if (adapterMap.get(selectedKey) != null) {
                    if (pageName.equals("p_project_list")) {
                        ProjectListTracker.trackFilterCancel("m_district_filter", "" + adapterMap.get(selectedKey).getSelectedPositions().size());
                    } else if (pageName.equals("p_project_search_result_list")) {
                        SearchResultTracker.trackFilterCancel("m_district_filter", "" + adapterMap.get(selectedKey).getSelectedPositions().size());
                    } else {
                        HomeTracker.trackFilterCancel("m_district_filter", "" + adapterMap.get(selectedKey).getSelectedPositions().size());
                    }
                    adapterMap.get(selectedKey).clearSelection();
                }
                break;
            case R.id.tv_ensure:
                applyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前选中的文案
     */
    private String getTitle() {
        // With one position the title is that condition's name, or 区域 when the index lies past the
        // list. With several positions it is the group label plus the count, so three subway rows
        // give 地铁(3). With none, or with no current group, the title is 区域.
        if (!TextUtils.isEmpty(selectedKey)) {
            Set<Integer> selectedPositions = adapterMap.get(selectedKey).getSelectedPositions();
            if (selectedPositions != null && selectedPositions.size() == 1) {
                if (selectedPositions.iterator().next() < filterData.get(selectedKey).size()) {
                    return filterData.get(selectedKey).get(selectedPositions.iterator().next()).getName();
                } else {
                    return "区域";
                }
            } else if (selectedPositions != null && selectedPositions.size() > 1) {
                switch (selectedKey) {
                    case "a":
                        return "区域(" + selectedPositions.size() + ")";
                    case "b":
                        return "地铁(" + selectedPositions.size() + ")";
                    case "i":
                        return "环线(" + selectedPositions.size() + ")";
                    case "x":
                        return "附近(" + selectedPositions.size() + ")";
                }
            }
        }
        return "区域";
    }

    /**
     * The title is computed from the adapter's positions before the flags are written. For
     * example, positions {1} on a three-item list set the flags to false, true, false.
     * hasSelection is recomputed from the current group only. If lastKey names a different group,
     * every flag in that group is cleared and lastKey moves to the current group.
     */
    private void applyFilter() {
        title = getTitle();
        if (!TextUtils.isEmpty(selectedKey)) {
            hasSelection = false;
            List<HouseFilterCondition.FilterCondition> filterConditions = filterData.get(selectedKey);

            Set<Integer> rightSelectedPosition = adapterMap.get(selectedKey).getSelectedPositions();
            for (int i = 0; i < filterConditions.size(); i++) {
                if (rightSelectedPosition.contains(i)) {
                    hasSelection = true;
                    filterConditions.get(i).selected = true;
                } else {
                    filterConditions.get(i).selected = false;
                }
            }

            if (!TextUtils.isEmpty(lastKey) && !lastKey.equals(selectedKey)) {//不同分组后，清除lastKey的状态
                List<HouseFilterCondition.FilterCondition> lastConditions = filterData.get(lastKey);
                lastKey = selectedKey;
                for (int i = 0; i < lastConditions.size(); i++) {
                    lastConditions.get(i).selected = false;
                }
            }
        }
        // Called even when no group is selected, so setOnFilterDone must have been called first.
        filterDoneListener.onFilterDone();
    }
}
