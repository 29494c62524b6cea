package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.telroro.kanjiaestate.R;

/**
 * Explains what the consultants do and how they are rated.
 */
public class CounselorDialog {
    private final AlertDialog mDialog;

    public CounselorDialog(Context context) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.home_counselor_title)
                .setMessage(R.string.home_counselor_content)
                .setPositiveButton(R.string.home_dialog_ok, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
