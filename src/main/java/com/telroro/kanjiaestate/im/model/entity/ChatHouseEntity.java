package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;

/**
 * A row of the send-houses lists: 0 a project, 1 a second-hand house, 2 a house type; editStatus 1
 * while it is picked for sending.
 */
public class ChatHouseEntity implements MultiItemEntity {
    @SerializedName("house_type_new_house_entity")
    private HouseTypeNewHouseEntity houseTypeNewHouseEntity;
    @SerializedName("second_hand_house_entity")
    private SecondHandHouseEntity secondHandHouseEntity;
    private transient int editStatus;

    public HouseTypeNewHouseEntity getHouseTypeNewHouseEntity() {
        return houseTypeNewHouseEntity;
    }

    public SecondHandHouseEntity getSecondHandHouseEntity() {
        return secondHandHouseEntity;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    @Override
    public int getItemType() {
        if (secondHandHouseEntity != null) {
            return 1;
        }
        return houseTypeNewHouseEntity != null && houseTypeNewHouseEntity.isHouseType() ? 2 : 0;
    }
}
