package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘周边：每类配套（交通、学校、商业…）一组周边点，加上楼盘自身的位置。
 */
public class HouseMapEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("list")
    private List<AroundType> list;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("project_city_id")
    private String projectCityId;
    @SerializedName("traffic_default")
    private String trafficDefault;
    @SerializedName("local_address")
    private String localAddress;
    @SerializedName("local_lat")
    private String localLat;
    @SerializedName("local_lng")
    private String localLng;
    @SerializedName("local_title")
    private String localTitle;
    @SerializedName("vr_title")
    private String vrTitle;
    @SerializedName("vr_url")
    private String vrUrl;

    public List<AroundType> getList() {
        return list;
    }

    public void setList(List<AroundType> list) {
        this.list = list;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectCityId(String projectCityId) {
        this.projectCityId = projectCityId;
    }

    public void setTrafficDefault(String trafficDefault) {
        this.trafficDefault = trafficDefault;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getLocalLat() {
        return localLat;
    }

    public void setLocalLat(String localLat) {
        this.localLat = localLat;
    }

    public String getLocalLng() {
        return localLng;
    }

    public void setLocalLng(String localLng) {
        this.localLng = localLng;
    }

    public void setLocalTitle(String localTitle) {
        this.localTitle = localTitle;
    }

    public void setVrTitle(String vrTitle) {
        this.vrTitle = vrTitle;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    /** 一类配套（一个标签页）及其周边点 */
    public static class AroundType implements Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("name")
        private String name;
        @SerializedName("list")
        private List<AroundInfo> list;

        public String getName() {
            return name;
        }

        public List<AroundInfo> getList() {
            return list;
        }
    }

    /** 一个周边点 */
    public static class AroundInfo implements Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
