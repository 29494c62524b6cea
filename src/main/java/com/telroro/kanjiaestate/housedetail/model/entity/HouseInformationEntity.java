package com.telroro.kanjiaestate.housedetail.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源信息 (/v4/project/get-project-info), and one row of the information list: a row is built
 * from its type and its data (a title, an ItemBean, a price or a licence).
 */
public class HouseInformationEntity implements MultiItemEntity, Serializable {
    @SerializedName("is_favorite")
    private int isFavorite;
    private String name;
    private String alias;
    private StatusBean status;
    private String type;
    private String summarize;
    private String summarizeExt;
    private String dynamicTime;
    @SerializedName("price_info")
    private List<PriceInfoBean> priceInfo;
    @SerializedName("pay_info")
    private String payInfo;
    private String buildingName;
    private String roomType;
    private String address;
    private String lat;
    private String lng;
    private String ringRoad;
    private ArrayList<String> tag;
    private String isCooperate;
    @SerializedName("current_open_time")
    private String currentOpenTime;
    private SubTypeProjectOpentimeBean subTypeProjectOpentimeBean;
    private String volumeType;
    private String openTimePop;
    @SerializedName("live_date")
    private String liveDate;
    private String makeCopyRoom;
    private String makeTimePop;
    private List<LicenseBean> license;
    private String zjwUrl;
    private String developer;
    private String takeLand;
    private String statList;
    @SerializedName("property_right")
    private String propertyRight;
    private String decorate;
    private String far;
    @SerializedName("city_far")
    private String cityFar;
    private String greening;
    @SerializedName("car_space")
    private String carSpace;
    @SerializedName("project_type")
    private ProjectTypeBean projectType;
    private String businessType;
    @SerializedName("property_services")
    private String propertyServices;
    @SerializedName("manage_fee")
    private String anageFee;
    @SerializedName("water_electricity")
    private String waterElectricity;
    private String heating;

    private transient int itemType;
    private transient Object data;

    public HouseInformationEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public StatusBean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getSummarize() {
        return summarize;
    }

    public String getSummarizeExt() {
        return summarizeExt;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public List<PriceInfoBean> getPriceInfo() {
        return priceInfo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRingRoad() {
        return ringRoad;
    }

    public ArrayList<String> getTag() {
        return tag;
    }

    public String getIsCooperate() {
        return isCooperate;
    }

    public String getCurrentOpenTime() {
        return currentOpenTime;
    }

    public SubTypeProjectOpentimeBean getSubTypeProjectOpentimeBean() {
        return subTypeProjectOpentimeBean;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public String getOpenTimePop() {
        return openTimePop;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getMakeCopyRoom() {
        return makeCopyRoom;
    }

    public String getMakeTimePop() {
        return makeTimePop;
    }

    public List<LicenseBean> getLicense() {
        return license;
    }

    public String getZjwUrl() {
        return zjwUrl;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getTakeLand() {
        return takeLand;
    }

    public String getStatList() {
        return statList;
    }

    public String getPropertyRight() {
        return propertyRight;
    }

    public String getDecorate() {
        return decorate;
    }

    public String getFar() {
        return far;
    }

    public String getCityFar() {
        return cityFar;
    }

    public String getGreening() {
        return greening;
    }

    public String getCarSpace() {
        return carSpace;
    }

    public ProjectTypeBean getProjectType() {
        return projectType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPropertyServices() {
        return propertyServices;
    }

    public String getAnageFee() {
        return anageFee;
    }

    public String getWaterElectricity() {
        return waterElectricity;
    }

    public String getHeating() {
        return heating;
    }

    public static class StatusBean implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class ProjectTypeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class SubTypeProjectOpentimeBean implements Serializable {
        private int subType;
        private int value;

        public int getSubType() {
            return subType;
        }

        public int getValue() {
            return value;
        }
    }

    public static class PriceInfoBean implements Serializable {
        private int priceType;
        private String type;
        private StatusBean status;
        private String summarize;
        private String dynamicTime;

        public int getPriceType() {
            return priceType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setSummarize(String summarize) {
            this.summarize = summarize;
        }

        public void setDynamicTime(String dynamicTime) {
            this.dynamicTime = dynamicTime;
        }
    }

    public static class LicenseBean implements Serializable {
        @SerializedName("license_desc")
        private LicenseDescBean licenseDesc;
        private String zjwUrl;
        private boolean last;

        public LicenseDescBean getLicenseDesc() {
            return licenseDesc;
        }

        public void setZjwUrl(String zjwUrl) {
            this.zjwUrl = zjwUrl;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public static class LicenseDescBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    public static class ShareBean implements Serializable {
        private String url;
        private String title;
        private String content;
        private String imageurl;
        private String wechat_url;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getWechat_url() {
            return wechat_url;
        }
    }
}
