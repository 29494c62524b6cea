package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.R;

public class HouseTypeMarketingControlEntity {
    public static class Module {
        @SerializedName("name")
        private String name;
        /** 2: the module can't be chosen. */
        @SerializedName("status")
        private int status;
        /** Above 0: the module carries a badge. */
        @SerializedName("label")
        private int label;

        public String getName() {
            return name == null ? "" : name;
        }

        public int getStatus() {
            return status;
        }

        public int getLabel() {
            return label;
        }

        public int getLabelBadge() {
            return R.drawable.iv_label_tag;
        }
    }
    /** The unit chosen to reserve. */
    public static class SelectInfo {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("house_type_id")
        private String houseTypeId;
        @SerializedName("room_id")
        private String roomId;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("unit_name")
        private String unitName;
        @SerializedName("floor_name")
        private String floorName;
        @SerializedName("room_name")
        private String roomName;

        public String getProjectId() {
            return projectId;
        }

        public String getHouseTypeId() {
            return houseTypeId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
