package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;

import java.io.Serializable;
import java.util.List;

public class HouseTypeDetailEntity implements Serializable {
    @SerializedName("is_collection")
    private int isCollection;
    @SerializedName("apart_img")
    private List<String> picList;
    @SerializedName("vr_url")
    private String vrInfo;
    private List<String> tag;
    @SerializedName("house_info")
    private ListInfo houseInfo;
    private DiscountInfo discount;
    private List<String> avatar;
    @SerializedName("others")
    private List<OtherHouseList> otherHouseList;
    @SerializedName("share_info")
    private ShareInfo shareInfo;
    @SerializedName("popup_info")
    private PopupInfo popupInfo;

    public int getIsCollection() { return isCollection; }
    public List<String> getPicList() { return picList; }
    public String getVrInfo() { return vrInfo; }
    public List<String> getTag() { return tag; }
    public ListInfo getHouseInfo() { return houseInfo; }
    public DiscountInfo getDiscount() { return discount; }
    public List<String> getAvatar() { return avatar; }
    public List<OtherHouseList> getOtherHouseList() { return otherHouseList; }
    public ShareInfo getShareInfo() { return shareInfo; }
    public PopupInfo getPopupInfo() { return popupInfo; }

    public static class DiscountInfo implements Serializable {
        @SerializedName("pay_info")
        private String payInfo;
        @SerializedName("pay_title")
        private String payTitle;

        public String getPayInfo() { return payInfo; }
        public String getPayTitle() { return payTitle; }
    }

    public static class ListInfo implements Serializable {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("employee_see_num")
        private String employeeSeeNum;
        @SerializedName("employee_order_num")
        private String employeeOrderNum;
        @SerializedName("employee_url")
        private String employeeUrl;
        @SerializedName("good_desc")
        private String goodDesc;
        @SerializedName("master_bed_room")
        private String masterBedRoom;
        private String toilet;
        @SerializedName("living_room")
        private String livingRoom;
        private String kitchen;
        private String restaurant;
        private String terrace;

        public String getEmployeeId() { return employeeId; }
        public String getEmployeeName() { return employeeName; }
        public String getEmployeeSeeNum() { return employeeSeeNum; }
        public String getEmployeeOrderNum() { return employeeOrderNum; }
        public String getEmployeeUrl() { return employeeUrl; }
        public String getGoodDesc() { return goodDesc; }
        public String getMasterBedRoom() { return masterBedRoom; }
        public String getToilet() { return toilet; }
        public String getLivingRoom() { return livingRoom; }
        public String getKitchen() { return kitchen; }
        public String getRestaurant() { return restaurant; }
        public String getTerrace() { return terrace; }
    }

    public static class OtherHouseList implements Serializable {
        @SerializedName("house_type_id")
        public String houseTypeId;
        @SerializedName("summary")
        public String houseTypeName;
        @SerializedName("project_id")
        public String projectId;
        @SerializedName("room_type_text")
        public String roomType;
    }

    public static class SubTypeInfo implements Serializable {
        @SerializedName("sub_type_value")
        public int subTypeValue;
        @SerializedName("sub_status")
        public int subStatus;
    }

    public static class PopupInfo implements Serializable {
        @SerializedName("recommend_popup")
        private RecommendPopupEntity recommendPopupInfo;

        public RecommendPopupEntity getRecommendPopupInfo() { return recommendPopupInfo; }
    }
}
