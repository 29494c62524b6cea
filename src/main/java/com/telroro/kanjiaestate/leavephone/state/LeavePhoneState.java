package com.telroro.kanjiaestate.leavephone.state;

/**
 * Whether a leave-phone dialog has been shown in this run; a page then offers no further popup.
 */
public final class LeavePhoneState {
    private static boolean sLeavePhoneShown;

    private LeavePhoneState() {
    }

    public static boolean isLeavePhoneShown() {
        return sLeavePhoneShown;
    }

    public static void setLeavePhoneShown(boolean shown) {
        sLeavePhoneShown = shown;
    }
}
