package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 反馈 (/v1/common/feed-back): what is reported (source, obj_id, type) and the user's words.
 */
public class FeedBackRequest extends BaseRequest {
    public String source;
    public String obj_id;
    public String type;
    public String content;
}
