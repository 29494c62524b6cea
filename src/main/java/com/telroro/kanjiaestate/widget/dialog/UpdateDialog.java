package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * The upgrade prompt: title, versions and what is new; a forced upgrade has no "later" button and
 * cannot be dismissed.
 */
public class UpdateDialog extends Dialog {

    private final DialogInfo mInfo;
    private final String mVersionText;
    private final View.OnClickListener mOnUpdateClick;

    public UpdateDialog(Context context, DialogInfo info, String versionText, View.OnClickListener onUpdateClick) {
        super(context);
        this.mInfo = info;
        this.mVersionText = versionText;
        this.mOnUpdateClick = onUpdateClick;
        setCancelable(!info.isForce);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_update_title)).setText(mInfo.title);
        ((TextView) findViewById(R.id.tv_update_version)).setText(mVersionText);
        ((TextView) findViewById(R.id.tv_update_content)).setText(mInfo.content);
        View later = findViewById(R.id.bt_update_cancel);
        later.setVisibility(mInfo.isForce ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_update_ok).setOnClickListener(v -> {
            if (!mInfo.isForce) {
                dismiss();
            }
            mOnUpdateClick.onClick(v);
        });
    }

    public static class DialogInfo {
        public final boolean isForce;
        public final String title;
        public final String content;

        public DialogInfo(boolean isForce, String title, String content) {
            this.isForce = isForce;
            this.title = title;
            this.content = content;
        }
    }
}
