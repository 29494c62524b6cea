package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/**
 * The small explanation dialogs of the detail page (a tag, the distance, the price).
 */
public final class HouseDialogs {
    private HouseDialogs() {
    }

    public static void showTip(Context context, FragmentManager fragmentManager, String text) {
        HouseDetailDialogUtils.showIntroduceDialog(context, fragmentManager, text);
    }

    /** The price summary; the page behind priceUrl stays where the price item links it. */
    public static void showPriceTip(Context context, FragmentManager fragmentManager, String text, String priceUrl) {
        HouseDetailDialogUtils.showIntroduceDialog(context, fragmentManager, text);
    }
}
