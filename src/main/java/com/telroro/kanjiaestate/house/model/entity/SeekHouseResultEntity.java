package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/**
 * One page of help-me-find results and the tip shown above them.
 */
public class SeekHouseResultEntity {
    private List<GlobalHouseEntity> list;
    private String tips;
    private int total;

    public List<GlobalHouseEntity> getList() {
        return list;
    }

    public String getTips() {
        return tips;
    }

    public int getTotal() {
        return total;
    }
}
