package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A project's house types: the list, the count of each room type and the total.
 */
public class HouseLayoutEntity {
    private List<ListBean> list;
    @SerializedName("room_type_num")
    private List<RoomTypeNumBean> roomTypeNum;
    @SerializedName("total")
    private int totalNum;
    @SerializedName("selected_room_type")
    private String mRoomType;

    public List<ListBean> getList() {
        return list;
    }

    public List<RoomTypeNumBean> getRoomTypeNum() {
        return roomTypeNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getmRoomType() {
        return mRoomType;
    }

    /** One house type. */
    public static class ListBean {
        @SerializedName("house_type_id")
        private String houseTypeId;
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("project_name")
        private String projectName;
        private String acreage;
        @SerializedName("ac_acreage")
        private String acAcreage;
        private String orientation;
        private String summary;
        @SerializedName("room_type_text")
        private String roomType;
        @SerializedName("house_on_sale_num")
        private String houseOnSaleNum;
        private StatusBean status;
        @SerializedName("apart_img")
        private List<String> apartImg;
        @SerializedName("house_total_price")
        private PriceBean houseTotalPrice;

        public String getHouseTypeId() {
            return houseTypeId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getAcAcreage() {
            return acAcreage;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getSummary() {
            return summary;
        }

        public String getHouseOnSaleNum() {
            return houseOnSaleNum;
        }

        public StatusBean getStatus() {
            return status;
        }

        public List<String> getApartImg() {
            return apartImg;
        }

        public PriceBean getHouseTotalPrice() {
            return houseTotalPrice;
        }

        public String getRoomType() {
            return roomType;
        }
    }

    /** A sale status: its name and value. */
    public static class StatusBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /** A price and its unit. */
    public static class PriceBean {
        private String price;
        private String unit;

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }
    }

    /** How many house types have this many rooms; check marks the one chosen. */
    public static class RoomTypeNumBean {
        @SerializedName("room_type")
        private int roomType;
        private int num;
        private boolean check;

        public int getRoomType() {
            return roomType;
        }

        public int getNum() {
            return num;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
