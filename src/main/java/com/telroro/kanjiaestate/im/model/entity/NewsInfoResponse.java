package com.telroro.kanjiaestate.im.model.entity;

/**
 * The reply holding the news row.
 */
public class NewsInfoResponse {
    private NewsInfoEntity info;

    public NewsInfoEntity getInfo() {
        return info;
    }
}
