package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A consultant's sales-room side: the projects they review, one page each in the pager.
 */
public class ConsultantInfoEntity {
    @SerializedName("employee_id")
    public String employeeId;
    @SerializedName("project_review")
    public List<ProjectReview> projectReview;

    public static class ProjectReview {
        public String project_id;
        public String project_name;
        /** The consultant's reading of the project. */
        public String unscramble;
        public String trade_area_desc;
        public String index_img;
        public Price totla_price;
    }

    public static class Price {
        public List<String> price;
        public String unit;

        /** The price range with its unit, or the given text when there is none. */
        public String getPriceInfo(String empty) {
            if (price == null || price.isEmpty()) {
                return empty;
            }
            return (price.size() > 1 ? price.get(0) + "-" + price.get(price.size() - 1) : price.get(0)) + (unit == null ? "" : unit);
        }
    }
}
