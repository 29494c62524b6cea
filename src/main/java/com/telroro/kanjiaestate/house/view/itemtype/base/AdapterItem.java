package com.telroro.kanjiaestate.house.view.itemtype.base;

import android.widget.TextView;

import com.telroro.kanjiaestate.house.contract.HouseContract;

/**
 * One row of the house type detail list: shows itself in the row's text and hands taps to the page.
 */
public interface AdapterItem {
    void bind(TextView view, int position, HouseContract.DetailView listener);
}
