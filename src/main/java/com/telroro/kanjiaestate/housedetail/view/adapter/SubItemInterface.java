/*
 * Defines a detail-page sub-item: the layout it uses and how it binds data into a holder.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

interface SubItemInterface<T> {
    int getLayoutId();

    void handleConvert(BaseViewHolder holder, Context context, T data);
}
