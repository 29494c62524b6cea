/*
 * Shows five filter sections in one list, one for each item type 1 to 5, and keeps each section's
 * chosen positions in its own FilterItemHelper keyed "e", "j", "n", "h" or "l". renderItem hands
 * each row to the helper for its type. applyFilter copies the helpers' positions onto the matching
 * condition lists in a key-to-list map, collects the chosen names and notifies the
 * FilterDoneListener. restoreFilter runs the other way, rebuilding the helpers' positions from the
 * lists' selected flags. updateCondition selects one condition by value and then applies;
 * selectedNames, shared by these paths, drives getSummaryText.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDoneListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterMoreAdapter extends BaseMultiItemQuickAdapter<HouseFilterCondition,BaseViewHolder> implements FilterItemHelper.OnFilterChangedListener {

    /**
     * Names of chosen conditions, in key order e, j, n, h, l and in list order within each key;
     * applyFilter and restoreFilter each rebuild it from empty.
     */
    public List<String> selectedNames = new ArrayList<>();

    private FilterDoneListener filterDoneListener;

    //每项一个实例，内部维护各自的选中状态和对外回调
    private FilterItemHelper groupE, groupJ, groupN, groupH, groupL;

    public FilterMoreAdapter(List<HouseFilterCondition> data) {
        super(data);
        // Each helper gets its key and this adapter as its change listener; these keys must match
        // the ones used in the maps given to setSelectedStates, applyFilter, restoreFilter and
        // updateCondition.
        this.groupE = new FilterItemHelper("e", this);
        this.groupJ = new FilterItemHelper("j", this);
        this.groupN = new FilterItemHelper("n", this);
        this.groupH = new FilterItemHelper("h", this);
        this.groupL = new FilterItemHelper("l", this);

        // All five types share one layout, so the types differ only in which helper binds them.
        addItemType(1, R.layout.item_filter_more);
        addItemType(2, R.layout.item_filter_more);
        addItemType(3, R.layout.item_filter_more);
        addItemType(4, R.layout.item_filter_more);
        addItemType(5, R.layout.item_filter_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseFilterCondition item) {
        renderItem(holder,item);
    }

    protected void renderItem(@NonNull BaseViewHolder helper, HouseFilterCondition houseFilterCondition){
        // A row of any type outside 1 to 5 gets no binding here.
        switch (houseFilterCondition.getItemType()){
            case 1: groupE.bindItem(helper,mContext,houseFilterCondition);
                break;
            case 2: groupJ.bindItem(helper,mContext,houseFilterCondition);
                break;
            case 3: groupN.bindItem(helper,mContext,houseFilterCondition);
                break;
            case 4: groupH.bindItem(helper,mContext,houseFilterCondition);
                break;
            case 5: groupL.bindItem(helper,mContext,houseFilterCondition);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterChanged(String parentKey, int itemPos, boolean selected) {
    }

    public void setSelectedStates(Map<String,Boolean> states){
        // Only keys present in the map change mode; a section whose key is absent keeps its
        // current setting.
        if(states.containsKey("e")){
            groupE.setCheckable(states.get("e"));
        }

        if(states.containsKey("j")){
            groupJ.setCheckable(states.get("j"));
        }

        if(states.containsKey("n")){
            groupN.setCheckable(states.get("n"));
        }

        if(states.containsKey("h")){
            groupH.setCheckable(states.get("h"));
        }

        if(states.containsKey("l")){
            groupL.setCheckable(states.get("l"));
        }
    }

    public void clearSelections(){
        if(groupE.getSelectedPositions().size() > 0){
            groupE.clearSelection();
        }
        if(groupJ.getSelectedPositions().size() > 0){
            groupJ.clearSelection();
        }
        if(groupN.getSelectedPositions().size() > 0){
            groupN.clearSelection();
        }
        if(groupH.getSelectedPositions().size() > 0){
            groupH.clearSelection();
        }
        if(groupL.getSelectedPositions().size() > 0){
            groupL.clearSelection();
        }
    }

    public void applyFilter(Map<String,List<HouseFilterCondition.FilterCondition>> sourceData){
        selectedNames.clear();
        // With a null map, no list is copied and selectedNames stays empty, but the listener still
        // fires.
        if(null != sourceData){
            if(sourceData.containsKey("e")){
                List<HouseFilterCondition.FilterCondition> source = sourceData.get("e");
                applySelection(source,groupE.getSelectedPositions());
            }

            if(sourceData.containsKey("j")){
                List<HouseFilterCondition.FilterCondition> source = sourceData.get("j");
                applySelection(source,groupJ.getSelectedPositions());
            }

            if(sourceData.containsKey("n")){
                List<HouseFilterCondition.FilterCondition> source = sourceData.get("n");
                applySelection(source,groupN.getSelectedPositions());
            }

            if(sourceData.containsKey("h")){
                List<HouseFilterCondition.FilterCondition> source = sourceData.get("h");
                applySelection(source,groupH.getSelectedPositions());
            }

            if(sourceData.containsKey("l")){
                List<HouseFilterCondition.FilterCondition> source = sourceData.get("l");
                applySelection(source,groupL.getSelectedPositions());
            }
        }

        if(null != filterDoneListener){
            filterDoneListener.onFilterDone();
        }
    }

    public void restoreFilter(Map<String,List<HouseFilterCondition.FilterCondition>> sourceData){
        selectedNames.clear();
        // Unlike applyFilter, a null map returns before any work and no listener is notified.
        if(null == sourceData){
            return;
        }
        if(sourceData.containsKey("e")){
            List<HouseFilterCondition.FilterCondition> source = sourceData.get("e");
            collectSelection(source,groupE.getSelectedPositions());
            // collectSelection clears and refills the set returned by getSelectedPositions in
            // place, and refresh is called only after that.
            groupE.refresh();
        }

        if(sourceData.containsKey("j")){
            List<HouseFilterCondition.FilterCondition> source = sourceData.get("j");
            collectSelection(source,groupJ.getSelectedPositions());
            groupJ.refresh();
        }

        if(sourceData.containsKey("n")){
            List<HouseFilterCondition.FilterCondition> source = sourceData.get("n");
            collectSelection(source,groupN.getSelectedPositions());
            groupN.refresh();
        }

        if(sourceData.containsKey("h")){
            List<HouseFilterCondition.FilterCondition> source = sourceData.get("h");
            collectSelection(source,groupH.getSelectedPositions());
            groupH.refresh();
        }

        if(sourceData.containsKey("l")){
            List<HouseFilterCondition.FilterCondition> source = sourceData.get("l");
            collectSelection(source,groupL.getSelectedPositions());
            groupL.refresh();
        }
    }

    private void applySelection(List<HouseFilterCondition.FilterCondition> targetData,Set<Integer> selectedPositions){
        // Every condition's selected flag is overwritten, so any list index missing from the set
        // ends up false; set positions at or past the list's end are ignored.
        for (int i = 0; i < targetData.size(); i++) {
            if(selectedPositions.contains(i)){
                targetData.get(i).selected = true;
                selectedNames.add(targetData.get(i).name);
            }else {
                targetData.get(i).selected = false;
            }
        }
    }

    private void collectSelection(List<HouseFilterCondition.FilterCondition> targetData, Set<Integer> selectedPositions){
        // The set is cleared first, so positions left from an earlier selection do not linger.
        selectedPositions.clear();
        for (int i = 0; i < targetData.size(); i++) {
            if(targetData.get(i).selected){
                selectedPositions.add(i);
                selectedNames.add(targetData.get(i).name);
            }
        }
    }

    public void updateCondition(Map<String,List<HouseFilterCondition.FilterCondition>> target,HouseFilterCondition.FilterCondition condition){
        // The condition is located by value in the list stored under its parent key, and that
        // index and the list's size go to the matching helper's selectItem. Any other key skips
        // selection, but applyFilter still runs: it rewrites every list's flags and notifies the
        // listener.
        switch (condition.getParentKey()){
            case "e":
                groupE.selectItem(indexOfCondition(target.get(condition.parentKey),condition),target.get(condition.parentKey).size());
                break;
            case "j":
                groupJ.selectItem(indexOfCondition(target.get(condition.parentKey),condition),target.get(condition.parentKey).size());
                break;
            case "n":
                groupN.selectItem(indexOfCondition(target.get(condition.parentKey),condition),target.get(condition.parentKey).size());
                break;
            case "h":
                groupH.selectItem(indexOfCondition(target.get(condition.parentKey),condition),target.get(condition.parentKey).size());
                break;
            case "l":
                groupL.selectItem(indexOfCondition(target.get(condition.parentKey),condition),target.get(condition.parentKey).size());
                break;
        }
        applyFilter(target);
    }

    // Returns the list size when no condition with the same value is found
    private int indexOfCondition(List<HouseFilterCondition.FilterCondition> conditions,HouseFilterCondition.FilterCondition target){
        // With values "1", "2", "3", target "2" stops the loop at 1, while target "9" runs it to
        // 3, the list size.
        int position;
        for (position = 0; position < conditions.size(); position++){
            if(conditions.get(position).getValue().equals(target.getValue())){
                break;
            }
        }
        return position;
    }

    public String getSummaryText(){
        String value = "筛选";
        // No names gives the default label and one name shows that name; three names give the
        // label followed by "(3)".
        if(selectedNames.size() == 1){
            value = selectedNames.get(0);
        }else if(selectedNames.size() > 1){
            value = "筛选(" + selectedNames.size() + ")";
        }
        return value;
    }

    public void setOnFilterDone(FilterDoneListener filterDoneListener){
        this.filterDoneListener = filterDoneListener;
    }
}
