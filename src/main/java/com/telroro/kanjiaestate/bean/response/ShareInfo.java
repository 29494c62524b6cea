package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public String title;
    public String content;
    public String imageurl;
    public String url;
    public String wechat_url;
}
