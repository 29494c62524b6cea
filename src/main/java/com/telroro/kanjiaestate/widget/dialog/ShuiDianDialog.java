package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * Explains the project's water and power rates (民用 / 商用).
 */
public class ShuiDianDialog {
    private final AlertDialog mDialog;

    public ShuiDianDialog(Context context) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.shuidian_dialog_title)
                .setMessage(R.string.shuidian_dialog_content)
                .setPositiveButton(R.string.home_dialog_ok, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
