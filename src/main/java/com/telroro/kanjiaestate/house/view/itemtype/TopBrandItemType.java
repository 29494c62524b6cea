package com.telroro.kanjiaestate.house.view.itemtype;


/**
 * The B list's project card of template 2 (several pictures), shown as the plain card.
 */
public class TopBrandItemType extends TopBrandOneItemType {
    private static TopBrandItemType instance;

    public static TopBrandItemType getInstance() {
        if (instance == null) {
            instance = new TopBrandItemType();
        }
        return instance;
    }
}
