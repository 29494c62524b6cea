package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 浏览历史 (/v4/user/user-browse-history) of one kind.
 */
public class BrowseRequest extends BaseRequest {
    public String type;

    public BrowseRequest(String type) {
        this.type = type;
    }
}
