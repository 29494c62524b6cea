package com.telroro.kanjiaestate.house.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The projects of the map with their positions.
 */
public class MapHouseListEntity implements Serializable {
    private List<MapHouse> list;
    private int total;

    public List<MapHouse> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class MapHouse extends GlobalHouseEntity {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
