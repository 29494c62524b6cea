package com.telroro.kanjiaestate.house.model.entity;

/**
 * The evaluated project's like state after v1/project/click-like (1 liked), and its count.
 */
public class HouseMeasureClickLikeEntity {
    public int status;
    public int num;
}
