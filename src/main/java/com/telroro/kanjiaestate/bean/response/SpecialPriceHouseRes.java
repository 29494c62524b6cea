package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SpecialPriceHouseRes extends BaseResp {
    public int total;
    public List<SpecialRoom> list;

    public static class SpecialRoom implements Serializable {
        public String project_name;
        public String house_num;
        public String acreage;
        public String price;
        public String special_price;
    }
}
