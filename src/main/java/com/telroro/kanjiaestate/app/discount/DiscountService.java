/*
 * Sends the requests described by a DiscountBuilder, each through a fresh UserModel: loadDiscount
 * forwards the discount fields and callback, and loadCoupon forwards only the coupon type and
 * callback.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.model.UserModel;

/**
 * Discount请求服务
 */
public class DiscountService {

    /**
     * 发起discount请求
     */
    public static void loadDiscount(DiscountBuilder builder) {
        DialogRequestBean dialogRequestBean = builder.getDialogRequestBean();

        UserModel userModel = new UserModel();
        // requireInfo is sent only when a DialogRequestBean was set and is null otherwise; unset
        // String fields arrive as "".
        userModel.discount(builder.getSource(), builder.getOpType(), builder.getUserPhone(), builder.getProjectId(),
                builder.getSelected(), builder.getSexType(),
                builder.getDialogRequestBean() == null ? null : dialogRequestBean.getRequireInfo(),
                builder.getCaptcha(), builder.getDiscountCallback());
    }

    /**
     * 维度卡券
     */
    public static void loadCoupon(DiscountBuilder builder) {
        UserModel userModel = new UserModel();
        // Uses only couponType and couponCallback, which DiscountFactory never sets, so without
        // the setters this sends type 0 with a null callback.
        userModel.getCoupon(builder.getCouponType(), builder.getCouponCallback());
    }

}
