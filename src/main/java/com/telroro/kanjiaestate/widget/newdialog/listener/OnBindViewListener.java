package com.telroro.kanjiaestate.widget.newdialog.listener;

import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * Fills a SimpleDialog's views once its layout is inflated.
 */
public interface OnBindViewListener {

    void bindView(BindViewHolder viewHolder);
}
