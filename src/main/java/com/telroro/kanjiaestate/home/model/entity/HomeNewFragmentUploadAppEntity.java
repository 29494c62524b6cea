package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * The apps whose presence the server asks about (v4/common/dis-app-list), and how many days the
 * answer holds.
 */
public class HomeNewFragmentUploadAppEntity {
    private String id;
    private int day;
    private List<String> list;

    public String getId() {
        return (id == null ? "" : id);
    }

    public int getDay() {
        return day;
    }

    public List<String> getList() {
        return list;
    }
}
