package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 意见反馈提交 (/v1/common/suggest): the suggestion's title and content.
 */
public class AdviceFeedBackRequest extends BaseRequest {
    public String title;
    public String content;

    public AdviceFeedBackRequest(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
