package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.bean.response.TripListRes;

import java.util.List;

/**
 * 我的行程 (/v1/user/trip): type 2 no trip yet, 3 none for now (with the consultant to ask),
 * otherwise the page of trips.
 */
public class TripListEntity {
    public String title;
    public int type;
    public int has_more;
    public List<TripListInfo> list;
    public TripEmployeeInfo employee_info;

    /** One trip, as the trip list adapter shows it. */
    public static class TripListInfo extends TripListRes.TripListInfo {
    }

    public static class TripEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String see_num;
        public String order_num;
    }
}
