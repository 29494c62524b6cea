package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SubHouseRes extends BaseResp {
    public int has_more;
    public List<SubHouseList> list;

    public static class SubHouseList implements Serializable {
        public String project_id;
        public String name;
        public String index_img;
        public String trade_area_desc;
        public String cooperation_tag;
        public String app_acitivity_pic;
        public int is_special_price_house;
        public List<String> tags;
        public StatusInfo status;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SearchEastateResponse.CardPriceInfo card_price;
        public SubHouseSpecialTagInfo dynamic_tag;
    }

    public static class StatusInfo implements Serializable {
        public String name;
        public String value;
    }

    public static class SubHouseSpecialTagInfo implements Serializable {
        public String date;
        public String content;
    }
}
