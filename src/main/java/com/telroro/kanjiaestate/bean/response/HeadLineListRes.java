package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class HeadLineListRes extends BaseResp {

    public static class HeadLineInfo implements Serializable {
        public String id;
        public String type;
        public String title;
        public String content;
        public String date;
        public String tag;
        @SerializedName("project_id")
        public String projectId;
        @SerializedName("project_name")
        public String projectName;
        @SerializedName("district_name")
        public String districtName;
        @SerializedName("image_list")
        public List<String> imageList;
    }
}
