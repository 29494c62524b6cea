package com.telroro.kanjiaestate.leavephone;

import android.content.Context;

import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialogHolder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.leavephone.state.LeavePhoneState;
import com.telroro.kanjiaestate.serviceprovider.OneKeyLoginDialogData;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a leave-phone request: the op type, project and page it is made for.
 */
public class LeavePhoneBuilder {
    protected final Context context;
    protected String opType = "";
    protected String projectId = "";
    protected String pageName = "";
    protected Map<String, Object> trackMap;
    protected DiscountDialogBuilder dialogBuilder;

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

    /** The card of the one-key login dialog, as the list pages name it: see {@link #setLoginData}. */
    public LeavePhoneBuilder setDialogData(OneKeyLoginDialogData dialogData) {
        return setLoginData(dialogData);
    }

    public static LeavePhoneBuilder with(Context context) {
        return from(context);
    }

    public LeavePhoneBuilder setTrackMap(Map<String, Object> trackMap) {
        this.trackMap = trackMap;
        return this;
    }

    public LeavePhoneBuilder setDialogConfig(DiscountDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
        return this;
    }

    /** The page's algorithm strategy, sent with the lead's tracking. */
    public LeavePhoneBuilder setShunt(int shunt) {
        this.trackMap = trackMap == null ? new HashMap<>() : new HashMap<>(trackMap);
        this.trackMap.put("algorithm_strategy", "" + shunt);
        return this;
    }

    /**
     * The one-key login dialog's type and content, and whether it closes on success or came from
     * the back-press recommendation: one-key login is not available, so the phone + SMS code
     * dialog of the flow is used and closes itself.
     */
    public LeavePhoneBuilder setDialogType(int dialogType) {
        return this;
    }

    /** The one-key login request's type, as the list pages name it: see {@link #setDialogType}. */
    public LeavePhoneBuilder setRequestType(int requestType) {
        return setDialogType(requestType);
    }

    public LeavePhoneBuilder setLoginData(OneKeyLoginDialogData loginData) {
        return this;
    }

    public LeavePhoneBuilder setDismissOnSuccess(boolean dismissOnSuccess) {
        return this;
    }

    public LeavePhoneBuilder setFromRecommend(boolean fromRecommend) {
        return this;
    }

    /** Opens the lead-capture flow with the dialog set by {@link #setDialogConfig}. */
    public void show() {
        LeavePhoneState.setLeavePhoneShown(true);
        DiscountDialogHolder.hold(dialogBuilder);
        DiscountDialog.show(context, ((FragmentActivity) context).getSupportFragmentManager(), dialogBuilder,
                DiscountParams.create(opType, projectId, pageName, trackMap));
    }
}
