package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * 物业费说明: a tip dialog with the fixed explanation.
 */
public class WuYeDialog extends TipDialog {

    public WuYeDialog(Context context) {
        super(context);
        fillData(context.getString(R.string.dialog_explain_property_fee));
    }
}
