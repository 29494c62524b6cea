package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * Projects that meet a buy-house demand: the chosen areas and the budget.
 */
public class BuyHouseDemandRequest extends BaseRequest {
    private Filter filter;

    public BuyHouseDemandRequest(Filter filter) {
        this.filter = filter;
    }

    /** districtList the areas' keys; total the budget "min,max" in 10,000 yuan (0 no limit). */
    public static class Filter {
        @SerializedName("district")
        public List<String> districtList;
        @SerializedName("district_ids")
        public String districtIds;
        public String total;
        /** The words the demand card says in the chat. */
        public transient String IMFilterRequest;
    }
}
