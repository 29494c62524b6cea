package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the project search (/v1/project/search): keyword, filter and sort. The filter keys
 * are those of the filter options (/v4/project/assigned): a district, b subway, c total price,
 * d rooms, e type, f unit price, g area, h features, j sale status, l developer, n opening year.
 */
public class HouseListRequest extends BaseRequest {
    private int page;
    private String keyword;
    private Filter filter;
    private String sort;

    public HouseListRequest(int page, String keyword, Filter filter, String sort) {
        this.page = page;
        this.keyword = keyword;
        this.filter = filter;
        this.sort = sort;
    }

    public static class Filter implements Serializable {
        @SerializedName("a")
        public String area;
        @SerializedName("b")
        public String subway;
        public String nearby;
        public String line;
        @SerializedName("f")
        public String single;
        @SerializedName("c")
        public String total;
        @SerializedName("d")
        public List<String> room;
        @SerializedName("j")
        public List<String> sale;
        @SerializedName("e")
        public List<String> type;
        @SerializedName("g")
        public List<String> projectArea;
        @SerializedName("h")
        public List<String> feature;
        @SerializedName("l")
        public List<String> developer;
        @SerializedName("n")
        public List<String> open;
    }
}
