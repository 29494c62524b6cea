/*
 * Body for reporting that a popup was shown, carrying the ids and type of the shown objects, the
 * popup type and the page it came from. It extends no request base class, so it holds only these
 * four fields. It can be filled through the full constructor or built step by step with the
 * setters.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** 弹窗曝光统计入参
 *
 */
public class UploadDialogExposureRequest implements Serializable {

    @SerializedName("obj_ids")
    public List<String> objIds; // 对象id

    @SerializedName("obj_type")
    public String objType; // 对象类型

    @SerializedName("pop_type")
    public String popType; // 弹窗类型

    @SerializedName("frompage")
    public String fromPage; // 弹窗的来源页

    /**
     * Leaves every field null until the setters are called.
     */
    public UploadDialogExposureRequest() {
    }

    public UploadDialogExposureRequest(List<String> objIds, String objType, String popType, String fromPage) {
        this.objIds = objIds;
        this.objType = objType;
        this.popType = popType;
        this.fromPage = fromPage;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * UploadDialogExposureRequest().setObjType(t).setPopType(p).setFromPage(f).
     */
    public UploadDialogExposureRequest setObjIds(List<String> objIds) {
        this.objIds = objIds;
        return this;
    }

    public UploadDialogExposureRequest setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public UploadDialogExposureRequest setPopType(String popType) {
        this.popType = popType;
        return this;
    }

    public UploadDialogExposureRequest setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }
}
