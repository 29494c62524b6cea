/*
 * Models the data around one project: base info with address, coordinates and map image URLs, a
 * list of nearby projects, related projects and an area review, the last two typed from
 * EastateRes. The nested types only hold fields; none supplies defaults or null guards, so callers
 * check for missing values. Several repeat shapes found in AreaDealDataResponse and CollectionRes
 * but are separate types that cannot be assigned to one another.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class ArounRes extends BaseResp {

    public AroundInfo info;
    public List<NearProjectList> near_project_list;
    public List<EastateRes.SeeOtherInfo> realtive_project;
    public EastateRes.AreaReviewInfo area_review;

    public class AroundInfo {
        public String name;
        public String address;
        /**
         * Coordinates are strings, so they must be parsed before any distance or map math.
         */
        public String lat;
        public String lng;
        public String map_url;
        public String big_map_url;
        public String enstate;
        public String en_plan_img;
        public String city_id;
        public String en_plan_text;             //户型文字
        public String en_bad;
    }

    //周边楼盘列表
    public class NearProjectList {
        public String project_id;
        public String name;
        public String district_id;
        public String district_name;
        public String index_img;
        public String trade_area_desc;
        /**
         * distance and price arrive as strings, not numbers.
         */
        public String distance;
        public String price;
        public String cooperation_tag;
        //是否特价
        public int is_special_price_house;
        //是否精评
        public int is_specialty_review;
        //热门房源
        public int is_hot_see;
        public HomeRealEstateResponse.SpecialTagInfo dynamic_tag;
        public SearchEastateResponse.CardPriceInfo card_price;

        public String see_num;
        public String app_acitivity_pic;
        public ProjectType project_type;
        public TotalPriceInfo total_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public List<String> common;
        public SpecialTagInfo special_tag;
        public StatusInfo status;
        public List<String> tags;
        public SearchEastateResponse.AcreageInfo ac_acreage; //在售新房累计成交套数
    }

    public class ProjectType {
        public String value;
        public String name;
    }

    //在售新房或者二手新房均价相关
    public static class TotalPriceInfo {
        public String unit;
        public List<String> price;
        public int price_type;
    }

    //在售新房或者二手新房户型
    public class AcreageInfo {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public static class SpecialTagInfo {
        public String img_url;
        public String title;
        public String content;
        public String date;
    }

    //楼盘状况
    public static class StatusInfo {
        public String name;
        public String value;
    }
}
