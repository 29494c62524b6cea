package com.telroro.kanjiaestate.widget.newdialog.listener;

import android.view.View;

import com.telroro.kanjiaestate.widget.newdialog.CommonDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.DialogHolder;

/**
 * A click on one of the ids a CommonDialog listens to.
 */
public interface DialogClickListener {
    void onViewClick(DialogHolder holder, View view, CommonDialog dialog);
}
