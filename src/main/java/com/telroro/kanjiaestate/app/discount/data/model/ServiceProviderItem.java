package com.telroro.kanjiaestate.app.discount.data.model;

/**
 * 服务商: one row of the "choose a service provider" block in the discount dialogs
 */
public class ServiceProviderItem {
    private String name;
    //默认勾选 1是
    private int default_check;
    //选中标记 1是
    private int select_flag;

    public String getName() {
        return name;
    }

    public int getDefaultCheck() {
        return default_check;
    }

    public int getSelectFlag() {
        return select_flag;
    }
}
