package com.telroro.kanjiaestate.house.view.itemtype;

/**
 * 楼盘列表B 的大图楼盘行（style_type 3），与普通楼盘行同样绑定和点击。
 */
public class HouseListCardDelegate extends HouseListItemDelegate {
    private static final HouseListCardDelegate INSTANCE = new HouseListCardDelegate();

    private HouseListCardDelegate() {
        super("");
    }

    public static HouseListCardDelegate getInstance() {
        return INSTANCE;
    }
}
