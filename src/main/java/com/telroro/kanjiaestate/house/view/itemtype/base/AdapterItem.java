package com.telroro.kanjiaestate.house.view.itemtype.base;

import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.contract.HouseContract;

/**
 * One row of the house type detail list: its layout (a text row unless it says otherwise), bound to
 * its data, handing taps to the page.
 */
public interface AdapterItem {
    default int getLayoutId() {
        return R.layout.item_apartment_layout_row;
    }

    void bind(View itemView, int position, HouseContract.DetailView listener);
}
