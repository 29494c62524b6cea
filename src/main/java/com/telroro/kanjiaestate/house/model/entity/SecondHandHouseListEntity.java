package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondHandHouseListEntity {
    @SerializedName("has_more")
    private int hasMore;
    @SerializedName("has_order")
    private int hasOrder;
    @SerializedName("popup")
    private HouseListBEntity.PopupEntity popup;
    @SerializedName("list")
    private List<SecondHandHouseEntity> list;

    public boolean hasMore() {
        return hasMore == 1;
    }

    public int getHasOrder() {
        return hasOrder;
    }

    public HouseListBEntity.PopupEntity getPopup() {
        return popup;
    }

    public List<SecondHandHouseEntity> getList() {
        return list;
    }
}
