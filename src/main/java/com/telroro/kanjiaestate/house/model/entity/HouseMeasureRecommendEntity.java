package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/**
 * The recommended projects, as list cards.
 */
public class HouseMeasureRecommendEntity {
    public List<GlobalHouseEntity> list;
}
