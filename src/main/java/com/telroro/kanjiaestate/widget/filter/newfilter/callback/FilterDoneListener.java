package com.telroro.kanjiaestate.widget.filter.newfilter.callback;

/**
 * A filter menu's choice is made: the host closes the menu and reloads the list.
 */
public interface FilterDoneListener {

    void onFilterDone();
}
