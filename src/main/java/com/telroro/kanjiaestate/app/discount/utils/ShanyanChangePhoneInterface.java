package com.telroro.kanjiaestate.app.discount.utils;

/**
 * 闪验授权页"换个号码"回调
 */
public interface ShanyanChangePhoneInterface {

    void changePhone();
}
