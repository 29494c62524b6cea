/*
 * App configuration response: counts, activity and login switches, channel and share-channel
 * settings from HomeRealEstateResponse, support contacts and several page URLs. Two contact fields
 * are private, mapped from snake_case keys through Gson's SerializedName, and read through getters
 * that turn null into an empty string; the rest are public fields read directly.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse extends BaseResp {

    public int house_num;
    public int project_num;
    public int is_show_activity;
    public HomeRealEstateResponse.Channel channel;
    public HomeRealEstateResponse.ShareChannel share_channel;
    public String statement_url;
    public String feedback_phone;

    /**
     * Gson fills complaintPhone from the complaint_phone key; its getter then never returns null.
     */
    @SerializedName("complaint_phone")
    private String complaintPhone; //投诉热线

    @SerializedName("advice_url")
    private String adviceUrl;

    public String getComplaintPhone() {
        return complaintPhone == null ? "" : complaintPhone;
    }

    public String getAdviceUrl() {
        return adviceUrl == null ? "" : adviceUrl;
    }

    public int day;
    public int is_jump_login;
    public int tanceng;
    public JDCard jd_card;
    public String city_coordinate;
    public String about_juli_url;
    public String header_list_url;

    /**
     * Static holder of a text and value pair, so it can be created without a ConfigResponse.
     */
    public static class JDCard {
        public String text;
        public String value;
    }
}
