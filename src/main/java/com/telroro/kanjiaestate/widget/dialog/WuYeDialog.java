package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * Explains the project's property fee and its service.
 */
public class WuYeDialog {
    private final AlertDialog mDialog;

    public WuYeDialog(Context context) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.wuye_dialog_title)
                .setMessage(R.string.wuye_dialog_content)
                .setPositiveButton(R.string.home_dialog_ok, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
