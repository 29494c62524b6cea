package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A project's status on its news page: its name, favourite (2 collected), share card and the
 * subscription to its news.
 */
public class ProjectStatusEntity {
    private InfoBean info;
    private int favorite;
    @SerializedName("share")
    private HouseInformationEntity.ShareBean shareBean;
    @SerializedName("sub_type_project_dynamic")
    private SubTypeInfo subTypeInfo;

    public InfoBean getInfo() {
        return info;
    }

    public int getFavorite() {
        return favorite;
    }

    public HouseInformationEntity.ShareBean getShareBean() {
        return shareBean;
    }

    public SubTypeInfo getSubTypeInfo() {
        return subTypeInfo;
    }

    public static class InfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** The news subscription: its type and state (1 subscribed, 2 not). */
    public static class SubTypeInfo {
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("value")
        private int subStatus;

        public int getSubType() {
            return subType;
        }

        public int getSubStatus() {
            return subStatus;
        }
    }
}
