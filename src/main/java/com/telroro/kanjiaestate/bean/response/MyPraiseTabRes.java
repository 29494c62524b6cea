package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class MyPraiseTabRes extends BaseResp {
    public TabInfo likes;
    public TabInfo liked;

    public static class TabInfo implements Serializable {
        public String name;
        public int num;
    }
}
