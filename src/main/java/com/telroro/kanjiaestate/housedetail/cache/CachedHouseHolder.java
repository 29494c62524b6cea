package com.telroro.kanjiaestate.housedetail.cache;

import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;

/**
 * The project a list item opened last: the detail page shows it (name, price, area, address)
 * while its own data loads.
 */
public final class CachedHouseHolder {
    private static HouseItemEntity sHouse;

    private CachedHouseHolder() {
    }

    public static void setHouse(HouseItemEntity house) {
        sHouse = house;
    }

    public static HouseItemEntity getHouse() {
        return sHouse;
    }
}
