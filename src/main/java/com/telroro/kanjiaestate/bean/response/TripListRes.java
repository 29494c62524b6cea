package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class TripListRes extends BaseResp {
    public String title;
    public int type;
    public int has_more;
    public TripEmployeeInfo employee_info;
    public List<TripListInfo> list;

    public static class TripEmployeeInfo implements Serializable {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String see_num;
        public String order_num;
    }

    public static class TripListInfo implements Serializable {
        public String id;
        public String title;
        public String status;
        public String create_datetime;
        public String project_id;
    }
}
