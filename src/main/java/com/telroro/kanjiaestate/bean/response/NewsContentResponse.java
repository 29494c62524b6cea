package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class NewsContentResponse extends BaseResp {
    public SubTypeInfo sub_type_project_dynamic;
    public List<NewsInfo> list;

    public static class NewsInfo implements Serializable {
        public String news_id;
        public int type;
        public String title;
        public String content;
        public String publish_datetime;
        public String from;
    }

    public static class SubTypeInfo implements Serializable {
        public int value;
        public int sub_type;
    }
}
