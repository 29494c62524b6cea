package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of HomeFragmentAEntity.HomeBanners: its picture and the address it opens.
 */
public class BannerEntity implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("to_url")
    private String toUrl;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getToUrl() {
        return toUrl;
    }
}
