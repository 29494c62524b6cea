package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SplashRes extends BaseResp {
    public List<SplashInfo> list;

    public static class SplashInfo implements Serializable {
        public String img_url;
        public String scheme_url;
    }
}
