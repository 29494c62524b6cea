package com.telroro.kanjiaestate.house.view.itemtype;

import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeHeaderAdapter;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

import java.util.ArrayList;
import java.util.List;

public class HeaderViewItemType implements AdapterItem {
    private final List<HouseTypeHeaderItem> photos = new ArrayList<>();
    private String houseId;
    private String projectId;

    public void setPicList(List<String> picList) {
        if (picList != null) {
            for (String url : picList) {
                photos.add(new HouseTypeHeaderItem(url, null));
            }
        }
    }

    public void setVrInfo(String vrUrl) {
        if (!TextUtils.isEmpty(vrUrl)) {
            photos.add(0, new HouseTypeHeaderItem(photos.isEmpty() ? null : photos.get(0).imageUrl, vrUrl));
        }
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_apartment_layout_header;
    }

    /**
     * The pictures (the VR entry first) in a horizontal list; a tap opens the picture or the VR page.
     */
    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        RecyclerView recyclerView = (RecyclerView) itemView;
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        HouseTypeHeaderAdapter headerAdapter = new HouseTypeHeaderAdapter();
        headerAdapter.setNewData(photos);
        headerAdapter.setOnItemChildClickListener((adapter, view, pos) -> listener.onPhotoClick(pos, photos));
        recyclerView.setAdapter(headerAdapter);
    }
}
