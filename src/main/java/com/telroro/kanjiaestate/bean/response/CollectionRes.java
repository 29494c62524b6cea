/*
 * Favorites list response: a type, title and count, then one CollectionInfo per saved project.
 * Each item carries a selection flag and a video flag beside card data such as price, acreage,
 * status, tags and city, partly typed from SearchEastateResponse. Apart from the selection setter
 * and two boolean reads, every member is a plain field with no defaults or null guards. The local
 * SpecialTagInfo, StatusInfo, AcreageInfo, TotalPriceInfo and ProjectTypeInfo are inner classes of
 * CollectionRes and cannot stand in for same-shaped classes of other responses.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

import java.util.List;

public class CollectionRes extends BaseResp {
    public int type;
    public String title;
    public int count; //收藏数量
    public List<CollectionInfo> list;

    public class CollectionInfo {
        /**
         * Initialised to true, so an item built by its own constructor starts selected until
         * setCheck(false).
         */
        private boolean isCheck = true;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String project_id;
        public String index_img;
        public String name;
        public String district_id;
        public String trade_area;
        public int is_hot_see;       //热门房源
        public int is_special_price_house;
        public int is_specialty_review;
        public String app_acitivity_pic;
        public ProjectTypeInfo project_type;
        public String trade_area_desc;
        public String see_num;
        public TotalPriceInfo total_price;
        public String pay_info;
        public SearchEastateResponse.AcreageInfo ac_acreage; //在售新房累计成交套数
        /**
         * Private with no setter; isVideo counts only exactly 1 as video, so 0, 2 or a missing
         * value all give false.
         */
        private int is_video; // 1有视频 0无视频
        public List<String> video_ids;

        public boolean isVideo() {
            return is_video == 1;
        }

        /**
         * acreage and ac_acreage use SearchEastateResponse.AcreageInfo, not this file's
         * AcreageInfo.
         */
        public SearchEastateResponse.AcreageInfo acreage;
        public CityList city_info;
        public StatusInfo status;
        public SpecialTagInfo dynamic_tag;
        public String cooperation_tag;
        public SearchEastateResponse.CardPriceInfo card_price;
        public List<String> tags;
        /**
         * Item-level type, separate from the list-level type on CollectionRes.
         */
        public int type;
    }

    //在售新房或者二手新房标签
    public class SpecialTagInfo {
        public String img_url;
        public String title;
        public String content;
        public String date;
    }

    public class CityList{
        public String city_id;
        public String city_name;
    }

    public class StatusInfo {
        public String name;
        public String value;
    }

    public class AcreageInfo {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    //在售新房或者二手新房均价相关
    public class TotalPriceInfo {
        public String unit;
        public List<String> price;
        public int price_type;
    }

    public class ProjectTypeInfo {
        public String value;
        public String name;
    }
}
