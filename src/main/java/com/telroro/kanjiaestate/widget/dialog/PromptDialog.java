package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A prompt with a title, a message and one button, built in a chain and then shown.
 */
public class PromptDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mContent;
    private final Button mPositive;
    private int mDialogType;

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    public PromptDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mContent = new TextView(context);
        mContent.setPadding(0, padding / 2, 0, padding / 2);
        mPositive = new Button(context);
        mPositive.setOnClickListener(v -> dismiss());
        root.addView(mTitle);
        root.addView(mContent);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(mPositive, buttonParams);
        setContentView(root);
    }

    /** 0 a plain prompt; kept for the caller's styling. */
    public PromptDialog setDialogType(int dialogType) {
        mDialogType = dialogType;
        return this;
    }

    public PromptDialog setTitleText(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public PromptDialog setContentText(CharSequence content) {
        mContent.setText(content);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        mPositive.setText(text);
        mPositive.setOnClickListener(v -> listener.onClick(this));
        return this;
    }
}
