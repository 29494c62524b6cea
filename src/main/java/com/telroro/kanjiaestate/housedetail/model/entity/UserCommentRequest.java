package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A review of a project: text, the reviewer's identity and the stars.
 */
public class UserCommentRequest extends BaseRequest {
    public String project_id;
    public String content;
    public String user_status;
    public int comment_rate;

    public UserCommentRequest(String project_id, String content, String user_status, int comment_rate) {
        this.project_id = project_id;
        this.content = content;
        this.user_status = user_status;
        this.comment_rate = comment_rate;
    }
}
