package com.telroro.kanjiaestate.leavephone.helper;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.leavephone.listener.LeavePhoneSuccessListener;
import com.telroro.kanjiaestate.login.config.LoginConfig;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;

/**
 * The dialog that confirms a left phone number (icon, title and text of the LoginConfig); its
 * button tells the listener and closes it.
 */
public class LeavePhoneDialog {
    public static final String TAG = "leave_phone_success";

    /**
     * @param projectId the project the need was left for, -1 for none
     */
    public static void show(Activity activity, FragmentManager fragmentManager, String pageId, String opType,
                            LoginConfig config, int projectId, LeavePhoneSuccessListener listener) {
        if (activity == null || fragmentManager == null) {
            return;
        }
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_leave_phone_success)
                .setGravity(Gravity.CENTER)
                .setTag(TAG)
                .setDimAmount(0.6f)
                .setWidth(280)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(config.getIcon());
                    holder.setText(R.id.tv_title, config.getTitle());
                    holder.setText(R.id.tv_content, config.getContent());
                })
                .addOnClickListener(R.id.btn_close, R.id.btn_confirm)
                .setOnViewClickListener((holder, view, dialog) -> {
                    if (view.getId() == R.id.btn_confirm && listener != null) {
                        listener.onLeavePhoneSuccess();
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
