/*
 * Request body holding a single id; with no SerializedName annotation, Gson serializes it under
 * the field name id.
 */
package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SystemNotifyRequest extends BaseRequest {

    private String id;

    public SystemNotifyRequest(String id) {
        this.id = id;
    }
}
