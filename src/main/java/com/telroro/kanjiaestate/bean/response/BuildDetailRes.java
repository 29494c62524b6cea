/*
 * Building detail response: a featured agent and a building block from EastateRes, plus house
 * types from HouseTypeResponse.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class BuildDetailRes extends BaseResp {
    public EastateRes.BestEmployeeInfo bench_employee_info;
    public EastateRes.BuildInfo building;
    public List<HouseTypeResponse.ListInfo> house_type;
}
