package com.telroro.kanjiaestate.bean;

import java.io.Serializable;

/**
 * One picture of a project's gallery with the category (type) it is listed under.
 */
public class HousePicBean implements Serializable {
    private final String type;
    private final String url;
    private final String title;

    public HousePicBean(String type, String url, String title) {
        this.type = type;
        this.url = url;
        this.title = title;
    }

    public String getType() {
        return type;
    }
}
