package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * Explains where the home page's market figures come from.
 */
public class ShuJuDialog {
    private final AlertDialog mDialog;

    public ShuJuDialog(Context context) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.home_shuju_title)
                .setMessage(R.string.home_shuju_content)
                .setPositiveButton(R.string.home_dialog_ok, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
