package com.telroro.kanjiaestate.center.model.entity;

/**
 * 个人信息上传头像 (v1/common/upload): where the uploaded picture is kept.
 */
public class UserInformationEntity {
    public String url;
    public String avatar;
}
