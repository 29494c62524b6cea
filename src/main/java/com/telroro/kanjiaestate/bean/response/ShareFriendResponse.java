package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class ShareFriendResponse extends BaseResp {
    public List<GongGeList> gongge;

    public static class GongGeList implements Serializable {
        public String id;
        public String title;
        public String img;
        public String url;
        public String banner_alt;
    }
}
