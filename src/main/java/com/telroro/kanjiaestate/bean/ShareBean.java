package com.telroro.kanjiaestate.bean;

/**
 * The project's share data, saved as JSON under SPUtils.SHARE_HOUSE by the detail page and read
 * back by the share buttons.
 */
public class ShareBean {
    public String houseUrl;
    public String houseName;
    public String houseSell;
    public String housePhotoPic;
    public String wechatUrl;
}
