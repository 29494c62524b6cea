package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 单一弹窗回调: the discount request's result, handed to the page instead of the built-in dialogs
 */
public interface DiscountInterface {

    void discountSuccess(ResponseBean<DiscountBean> bean);

    void discountFail(String error);
}
