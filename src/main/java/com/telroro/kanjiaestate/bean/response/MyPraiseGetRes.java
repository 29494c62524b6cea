package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyPraiseGetRes extends BaseResp {
    public int has_more;
    public List<PraiseGetInfo> list;

    public static class PraiseGetInfo implements Serializable {
        public String id;
        public String kind;
        public String target;
        public String title;
        public String create_datetime;
        public int like_num;
        public int is_favor;
    }
}
