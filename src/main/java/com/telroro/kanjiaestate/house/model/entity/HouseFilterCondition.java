package com.telroro.kanjiaestate.house.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The filter options of a city (/v4/project/assigned), one FilterItem a key: a district, b subway,
 * c total price, d rooms, e type, f unit price, g area, h features, j sale status, l developer,
 * n opening year, s sort. As an item of the "more" panel it is one section of options.
 */
public class HouseFilterCondition implements MultiItemEntity, Serializable {
    @SerializedName("list")
    private List<FilterItem> filterItems;

    private transient int itemType;
    public transient List<FilterCondition> data;

    public HouseFilterCondition() {
    }

    public HouseFilterCondition(int itemType, List<FilterCondition> data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    /** The options under key, each marked with key as its parentKey; null when the city has none. */
    public FilterItem getFilterItem(String key) {
        if (filterItems == null) {
            return null;
        }
        for (FilterItem item : filterItems) {
            if (key.equals(item.key)) {
                if (item.value != null) {
                    for (FilterCondition condition : item.value) {
                        condition.parentKey = key;
                    }
                }
                return item;
            }
        }
        return null;
    }

    public static class FilterItem implements Serializable {
        public String key;
        public String title;
        @SerializedName("list")
        public List<FilterCondition> value;
    }

    public static class FilterCondition implements Serializable {
        public String name;
        public String value;
        public String parentKey;
        public boolean selected;

        public FilterCondition() {
        }

        public FilterCondition(String parentKey, String name, String value) {
            this.parentKey = parentKey;
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getParentKey() {
            return parentKey;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
