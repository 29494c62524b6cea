package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;

import java.io.Serializable;
import java.util.List;

public class HouseTypeDetailEntity implements Serializable {
    private int isCollection;
    private List<String> picList;
    private String vrInfo;
    private List<String> tag;
    private ListInfo houseInfo;
    private DiscountInfo discount;
    private List<String> avatar;
    private List<OtherHouseList> otherHouseList;
    private ShareInfo shareInfo;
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
        private String payInfo;
        private String payTitle;

        public String getPayInfo() { return payInfo; }
        public String getPayTitle() { return payTitle; }
    }

    public static class ListInfo implements Serializable {
        private String employeeId;
        private String employeeName;
        private String employeeSeeNum;
        private String employeeOrderNum;
        private String employeeUrl;
        private String goodDesc;
        private String masterBedRoom;
        private String toilet;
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
        public String houseTypeId;
        public String houseTypeName;
        public String projectId;
        public String roomType;
    }

    public static class SubTypeInfo implements Serializable {
        public int subTypeValue;
        public int subStatus;
    }

    public static class PopupInfo implements Serializable {
        private RecommendPopupEntity recommendPopupInfo;

        public RecommendPopupEntity getRecommendPopupInfo() { return recommendPopupInfo; }
    }
}
