/*
 * Request body that sends the given id under the key "employee_id", alongside the inherited city
 * and channel fields.
 */
package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

public class EmployeeIdRequest extends BaseRequest {
    @SerializedName("employee_id")
    private String employeeId;

    public EmployeeIdRequest(String idStr) {
        employeeId=idStr;
    }
}
