package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SearchEastateResponse extends BaseResp {

    public static class AcreageInfo implements Serializable {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public static class CardPriceInfo implements Serializable {
        public String label;
        public String value;
        public String unit;
    }
}
