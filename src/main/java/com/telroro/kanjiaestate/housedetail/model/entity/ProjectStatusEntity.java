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
    private HouseDetailEntity.SubTypeInfo subTypeInfo;

    public InfoBean getInfo() {
        return info;
    }

    public int getFavorite() {
        return favorite;
    }

    public HouseInformationEntity.ShareBean getShareBean() {
        return shareBean;
    }

    public HouseDetailEntity.SubTypeInfo getSubTypeInfo() {
        return subTypeInfo;
    }

    public static class InfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
