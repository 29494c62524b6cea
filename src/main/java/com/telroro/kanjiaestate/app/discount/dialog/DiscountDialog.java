package com.telroro.kanjiaestate.app.discount.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;

/**
 * Opens the lead-capture flow for one request: logged in, it is sent at once; logged out, the
 * phone (one-key login or phone + SMS code) is asked first. See {@link DiscountUtils#setDiscount}.
 */
public class DiscountDialog {

    public static void show(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder, DiscountBuilder params) {
        DiscountUtils.setDiscount(context, fragmentManager, dialogBuilder, params);
    }
}
