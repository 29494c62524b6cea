package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telroro.kanjiaestate.R;

/**
 * Explains the house type's data (setData: the text shown).
 */
public class HouseTypeDialog extends AlertDialog {

    public HouseTypeDialog(Context context) {
        super(context);
        setTitle(R.string.house_type_dialog_title);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.i_know), (dialog, which) -> dismiss());
    }

    public void setData(String text) {
        setMessage(text);
    }
}
