/*
 * Base class for request bodies. Each instance reads the city and channel ids from shared
 * preferences when it is created, and toString serialises it with Gson using the SerializedName
 * keys.
 */
package com.telroro.kanjiaestate.api.request;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    private static final long serialVersionUID = -1L;
    @SerializedName("city_id")
    public int cityId = Integer.valueOf((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2"));
    @SerializedName("channel_id")
    public String channelId= (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID,"-1");
    public int getCityId() {
        return cityId;
    }

    public String getChannelId() {
        // A null channel id is returned as an empty string.
        return channelId==null?"":channelId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
