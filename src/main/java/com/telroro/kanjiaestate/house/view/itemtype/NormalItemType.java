package com.telroro.kanjiaestate.house.view.itemtype;


/**
 * The B list's project card of template 3 (one big picture), shown as the plain card.
 */
public class NormalItemType extends TopBrandOneItemType {
    private static NormalItemType instance;

    public static NormalItemType getInstance() {
        if (instance == null) {
            instance = new NormalItemType();
        }
        return instance;
    }
}
