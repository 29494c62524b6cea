package com.telroro.kanjiaestate.leavephone;

import android.content.Context;

import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.serviceprovider.OneKeyLoginDialogData;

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

    protected OneKeyLoginDialogData dialogData;
    protected int requestType;

    /** The card of the one-key login dialog, shown where one-key login is available. */
    public LeavePhoneBuilder setDialogData(OneKeyLoginDialogData dialogData) {
        this.dialogData = dialogData;
        return this;
    }

    public LeavePhoneBuilder setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }
}
