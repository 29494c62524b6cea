package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyHouseCommentRes extends BaseResp {
    public int has_more;
    public List<MyHouseCommentInfo> list;

    public static class MyHouseCommentInfo implements Serializable {
        public String id;
        public String project_id;
        public String project_name;
        public String index_img;
        public String content;
        public String create_datetime;
        public List<String> image_list;
        public NameValueInfo comment_rat;
    }

    public static class NameValueInfo implements Serializable {
        public String name;
        public String value;
    }
}
