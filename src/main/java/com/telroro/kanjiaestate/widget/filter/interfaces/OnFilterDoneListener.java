package com.telroro.kanjiaestate.widget.filter.interfaces;

/**
 * A filter grid's choice is made: the menu title to show, the chosen values, and whether the
 * menu closes.
 */
public interface OnFilterDoneListener {
    void onFilterDone(String title, String value, String name, String extra, boolean close);
}
