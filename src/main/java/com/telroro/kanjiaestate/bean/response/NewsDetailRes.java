package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class NewsDetailRes extends BaseResp {
    public String id;
    public String project_id;
    public String title;
    public String content;
    public String create_datetime;
    public String from;                 //来源
    public List<String> images;
    public HouseDetailEntity house_detail;   //所属楼盘的订阅状态(sub_status)
}
