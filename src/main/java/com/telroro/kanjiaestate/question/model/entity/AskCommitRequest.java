package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 提问：问题内容，可选的楼盘和顾问
 */
public final class AskCommitRequest extends BaseRequest {
    @SerializedName("title")
    public String title;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("employee_id")
    public String employeeId;

    public AskCommitRequest(String title, String projectId, String employeeId) {
        this.title = title;
        this.projectId = projectId;
        this.employeeId = employeeId;
    }
}
