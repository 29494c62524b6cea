package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.R;

public class HouseTypeMarketingControlEntity {
    public static class Module {
        @SerializedName("name")
        private String name;
        /** 2: the module can't be chosen. */
        @SerializedName("status")
        private int status;
        /** Above 0: the module carries a badge. */
        @SerializedName("label")
        private int label;

        public String getName() {
            return name == null ? "" : name;
        }

        public int getStatus() {
            return status;
        }

        public int getLabel() {
            return label;
        }

        public int getLabelBadge() {
            return R.drawable.iv_label_tag;
        }
    }
    public static class SelectInfo {
    }
}
