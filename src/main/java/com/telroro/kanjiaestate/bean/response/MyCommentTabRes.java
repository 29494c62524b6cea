package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class MyCommentTabRes extends BaseResp {
    public TabInfo project;
    public TabInfo global;
    public TabInfo deal;

    public static class TabInfo implements Serializable {
        public String name;
        public int num;
    }
}
