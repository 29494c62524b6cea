package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * App-update prompt: title, new version and size, what changed; "update now" and, unless the
 * update is forced, "later".
 */
public class UpdateDialog extends Dialog {

    public static class DialogInfo {
        public boolean isForce;
        public String title;
        public String content;

        public DialogInfo(boolean isForce, String title, String content) {
            this.isForce = isForce;
            this.title = title;
            this.content = content;
        }
    }

    public UpdateDialog(Context context, DialogInfo info, String version, View.OnClickListener onUpdate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_title)).setText(info.title);
        ((TextView) findViewById(R.id.tv_version)).setText(version);
        ((TextView) findViewById(R.id.tv_content)).setText(info.content);
        View cancel = findViewById(R.id.btn_cancel);
        cancel.setVisibility(info.isForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_update).setOnClickListener(v -> {
            if (!info.isForce) {
                dismiss();
            }
            onUpdate.onClick(v);
        });
        setCancelable(!info.isForce);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
