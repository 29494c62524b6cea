package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 提示 dialog: one message and a "know" button that closes it.
 */
public class TipDialog extends Dialog {

    private TextView mContent;

    public TipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);
        mContent = findViewById(R.id.tv_content);
        findViewById(R.id.btn_know).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void fillData(String content) {
        mContent.setText(content);
    }
}
