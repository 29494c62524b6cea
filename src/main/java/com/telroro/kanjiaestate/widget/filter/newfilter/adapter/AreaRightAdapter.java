/*
 * Renders a right-hand list of filter conditions under one key and tracks the chosen rows as a set
 * of adapter positions. setNewData seeds the set from each condition's selected flag, onItemClick
 * edits it, renderItem reads it and clearSelection empties it, each edit followed by a full
 * rebind. setCheckable switches between single choice, shown by text colour, and multiple choice,
 * shown by a checkbox image. Set it before rows are bound, because rendering reads it. Clicks are
 * reported to an OnRightItemClickListener together with the key given at construction.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AreaRightAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    private String key;
    /**
     * Positions of chosen rows; getSelectedPositions returns this same set, so callers see it and
     * can change it directly.
     */
    private Set<Integer> selectedPositions ;
    private boolean checkable;
    private OnRightItemClickListener rightItemClickListener;

    public AreaRightAdapter(String key){
        super(R.layout.item_filter_area_right);
        selectedPositions = new HashSet<>();
        this.key = key;
        setOnItemClickListener(this);
    }

    @Override
    public void setNewData(@Nullable List<HouseFilterCondition.FilterCondition> data) {
        // Positions are added to whatever the set already holds and nothing is cleared here, so an
        // earlier selection survives a data swap unless clearSelection ran first.
        if(null != data){
            for (int i = 0; i < data.size(); i++) {
                if(data.get(i).selected){
                    selectedPositions.add(i);
                }
            }
        }
        super.setNewData(data);
    }

    public String getKey(){
        return null == key ? "" : key;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition data) {
        renderItem(helper,data);
    }

    protected void renderItem(@NonNull BaseViewHolder helper,HouseFilterCondition.FilterCondition filterCondition){
        TextView textView = helper.getView(R.id.tv_name);
        ImageView iv_state = helper.getView(R.id.iv_state);
        textView.setText(filterCondition.getName());

        if(!checkable){//无需多选
           iv_state.setVisibility(View.GONE);
           if(selectedPositions.contains(helper.getAdapterPosition())){
               textView.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
           }else {
               textView.setTextColor(mContext.getResources().getColor(R.color._031A1F));
           }
           // In single-choice mode, the row whose value is "0" is coloured as chosen whenever the
           // set is empty, so it shows as the default; getValue must not be null for any row.
           if(selectedPositions.size() == 0 && filterCondition.getValue().equals("0")){
               textView.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
           }
        }else {//需要多选
            iv_state.setVisibility(View.VISIBLE);
            if(selectedPositions.contains(helper.getAdapterPosition())){
                iv_state.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_checkbox_checked));
            }else {
                iv_state.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_checkbox_normal));
            }
        }
    }

    public void setCheckable(boolean canCheck){
        this.checkable = canCheck;
    }

    public void setOnRightItemClickListener(OnRightItemClickListener itemClickListener ){
        this.rightItemClickListener = itemClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String value = mData.get(position).getValue();

        // A "0" row empties the set in both modes. Otherwise single choice keeps at most one
        // position: with {2}, clicking 2 gives {} and clicking 3 gives {3}. Multiple choice
        // toggles, so {1,2} becomes {1} after clicking 2.
        if(!value.equals("0")){
            if(!checkable){//不能多选
                if(selectedPositions.contains(position)){
                    selectedPositions.clear();
                }else {
                    selectedPositions.clear();
                    selectedPositions.add(position);
                }
            }else {//多选
                if(selectedPositions.contains(position)){//已经存在了
                    selectedPositions.remove(position);
                }else {//添加
                    selectedPositions.add(position);
                }
            }
        }else {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
        //回调
        if(null != rightItemClickListener){
            // The listener gets the clicked position even when that click removed it from the set,
            // so callers read getSelectedPositions for the resulting state.
            rightItemClickListener.onItemSelected(key,position);
        }
    }

    public void clearSelection(){
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public Set<Integer> getSelectedPositions(){
        return selectedPositions;
    }

    public interface OnRightItemClickListener{
        void onItemSelected(String key,int valuePosition);
    }
}
