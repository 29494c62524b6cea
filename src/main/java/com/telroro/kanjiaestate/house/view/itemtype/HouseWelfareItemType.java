package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

/**
 * The B list's "guess you like" title above the guessed projects.
 */
public class HouseWelfareItemType {
    private static HouseWelfareItemType instance;

    public static HouseWelfareItemType getInstance() {
        if (instance == null) {
            instance = new HouseWelfareItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.guess_text;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        // The title is the layout's own text.
    }
}
