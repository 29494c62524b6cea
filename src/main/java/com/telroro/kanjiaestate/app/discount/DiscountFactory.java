/*
 * Builds preset DiscountBuilder objects for each discount entry point. Each public method fills in
 * fixed defaults and forwards to the private makeDiscount, which hands all fifteen arguments to
 * the Builder. In every shown method source and captcha are empty, discountCallback is null and
 * the coupon type and callback are never set, so these stay empty, null or 0 unless they are set
 * later through the DiscountBuilder setters. selected is 1 everywhere except makeDiscountForLogin.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Map;

public class DiscountFactory {

    /**
     * 可指定是否处理回调的弹框
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForGetDiscountInterface(String opType, String projectId, int getDiscountInterface,
                                                                      String pageName, Map map, CouponInterface couponInterface) {
        // The only variant that passes the caller's getDiscountInterface value and a
        // CouponInterface; the others fix the flag at 1 and pass a null coupon interface.
        return makeDiscount("", opType, "", projectId, 1, 0, "",
                null, null, getDiscountInterface, pageName, null, map, null, couponInterface);
    }

    /**
     * 一般弹框
     *
     * @param opType    用户操作
     * @param selected  上下午
     */
    public static DiscountBuilder makeDiscountForLogin(String opType, int selected, String projectId, DiscountInterface discountInterface,
                                                       String pageName, Map map) {
        // The only variant with a phone number and a caller-chosen selected value. The phone is
        // read from SPUtils under USER_PHONE and cast to String: a stored value of another type
        // would throw ClassCastException here, while null passes the cast and later reads as ""
        // through getUserPhone().
        return makeDiscount("", opType, (String) SPUtils.get(SPUtils.USER_PHONE), projectId,
                selected, 0, "", null, discountInterface, 1, pageName, null, map, null, null);
    }

    /**
     * 需要男女锁定逻辑的多功能弹框
     *
     * @param opType    用户操作
     * @param sexType   性别
     * @param dialogRequestBean   自定义参数的多功能弹窗请求实体类
     */
    public static DiscountBuilder makeDiscountForSeeHouseSex(String opType, String projectId, int sexType,
                                                             String pageName, DialogRequestBean dialogRequestBean, Map map) {
        // The only variant with a sexType and a DialogRequestBean; DiscountService sends that
        // bean's requireInfo along with the request.
        return makeDiscount("", opType, "", projectId, 1, sexType,
                "", null, null, 1, pageName, dialogRequestBean, map, null, null);
    }

    /**
     * 预约看房多功能弹框
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForSeeHouse(String opType, String projectId, String pageName, Map map) {
        // Produces the same field values as makeDiscountForSub, makeDiscountForIM and the service
        // variant at the end of this class; only the calling site tells them apart.
        return makeDiscount("", opType, "", projectId, 1, 0, "",
                null, null, 1, pageName, null, map, null, null);
    }

    /**
     * 多功能确定弹框回调
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForGetSuccessConfrim(String opType, String projectId, String pageName, Map map,
                                                               DiscountDialogInterface discountDialogConfrimInterface) {
        // Like makeDiscountForSeeHouse, but it also stores the confirm-dialog interface, which is
        // read back through getDiscountDialogConfrimInterface().
        return makeDiscount("", opType, "", projectId, 1, 0, "", null,
                null, 1, pageName, null, map, discountDialogConfrimInterface, null);
    }

    /**
     * 楼盘解析
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForHouseAnalysis(String opType, String pageName, Map map) {
        // Takes no project id: projectId is fixed to "", the same value getProjectId() returns for
        // null.
        return makeDiscount("", opType, "", "", 1, 0, "", null,
                null, 1, pageName, null, map, null, null);
    }

    /**
     * 订阅弹窗
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForSub(String opType, String projectId, String pageName, Map map) {
        return makeDiscount("", opType, "", projectId, 1, 0, "", null,
                null, 1, pageName, null, map, null, null);
    }

    /**
     * 在线咨询
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForIM(String opType, String projectId, String pageName, Map map) {
        return makeDiscount("", opType, "", projectId, 1, 0, "", null,
                null, 1, pageName, null, map, null, null);
    }

    /**
     * 服务免费获得
     *
     * @param opType    用户操作
     */
    public static DiscountBuilder makeDiscountForBrisanoService(String opType, String projectId, String pageName, Map map) {
        return makeDiscount("", opType, "", projectId, 1, 0, "", null,
                null, 1, pageName, null, map, null, null);
    }

    private static DiscountBuilder makeDiscount(String source, String opType, String userPhone, String projectId,
                                                int selected, int sexType, String captcha, ICallback<ResponseBean<DiscountBean>> discountCallback,
                                                DiscountInterface discountInterface, int getDiscountInterface, String pageName,
                                                DialogRequestBean dialogRequestBean, Map map, DiscountDialogInterface discountDialogConfrimInterface,
                                                CouponInterface couponInterface) {
        // Passes each positional argument to the Builder setter of the same name. couponType and
        // couponCallback are not among them, so they keep the Builder defaults of 0 and null.
        return DiscountBuilder.builder().source(source).opType(opType).userPhone(userPhone).projectId(projectId)
                .selected(selected).sexType(sexType).captcha(captcha).discountCallback(discountCallback)
                .discountInterface(discountInterface).getDiscountInterface(getDiscountInterface).pageName(pageName)
                .dialogRequestBean(dialogRequestBean).map(map).discountDialogConfrimInterface(discountDialogConfrimInterface)
                .couponInterface(couponInterface).create();
    }
}
