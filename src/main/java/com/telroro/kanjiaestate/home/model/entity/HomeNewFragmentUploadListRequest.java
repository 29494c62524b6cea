package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeNewFragmentUploadListRequest extends BaseRequest {
    private String id;

    public HomeNewFragmentUploadListRequest(String id) {
        this.id = id;
    }
}
