package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * Asks whether to call customer service: the question, the number with its office hours and, when
 * given, the waiting and contact times; "呼叫" runs onCall.
 */
public class CustomerServiceDialog {

    public static AlertDialog show(Context context, String content, String mobile, String officeHour,
                                   String timeOut, String contactTime, View.OnClickListener onCall) {
        StringBuilder message = new StringBuilder(content == null ? "" : content);
        for (String line : new String[]{mobile, officeHour, timeOut, contactTime}) {
            if (!TextUtils.isEmpty(line)) {
                message.append('\n').append(line);
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (d, which) -> onCall.onClick(null))
                .create();
        dialog.show();
        return dialog;
    }
}
