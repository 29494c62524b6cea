package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class SpecialHouseRes extends BaseResp {
    public String project_id;
    public String name;
    public int total;
    public List<SpecialHouseInfo> list;

    public static class SpecialHouseInfo {
        public String id;
        public String house_num;            //房号
        public String acreage;
        public String price;                //原价（万）
        public String special_price;        //特价（万）
        public long end_datetime;           //截止时间（秒）
    }
}
