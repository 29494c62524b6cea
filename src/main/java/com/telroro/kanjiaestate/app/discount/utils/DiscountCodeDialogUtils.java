/*
 * Listener contract for a verification-code dialog: close, confirm submit, switch to another login
 * way, and a wrong-code prompt.
 */
package com.telroro.kanjiaestate.app.discount.utils;

public interface DiscountCodeDialogUtils {


    /**
     * 点击取消按钮
     */
    void CodeDialogClose();

    /**
     * 点击确认提交按钮
     */
    void CodeDialogConfirm();

    /**
     * 去其他方式登录
     */
    void CodeDialogAgain();

    /**
     * 验证码错误提示
     */
    void CodeDialogCodeFail();


}
