package com.telroro.kanjiaestate.push.bean;

/**
 * A push message: its title, text and the link it opens.
 */
public class PushMessage {
    public String title;
    public String content;
    public String url;
}
