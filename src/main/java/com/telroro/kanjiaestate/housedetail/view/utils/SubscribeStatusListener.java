package com.telroro.kanjiaestate.housedetail.view.utils;

/**
 * @description 楼盘详情页面订阅推送结果监听器
 */
public interface SubscribeStatusListener {
    //订阅成功监听器
    void onSuccess();

    //取消订阅监听器
    void onCancel();
}
