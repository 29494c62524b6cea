package com.telroro.kanjiaestate.serviceprovider;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.RecommendPopupEntity;

/**
 * Recommends a project when the user leaves a page: confirm to go on, or cancel.
 */
public class PopProjectDialog extends AlertDialog {

    public interface PopProjectListener {
        void onConfirm();

        void onCancel();
    }

    public PopProjectDialog(Context context, RecommendPopupEntity info, PopProjectListener listener) {
        super(context);
        setMessage(context.getString(R.string.pop_project_message));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.pop_project_confirm),
                (dialog, which) -> listener.onConfirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.pop_project_cancel),
                (dialog, which) -> listener.onCancel());
    }
}
