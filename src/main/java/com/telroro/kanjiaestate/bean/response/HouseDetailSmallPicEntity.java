package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HouseDetailSmallPicEntity implements Serializable {

    public static class PicEntity implements Serializable {
        private String id;
        private String type = "";
        @SerializedName("type_name")
        private String typeName;
        private String url;
        @SerializedName("vr_url")
        private String vrUrl;
        private int total;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUrl() {
            return url;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public int getTotal() {
            return total;
        }
    }
}
