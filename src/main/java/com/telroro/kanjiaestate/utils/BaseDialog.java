package com.telroro.kanjiaestate.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * A plain dialog whose content is the view bindView returns.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(bindView());
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public abstract View bindView();

    /**
     * Whether the dialog fades in and out (the system's dialog animation) or just appears.
     */
    public void setAnimationEnable(boolean enable) {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(enable ? android.R.style.Animation_Dialog : 0);
        }
    }
}
