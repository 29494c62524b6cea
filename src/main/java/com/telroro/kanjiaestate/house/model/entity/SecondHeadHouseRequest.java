package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SecondHeadHouseRequest extends BaseRequest {
    private int page;

    public SecondHeadHouseRequest(int page) {
        this.page = page;
    }
}
