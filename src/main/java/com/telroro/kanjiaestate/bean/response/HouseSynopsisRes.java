package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class HouseSynopsisRes extends BaseResp {
    public String project_id;
    public String name;
    public String content;                          //简介
    public List<String> characteristic;             //楼盘特色
    public List<String> attention;                  //购房关注
    public String peroration;                       //结论
    public List<String> lately;                     //最近看房
    public List<HouseTypeResponse.ListInfo> hot_type;   //热门户型
}
