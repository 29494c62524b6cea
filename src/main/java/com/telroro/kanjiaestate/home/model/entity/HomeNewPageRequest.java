package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeNewPageRequest extends BaseRequest {
    private int page;
    private int type;

    public HomeNewPageRequest(int page, int type) {
        this.page = page;
        this.type = type;
    }
}
