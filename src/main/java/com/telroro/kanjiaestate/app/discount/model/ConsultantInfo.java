package com.telroro.kanjiaestate.app.discount.model;

import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * What a lead-capture dialog shows besides its texts: a consultant (photo, name, visits, orders,
 * call-back text), a service provider's pitch (title, button, type), a special offer (sale type,
 * discount, end time) or an opening time.
 */
public class ConsultantInfo extends EmployeeEntity {
    private String title = "";
    private String buttonText = "";
    private int type = 1;
    private String subTitle = "";
    private String discount = "";
    private String openTime = "";
    private long time = -1L;

    public ConsultantInfo(String avatar, String name, String seeNum, String orderNum, String bespeakInfo) {
        super(avatar, name, seeNum, orderNum, bespeakInfo);
    }

    public ConsultantInfo(String avatar, String name, String successNum, String content, String title, String buttonText, int type) {
        super(avatar, name, successNum, "", content);
        this.title = title;
        this.buttonText = buttonText;
        this.type = type;
    }

    public ConsultantInfo(int saleType, String title, String subTitle, String discount, String content, long time) {
        super("", "", "", "", content);
        this.type = saleType;
        this.title = title;
        this.subTitle = subTitle;
        this.discount = discount;
        this.time = time;
    }

    public ConsultantInfo(String name, String openTime) {
        super("", name, "", "", "");
        this.openTime = openTime;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getType() {
        return type;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOpenTime() {
        return openTime;
    }

    public long getTime() {
        return time;
    }
}
