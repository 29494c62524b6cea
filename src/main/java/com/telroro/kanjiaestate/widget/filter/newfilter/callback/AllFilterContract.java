package com.telroro.kanjiaestate.widget.filter.newfilter.callback;

/**
 * A filter panel fed by a FilterDataSource (all conditions, sort).
 */
public interface AllFilterContract {

    void setOnFilterListener(FilterDataSource filterListener);

    void setPageName(String pageName);

    void refresh();
}
