package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.house.model.entity.ApartmentItemViewEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;

/**
 * A new-house row of the send-houses lists: a project (type 1) or one of its house types (type 2).
 */
public class HouseTypeNewHouseEntity {
    private int type;
    private GlobalHouseEntity project;
    private HouseLayoutEntity.ListBean house;

    public boolean isNewHouse() {
        return type == 1;
    }

    public boolean isHouseType() {
        return type == 2;
    }

    public GlobalHouseEntity getProject() {
        return project;
    }

    public HouseLayoutEntity.ListBean getHouse() {
        return house;
    }

    /** The house type as its card shows it, or null for a project row. */
    public ApartmentItemViewEntity convertHouseType() {
        if (house == null) {
            return null;
        }
        return ApartmentItemViewEntity.builder()
                .acAcreage(house.getAcAcreage())
                .acreage(house.getAcreage())
                .apartmentId(house.getHouseTypeId())
                .price(house.getHouseTotalPrice().getPrice())
                .unit(house.getHouseTotalPrice().getUnit())
                .orientation(house.getOrientation())
                .projectId(house.getProjectId())
                .status(house.getStatus().getValue())
                .summary(house.getSummary())
                .surplusNumber(house.getHouseOnSaleNum())
                .url(house.getApartImg() != null && house.getApartImg().size() > 0 ? house.getApartImg().get(0) : "")
                .projectName(house.getProjectName())
                .type(1)
                .build();
    }
}
