package com.telroro.kanjiaestate.house.model.entity;

/**
 * The like state of a project after /v3/favor/click-favor, and its count.
 */
public class HouseMeasureRecommendItemLikeEntity {
    private int status;
    private int num;

    public int getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }
}
