package com.telroro.kanjiaestate.center.model.entity;

/**
 * Reply of /v1/user/bind-wechat.
 */
public class UserInformationBindWechatEntity {
    public int result;
}
