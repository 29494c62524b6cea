/*
 * Shows a fixed disclaimer layout. handleConvert binds nothing, so the one shared instance
 * returned by newInstance serves every list.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class DisclaimerItem implements SubItemInterface {
    private static DisclaimerItem disclaimerItem = new DisclaimerItem();

    private DisclaimerItem(){
    }

    public static DisclaimerItem newInstance(){
        return disclaimerItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_disclaimer;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context mContext, Object item) { }
}
