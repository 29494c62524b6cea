package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * The push registration ids of this device (/v1/common/report).
 */
public class HomeNewFragmentReportRequest extends BaseRequest {
    @SerializedName("xiaomi_regid")
    private String xiaomiRegId;
    @SerializedName("huawei_regid")
    private String huaweiRegId;
    @SerializedName("vivo_regid")
    private String vivoRegId;
    @SerializedName("oppo_regid")
    private String oppoRegId;
    @SerializedName("jpush_regid")
    private String jpushRegId;
    private String brand;
    @SerializedName("distinct_id")
    private String distinctId;

    public void setXiaomiRegId(String xiaomiRegId) {
        this.xiaomiRegId = xiaomiRegId;
    }

    public void setHuaweiRegId(String huaweiRegId) {
        this.huaweiRegId = huaweiRegId;
    }

    public void setVivoRegId(String vivoRegId) {
        this.vivoRegId = vivoRegId;
    }

    public void setOppoRegId(String oppoRegId) {
        this.oppoRegId = oppoRegId;
    }

    public void setJpushRegId(String jpushRegId) {
        this.jpushRegId = jpushRegId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }
}
