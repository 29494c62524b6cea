package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A project-name keyword for the suggest list (/v4/project/suggest).
 */
public class PrivateCarSearchRequest extends BaseRequest {
    private String keyword;

    public PrivateCarSearchRequest(String keyword) {
        this.keyword = keyword;
    }
}
