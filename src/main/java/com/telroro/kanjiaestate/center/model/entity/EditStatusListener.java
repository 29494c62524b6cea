package com.telroro.kanjiaestate.center.model.entity;

/**
 * A list whose rows can be picked: multi-select on (1) or off (0), picking all or none, and
 * loading it again.
 */
public interface EditStatusListener {
    void editStateChanged(int status);

    void selectAll(int status, boolean selected);

    void refreshData();

    void delete();

    int getSelectNum();

    boolean isFirstLoad();

    void setFirstLoad(boolean firstLoad);
}
