package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of the pushes sent to the user.
 */
public class InformationRequest extends BaseRequest {
    private int page;

    public InformationRequest(int page) {
        this.page = page;
    }
}
