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

    /**
     * 帮我找房 from the B pages (house list B, trips, my services): the B build of the conditions page
     * (HouseActivity, entrance 8); the A pages open the A build through FragmentUtils.skipSeekHouse.
     */
    public static void startHelpFindRoom(Context context) {
        Intent intent = new Intent(context, com.telroro.kanjiaestate.house.view.activity.HouseActivity.class);
        intent.putExtra(com.telroro.kanjiaestate.house.view.activity.HouseActivity.BUNDLE_HOUSE_ENTRANCE, 8);
        context.startActivity(intent);
    }

    public static void openHelpFindRoom(Context context) {
        startHelpFindRoom(context);
    }
}
