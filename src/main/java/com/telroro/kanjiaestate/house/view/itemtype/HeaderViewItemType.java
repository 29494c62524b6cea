package com.telroro.kanjiaestate.house.view.itemtype;

import android.text.TextUtils;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.contract.HouseContract;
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
            photos.add(0, new HouseTypeHeaderItem(null, vrUrl));
        }
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void bind(TextView view, int position, HouseContract.DetailView listener) {
        view.setText(view.getContext().getString(R.string.house_type_photo_count, photos.size()));
        view.setOnClickListener(v -> {
            if (!photos.isEmpty()) {
                listener.onPhotoClick(0, photos);
            }
        });
    }
}
