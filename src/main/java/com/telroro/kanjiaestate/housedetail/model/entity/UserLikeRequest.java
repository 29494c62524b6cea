package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Like or unlike a comment: the comment id and 1 (like) or 2 (unlike).
 */
public class UserLikeRequest extends BaseRequest {
    public String comment_id;
    public int status;

    public UserLikeRequest(String comment_id, int status) {
        this.comment_id = comment_id;
        this.status = status;
    }
}
