package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A second-hand house as a chat's house lists give it.
 */
public class SecondHandHouseEntity {
    @SerializedName("house_id")
    private String id;

    public String getId() {
        return id;
    }

    // The card on the detail page (HouseDetailSecondHouseAdapter)
    @SerializedName("title")
    private String title;
    @SerializedName("index_url")
    private String indexUrl;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("village_name")
    private String villageName;
    @SerializedName("room")
    private ValueEntity room;
    @SerializedName("hall")
    private ValueEntity hall;
    @SerializedName("build_acreage")
    private ValueEntity buildAcreage;
    @SerializedName("total_price")
    private ValueEntity totalPrice;
    @SerializedName("unit_price")
    private ValueEntity unitPrice;
    @SerializedName("orientations")
    private List<OrientationEntity> orientations;

    public String getTitle() {
        return title;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVillageName() {
        return villageName == null ? "" : villageName;
    }

    public ValueEntity getRoom() {
        return room;
    }

    public ValueEntity getHall() {
        return hall;
    }

    public ValueEntity getBuildAcreage() {
        return buildAcreage;
    }

    public ValueEntity getTotalPrice() {
        return totalPrice;
    }

    public ValueEntity getUnitPrice() {
        return unitPrice;
    }

    public List<OrientationEntity> getOrientations() {
        return orientations;
    }

    /**
     * A number with its unit, e.g. "3" and "室".
     */
    public static class ValueEntity {
        @SerializedName("value")
        private String value;
        @SerializedName("unit")
        private String unit;

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    public static class OrientationEntity {
        @SerializedName("orientations")
        private String orientations;

        public String getOrientations() {
            return orientations;
        }
    }
}
