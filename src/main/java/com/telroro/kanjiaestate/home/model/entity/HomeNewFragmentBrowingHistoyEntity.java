package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * The projects the user looked at last (/v2/project/project-browse-history).
 */
public class HomeNewFragmentBrowingHistoyEntity {
    private String total;
    private List<BrowingHistoryList> list;

    public String getTotal() {
        return total;
    }

    public List<BrowingHistoryList> getList() {
        return list;
    }
}
