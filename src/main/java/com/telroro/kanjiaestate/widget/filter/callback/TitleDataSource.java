package com.telroro.kanjiaestate.widget.filter.callback;

/**
 * Titles of the filter bar's tabs.
 */
public interface TitleDataSource {

    int getCount();

    String getTitle(int position);
}
