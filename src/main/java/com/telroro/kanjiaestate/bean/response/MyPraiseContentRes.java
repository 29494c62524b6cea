package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyPraiseContentRes extends BaseResp {
    public int has_more;
    public List<PraiseContentInfo> list;

    public static class PraiseContentInfo implements Serializable {
        public String id;
        public String kind;
        public String target;
        public String title;
        public String content;
        public String create_datetime;
    }
}
