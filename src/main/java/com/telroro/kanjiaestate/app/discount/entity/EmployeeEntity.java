package com.telroro.kanjiaestate.app.discount.entity;

import java.io.Serializable;

/**
 * 置业顾问信息 shown in the consultant discount dialogs
 */
public class EmployeeEntity implements Serializable {
    //头像
    private String photo;
    //名字
    private String name;
    //带看数
    private String lookHouse;
    //服务人数
    private String serviceClient;
    //登录弹窗内容,%s 为来电分钟数
    private String loginContent;

    public EmployeeEntity(String photo, String name, String lookHouse, String serviceClient, String loginContent) {
        this.photo = photo;
        this.name = name;
        this.lookHouse = lookHouse;
        this.serviceClient = serviceClient;
        this.loginContent = loginContent;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getLookHouse() {
        return lookHouse;
    }

    public String getServiceClient() {
        return serviceClient;
    }

    public String getLoginContent() {
        return loginContent;
    }
}
