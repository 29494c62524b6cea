package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A consultant's profile: who they are, their school, record and tags.
 */
public class ConsultantDetailEntity {
    @SerializedName("employee_id")
    public String employeeId;
    @SerializedName("employee_name")
    public String employeeName;
    public String avatar;
    public String academy;
    public String education;
    public String mobile;
    public String introduce;
    @SerializedName("high_rate")
    public String highRate;
    @SerializedName("see_num")
    public String seeNum;
    @SerializedName("order_num")
    public String orderNum;
    @SerializedName("success_num")
    public String successNum;
    @SerializedName("good_skill")
    public String goodSkill;
    public List<String> tag;
}
