package com.telroro.kanjiaestate.widget.newdialog.listener;

import android.view.View;

import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * Clicks on the views a SimpleDialog registered with addOnClickListener.
 */
public interface OnViewClickListener {

    void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog);
}
