package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Pages the MVPArms screens open by name.
 */
public class ActivityUtils {

    /**
     * Opens the dialer on phone, a consultant's (employeeId) number.
     */
    public static void callPhone(Context context, String phone, String employeeId) {
        Intent intent = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 帮我找房: the find-a-house conditions page (HouseActivity, entrance 1). */
    public static void startHelpFindRoom(Context context) {
        FragmentUtils.skipSeekHouse(context);
    }

    public static void openHelpFindRoom(Context context) {
        startHelpFindRoom(context);
    }
}
