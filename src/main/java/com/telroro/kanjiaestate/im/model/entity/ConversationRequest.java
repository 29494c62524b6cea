package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * The A/B group ("a" or "b") of the empty conversation list.
 */
public class ConversationRequest extends BaseRequest {
    private String group;

    public ConversationRequest(String group) {
        this.group = group;
    }
}
