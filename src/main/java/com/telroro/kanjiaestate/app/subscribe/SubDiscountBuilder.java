package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Parameters of the subscribe request made by SubDiscountService (/v1/user/add-sub-type).
 */
public class SubDiscountBuilder {
    //1订阅 2取消订阅
    private int status;
    //订阅类型
    private int subType;
    //楼盘id
    private String projectId;
    //订阅回调
    private ICallback<ResponseBean<CommonBean>> subDiscountCallback;

    public SubDiscountBuilder(int status, int subType, String projectId) {
        this.status = status;
        this.subType = subType;
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public int getSubType() {
        return subType;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public ICallback<ResponseBean<CommonBean>> getSubDiscountCallback() {
        return subDiscountCallback;
    }

    public void setSubDiscountCallback(ICallback<ResponseBean<CommonBean>> subDiscountCallback) {
        this.subDiscountCallback = subDiscountCallback;
    }
}
