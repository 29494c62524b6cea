package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class HouseTypeResponse extends BaseResp {
    public List<ListInfo> list;
    public List<Status> status;
    public List<Status> room_type;

    public static class ListInfo implements Serializable {
    }

    public static class Status implements Serializable {
        public String name;
        public String value;
        public int num;
    }
}
