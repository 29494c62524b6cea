package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class HouseTypeResponse extends BaseResp {
    public List<ListInfo> list;
    public List<Status> status;
    public List<Status> room_type;

    public static class ListInfo implements Serializable {
        public String house_type_id;
        public String name;
        public String room_type_text;       //几室几厅几卫
        public String acreage;              //建面
        public String price;                //总价（万）
        public String orientation;
        public List<String> apart_img;
        public Status status;               //销售状态
    }

    public static class Status implements Serializable {
        public String name;
        public String value;
        public int num;
    }
}
