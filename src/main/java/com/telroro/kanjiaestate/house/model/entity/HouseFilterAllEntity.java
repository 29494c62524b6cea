package com.telroro.kanjiaestate.house.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the all-filters panel: a group of options (tag grid or one-line row) under its key,
 * or a block of such groups shown one at a time behind tabs.
 */
public class HouseFilterAllEntity implements MultiItemEntity {
    public static final int TYPE_BLOCK = 1001;
    public static final int TYPE_TAG = 1002;
    public static final int TYPE_ROW = 1003;

    private static final String KEYS = "abcdefghjlns";
    private static final String[] TITLES = {"区域", "地铁", "总价", "户型", "类型", "单价", "面积", "特色", "售卖状态", "开发商", "开盘时间", "排序"};

    private final int itemType;
    public final String key;
    public final String title;
    public final List<HouseFilterCondition.FilterCondition> conditions;
    public final List<HouseFilterAllEntity> tabs;

    public HouseFilterAllEntity(int itemType, String key, List<HouseFilterCondition.FilterCondition> conditions) {
        this.itemType = itemType;
        this.key = key;
        this.title = titleOf(key);
        this.conditions = conditions;
        this.tabs = null;
    }

    public HouseFilterAllEntity(List<HouseFilterAllEntity> tabs) {
        this.itemType = TYPE_BLOCK;
        this.key = "";
        this.title = "";
        this.conditions = null;
        this.tabs = tabs;
    }

    /** The name of a condition group, by key. */
    public static String titleOf(String key) {
        int index = key.length() == 1 ? KEYS.indexOf(key) : -1;
        return index >= 0 ? TITLES[index] : key;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
