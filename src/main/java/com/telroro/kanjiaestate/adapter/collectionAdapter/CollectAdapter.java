package com.telroro.kanjiaestate.adapter.collectionAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity.CollectionList;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 list: a collected project or house type per row. In edit mode (setIsEdit(1)) each row
 * shows a check box, and every tick is reported to the DeleteCollectListener with the whole list.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectionList, BaseViewHolder> {
    private int mIsEdit;
    private DeleteCollectListener mDeleteCollectListener;

    public interface DeleteCollectListener {
        void onSelectChanged(List<CollectionList> list);
    }

    public CollectAdapter(List<CollectionList> data) {
        super(R.layout.item_collection, data);
    }

    public void setIsEdit(int isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setDeleteCollectListener(DeleteCollectListener listener) {
        mDeleteCollectListener = listener;
    }

    /** Ticks or clears every row. */
    public void selectJudge(boolean checked) {
        for (CollectionList item : getData()) {
            item.setChecked(checked);
        }
        notifyDataSetChanged();
        if (mDeleteCollectListener != null) {
            mDeleteCollectListener.onSelectChanged(getData());
        }
    }

    /**
     * The ticked rows' ids: key 0 the projects, key 1 the house types.
     */
    public SparseArray<ArrayList<String>> deleteAll() {
        ArrayList<String> projectIds = new ArrayList<>();
        ArrayList<String> houseIds = new ArrayList<>();
        for (CollectionList item : getData()) {
            if (!item.isChecked()) {
                continue;
            }
            if (item.getProject() != null && item.getProject().getProjectId() != null) {
                projectIds.add(item.getProject().getProjectId());
            } else if (item.getHouse() != null && item.getHouse().getHouseTypeId() != null) {
                houseIds.add(item.getHouse().getHouseTypeId());
            }
        }
        SparseArray<ArrayList<String>> array = new SparseArray<>();
        array.put(0, projectIds);
        array.put(1, houseIds);
        return array;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionList item) {
        if (item.getProject() != null) {
            helper.setText(R.id.tv_collection_name, item.getProject().getName());
            helper.setText(R.id.tv_collection_desc, item.getProject().getTradeAreaDesc());
        } else if (item.getHouse() != null) {
            helper.setText(R.id.tv_collection_name, item.getHouse().getProjectName());
            helper.setText(R.id.tv_collection_desc, item.getHouse().getSummary());
        }
        CheckBox checkBox = helper.getView(R.id.ck_collection);
        checkBox.setVisibility(mIsEdit == 1 ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            if (mDeleteCollectListener != null) {
                mDeleteCollectListener.onSelectChanged(getData());
            }
        });
        helper.addOnClickListener(R.id.iv_icon).addOnClickListener(R.id.rl_house_bg);
    }
}
