package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;
import java.util.List;

/**
 * What the Q&A home shows from one reply: its category tabs (list, with the type of the tab shown
 * first in defaultShow), or its banner tips (list, one title each).
 */
public final class QaTab implements Serializable {

    private static final long serialVersionUID = -1;

    public List<Tab> list;
    public int defaultShow;

    public QaTab(List<Tab> list, int defaultShow) {
        this.list = list;
        this.defaultShow = defaultShow;
    }
}
