package com.telroro.kanjiaestate.utils;

import android.content.Context;

/**
 * Pages the MVPArms screens open by name.
 */
public class ActivityUtils {

    /** 帮我找房: the find-a-house conditions page (HouseActivity, entrance 1). */
    public static void startHelpFindRoom(Context context) {
        FragmentUtils.skipSeekHouse(context);
    }

    public static void openHelpFindRoom(Context context) {
        startHelpFindRoom(context);
    }
}
