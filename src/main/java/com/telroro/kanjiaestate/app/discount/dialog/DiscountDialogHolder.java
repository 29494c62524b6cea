package com.telroro.kanjiaestate.app.discount.dialog;

import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;

/**
 * The dialog of the lead-capture flow that is open, kept until the page that opened it is gone.
 */
public final class DiscountDialogHolder {
    private static DiscountDialogBuilder sDialogBuilder;

    private DiscountDialogHolder() {
    }

    public static void hold(DiscountDialogBuilder dialogBuilder) {
        sDialogBuilder = dialogBuilder;
    }

    public static void clear() {
        sDialogBuilder = null;
    }
}
