package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * 水电说明: a tip dialog with the fixed explanation.
 */
public class ShuiDianDialog extends TipDialog {

    public ShuiDianDialog(Context context) {
        super(context);
        fillData(context.getString(R.string.dialog_explain_water_electricity));
    }
}
