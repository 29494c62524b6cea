package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;

/**
 * 闪验授权页样式: the one-key login page's look for each entry (full page, dialog, consultant and
 * subscribe dialogs), and the "other number" callback its button reports to.
 */
public class ShanYanDialogUtils {

    /**
     * Read by the authorization page's "other number" button.
     */
    static ShanyanChangePhoneInterface mChangePhoneInterface;

    public static void setChangePhoneListener(ShanyanChangePhoneInterface changePhoneInterface) {
        mChangePhoneInterface = changePhoneInterface;
    }

    /**
     * 全屏授权页
     */
    public static ShanYanUIConfig getShanYanUICofig(Context appContext, Context context, Intent discountIntent, int requestCode) {
        return new ShanYanUIConfig.Builder().build();
    }

    /**
     * 弹窗授权页
     */
    public static ShanYanUIConfig getDialogUiConfig(Context appContext, Context context) {
        return new ShanYanUIConfig.Builder().build();
    }

    /**
     * 顾问弹窗授权页
     */
    public static ShanYanUIConfig getConsultantDialogUiConfig(Context appContext, Context context, DiscountDialogBuilder builder) {
        return new ShanYanUIConfig.Builder().build();
    }

    /**
     * 订阅弹窗授权页
     */
    public static ShanYanUIConfig getSubDialogUiConfig(Context appContext, Context context, DiscountDialogBuilder builder) {
        return new ShanYanUIConfig.Builder().build();
    }
}
