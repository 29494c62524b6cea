package com.telroro.kanjiaestate.im.model.entity;

import java.util.List;

/**
 * The recommended consultants with the title above them.
 */
public class ExcellentAgentListEntity {
    private String title;
    private List<ExcellentInfoEntity> list;

    public String getTitle() {
        return title;
    }

    public List<ExcellentInfoEntity> getList() {
        return list;
    }
}
