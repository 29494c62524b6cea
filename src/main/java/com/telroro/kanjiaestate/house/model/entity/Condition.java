package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of the help-me-find page (district, room type, feature, budget); id "0" is 不限.
 */
public class Condition implements Serializable {
    private String id;
    private String name;
    private String value;
    @SerializedName("min_price")
    private int minPrice;
    @SerializedName("max_price")
    private int maxPrice;
    private boolean select;

    public Condition(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Condition(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
