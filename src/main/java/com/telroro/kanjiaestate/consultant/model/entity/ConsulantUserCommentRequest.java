package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of the projects a consultant shows buyers round.
 */
public class ConsulantUserCommentRequest extends BaseRequest {
    @SerializedName("employee_id")
    public String employeeId;
    public int page;

    public ConsulantUserCommentRequest(String employeeId, int page) {
        this.employeeId = employeeId;
        this.page = page;
    }
}
