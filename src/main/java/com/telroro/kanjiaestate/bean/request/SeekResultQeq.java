/*
 * Carries the filters for the seek result request: a distance string, district ids, and integer
 * lists for price, down payment and project type.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * @Description: 寻房结果页请求
 *
 */

public class SeekResultQeq extends BaseRequest {

    public String distance;
    public List<String> district_id;
    public List<Integer> price;
    public List<Integer> down_pay;
    /**
     * project_type holds Integers here, while FindHouseConditionBean keeps it as strings.
     */
    public List<Integer> project_type;
    public int features;
}
