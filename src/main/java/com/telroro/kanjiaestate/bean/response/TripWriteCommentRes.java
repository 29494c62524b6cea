package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class TripWriteCommentRes extends BaseResp {
    public EvaluateInfo evaluate;
    public List<ListBean> list;

    public static class EvaluateInfo implements Serializable {
        public String url;
    }

    public static class ListBean implements Serializable {
        public String project_name;
        public int is_evaluate;
    }
}
