package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class ServiceListRes extends BaseResp {
    public String title;
    public int has_more;
    public int jump_type;
    public List<ServiceList> list;

    public static class ServiceList implements Serializable {
        public String id;
        public String title;
        public String status;
        public String create_datetime;
    }
}
