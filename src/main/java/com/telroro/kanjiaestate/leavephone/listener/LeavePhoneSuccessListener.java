package com.telroro.kanjiaestate.leavephone.listener;

/**
 * The user went on from the dialog that confirms a left phone number.
 */
public interface LeavePhoneSuccessListener {
    void onLeavePhoneSuccess();
}
