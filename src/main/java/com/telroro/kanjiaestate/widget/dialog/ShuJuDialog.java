package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * 数据说明: a tip dialog with the fixed explanation.
 */
public class ShuJuDialog extends TipDialog {

    public ShuJuDialog(Context context) {
        super(context);
        fillData(context.getString(R.string.dialog_explain_data));
    }
}
