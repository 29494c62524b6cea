package com.telroro.kanjiaestate.leavephone;

import android.content.Context;

import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;

/**
 * Starts a leave-phone request: the op type, project and page it is made for.
 */
public class LeavePhoneBuilder {
    protected final Context context;
    protected String opType = "";
    protected String projectId = "";
    protected String pageName = "";

    protected LeavePhoneBuilder(Context context) {
        this.context = context;
    }

    public static LeavePhoneBuilder from(Context context) {
        return new LeavePhoneRequest(context);
    }

    public LeavePhoneBuilder setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public LeavePhoneBuilder setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public LeavePhoneBuilder setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }
}
