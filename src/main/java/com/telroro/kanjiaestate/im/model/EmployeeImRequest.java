/*
 * Request body carrying one employee id, which Gson serializes under the key employee_id alongside
 * whatever BaseRequest contributes.
 */
package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class EmployeeImRequest extends BaseRequest {

    @SerializedName("employee_id")
    private String employeeId;

    public EmployeeImRequest(String employeeId) {
        this.employeeId = employeeId;
    }
}
