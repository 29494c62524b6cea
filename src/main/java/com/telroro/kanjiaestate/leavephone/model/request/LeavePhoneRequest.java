package com.telroro.kanjiaestate.leavephone.model.request;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;

import java.util.Map;

/**
 * A leave-phone request with its dialog and tracking; submit shows the dialog that takes the phone number.
 */
public class LeavePhoneRequest extends LeavePhoneBuilder {
    private int discountType;

    public LeavePhoneRequest(Context context) {
        super(context);
    }

    public LeavePhoneRequest setTrackMap(Map<String, Object> trackMap) {
        this.trackMap = trackMap;
        return this;
    }

    public LeavePhoneRequest setDialogBuilder(DiscountDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
        return this;
    }

    public LeavePhoneRequest setDiscountType(int discountType) {
        this.discountType = discountType;
        return this;
    }

    public void submit() {
        DiscountDialog.show(context, ((FragmentActivity) context).getSupportFragmentManager(), dialogBuilder,
                DiscountParams.createWithType(opType, projectId, discountType, pageName, trackMap, null));
    }
}
