package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Like or unlike a counselor's review: the review id and 1 (like) or 2 (unlike).
 */
public class CounselorLikeRequest extends BaseRequest {
    public String id;
    public int status;

    public CounselorLikeRequest(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
