/*
 * Filter conditions for a house search. Instance initializers give each list an empty ArrayList
 * and room_type an empty string, so a new instance never starts with null filters. The location is
 * built once, at construction, from values kept in SPUtils.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class FindHouseConditionBean extends BaseRequest {

    public List<String> district;
    public String room_type;
    public List<Integer> down_pay;
    public List<Integer> price;
    public List<String> project_type;

    /**
     * Built as stored longitude, a comma, then stored latitude. Each part falls back to "-1", so
     * with nothing stored the value is "-1,-1".
     */
    public String location;

    { district = new ArrayList<>();}
    { room_type = "";}
    { down_pay = new ArrayList<>();}
    { price = new ArrayList<>();}
    { project_type = new ArrayList<>();}

    {location =  SPUtils.get(BaseApplication.getInstance(),"longitude","-1")+","+ SPUtils.get(BaseApplication.getInstance(),"latitude","-1");}

}
