package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * The data of one row of the project information list: a label and its text, with the row's
 * flag (location present, notice state) or tip, or only a status ("0" folded, "1" unfolded).
 */
public class ItemBean {
    private String title;
    private CharSequence content;
    private String extra;
    private String status;
    private int flag;
    private String tip;

    public ItemBean(String status) {
        this.status = status;
    }

    public ItemBean(String title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public ItemBean(String title, String content, int flag) {
        this(title, content);
        this.flag = flag;
    }

    public ItemBean(String title, String content, String tip) {
        this(title, content);
        this.tip = tip;
    }

    public ItemBean(String title, String content, int flag, String tip) {
        this(title, content, flag);
        this.tip = tip;
    }

    public ItemBean(String title, String content, String extra, String status) {
        this(title, content);
        this.extra = extra;
        this.status = status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
