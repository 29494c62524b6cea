/*
 * Holds hot-area deal data: a page URL, project cards in new_home_sales, a new-house signing
 * summary, one agent plus a list of agents, and per-area average prices typed as
 * MakeDataRes.CityHouseInfo. Every nested type is a bare field holder with no defaults or checks,
 * so absent data shows up as null or zero and readers must guard for it. EastateInfo takes its
 * card price and acreage blocks from SearchEastateResponse, so changes to those classes reshape
 * these cards too. NewHouseSignInfo and AreaAvgPriceInfo each pair a price block with a deal block
 * of the same flag, scale and unit layout.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点区域成交数据
 */
public class AreaDealDataResponse extends BaseResp {

    public String url;

    /**
     * Declared as ArrayList rather than List, so any code assigning it must supply an ArrayList.
     */
    public ArrayList<EastateInfo> new_home_sales;

    public NewHouseSignInfo new_house_sign;

    public EmployeeInfo employee;

    public List<EmployeeInfo> employee_info;

    /**
     * The element shape is defined in MakeDataRes, so edits there change what this list holds.
     */
    public List<MakeDataRes.CityHouseInfo> area_avg_price;

    public static class CurrentRate {
        /**
         * Prices come as a list of strings next to an int price_type, so numeric use needs parsing
         * first.
         */
        public List<String> price;
        public String unit;
        public int price_type;
        public String update_time;
    }

    public static class Acreage {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public static class Transaction {
        public List<Price> price;
        public SeeNum see_num;
    }

    public static class Price {
        /**
         * The field name toal is matched as written, so renaming it changes which input key fills
         * it.
         */
        public int toal;
        public int percentage;
        /**
         * range holds boxed Integers, so an element can be null and unboxing it would throw.
         */
        public List<Integer> range;
    }

    public static class ProjectTypeList {
        public String value;
        public String name;
    }

    public static class SeeNum {
        public int total;
    }

    public static class HouseType {
        public int total;
        public String description;
        public String room_type;
    }

    public static class SpecialTagInfo {
        public String img_url;
        public String title;
        public String content;
        public String date;
    }

    public static class StatusInfo {       //楼盘状况
        public String name;
        public String value;
    }

    //在售新房或者二手新房均价相关
    public static class TotalPriceInfo {
        public String unit;
        public List<String> price;
        public int price_type;
    }

    //经纪人employee_info
    public class EmployeeInfo {
        public String employee_id;      //经纪人Id
        public String avatar;           //经纪人头像
        public String employee_name;    //经纪人名称
        public String high_rate;        //好评率
        public List<String> tag;       //经纪人标签
        public String order_num;        //带看次数
        public String essay;            //文章数
        public String academy;
        public String accid;
        public String employee_url;
    }

    //新房里面的二手新房销售
    public static class EastateInfo {
        public String project_id;
        public String index_img;
        public String name;
        public String bargain;   //成交均价
        public String trade_area_desc;
        public SpecialTagInfo special_tag;   //最新成交描述
        public SearchEastateResponse.CardPriceInfo card_price;
        public List<String> tags;               //标签
        public SearchEastateResponse.AcreageInfo acreage;     //在售新房或者二手新房户型
        public StatusInfo status;       //楼盘状况
        public SearchEastateResponse.AcreageInfo ac_acreage; //在售新房累计成交套数
    }

    /**
     * This class and its two nested classes are all non-static, so building a NewHousePriceInfo in
     * code takes an AreaDealDataResponse and a NewHouseSignInfo first.
     */
    public class NewHouseSignInfo {
        public String lastMonth;
        public String city_name;
        public NewHousePriceInfo price_info;
        public NewHouseDealInfo deal;
        public String comment;

        public class NewHousePriceInfo {
            public int flag;
            /**
             * The scale is text while price is an int, so the two are not kept in one numeric
             * form.
             */
            public String avg_price_scale;
            public String unit;
            public int price;
        }

        public class NewHouseDealInfo {
            public int flag;
            public String deal_total_scale;
            public int deal_total;
            public String unit;
        }

    }

    /**
     * Same price and deal block layout as NewHouseSignInfo, but keyed by district_name instead of
     * city_name and lastMonth.
     */
    public class AreaAvgPriceInfo {
        public String district_name;
        public AreaPriceInfo price_info;
        public AreaAvgDealInfo deal;

        public class AreaPriceInfo {
            public int flag;
            public String avg_price_scale;
            public String unit;
            public int price;
        }

        public class AreaAvgDealInfo {
            public int flag;
            public String deal_total_scale;
            public int deal_total;
            public String unit;
        }
    }
}
