package com.telroro.kanjiaestate.center.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;

/**
 * One collected item of CollectionProjectAdapter: type 0 a project card, 1 a house type.
 */
public class CollectionProjectBean implements MultiItemEntity {
    private int type;
    private GlobalHouseEntity project;
    private HouseLayoutEntity.ListBean house;
    private boolean checked;

    @Override
    public int getItemType() {
        return type;
    }

    public GlobalHouseEntity getProject() {
        return project;
    }

    public HouseLayoutEntity.ListBean getHouse() {
        return house;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
