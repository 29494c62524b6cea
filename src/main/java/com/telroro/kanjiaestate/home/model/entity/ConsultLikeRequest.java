/*
 * Request body for a like: BaseRequest's fields plus the item id and an int status, both set once
 * by the constructor.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public final class ConsultLikeRequest extends BaseRequest {

    public String id;

    public int status;

    public ConsultLikeRequest(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
