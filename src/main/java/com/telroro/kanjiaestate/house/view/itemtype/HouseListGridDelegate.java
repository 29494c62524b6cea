package com.telroro.kanjiaestate.house.view.itemtype;

/**
 * 楼盘列表B 的多图楼盘行（style_type 2），与普通楼盘行同样绑定和点击。
 */
public class HouseListGridDelegate extends HouseListItemDelegate {
    private static final HouseListGridDelegate INSTANCE = new HouseListGridDelegate();

    private HouseListGridDelegate() {
        super("");
    }

    public static HouseListGridDelegate getInstance() {
        return INSTANCE;
    }
}
