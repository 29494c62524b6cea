/*
 * Callbacks that report a coupon claim: claim started, claim succeeded, or user not eligible.
 */
package com.telroro.kanjiaestate.app.discount.utils;

public interface CouponInterface {

    /**
     * 领取折扣券
     */
    void getCouponInterface();

    void getCouponInterfaceSuccess();
    /**
     * 不符合领取折扣券条件
     */
    void notGetCouponInterface();

}
