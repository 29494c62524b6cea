package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * A page of the reviews a consultant wrote on projects.
 */
public class ConsulantOderCommentRequest extends BaseRequest {
    @SerializedName("employee_id")
    public String employeeId;
    public int page;

    public ConsulantOderCommentRequest(String employeeId, int page) {
        this.employeeId = employeeId;
        this.page = page;
    }
}
