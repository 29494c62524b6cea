package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.model.HomeModel;

/**
 * 订阅请求服务
 */
public class SubDiscountService {

    public static void loadSubDiscount(SubDiscountBuilder builder) {
        new HomeModel().subscirbe(builder.getProjectId(), builder.getSubType(), builder.getStatus(), builder.getSubDiscountCallback());
    }
}
