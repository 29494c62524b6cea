package com.telroro.kanjiaestate.app.discount;

/**
 * 多功能确定弹窗回调
 */
public interface DiscountDialogInterface {

    void discountDialogConfirm();

    void discountSuccess();
}
