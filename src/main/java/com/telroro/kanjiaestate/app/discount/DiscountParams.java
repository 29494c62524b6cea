package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;

import java.util.Map;

/**
 * The request half of a lead-capture call (op type, project, page, tracking map), for
 * {@link com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog#show}.
 */
public class DiscountParams {

    public static DiscountBuilder create(String opType, String projectId, String pageName, Map map) {
        return DiscountFactory.makeDiscountForSeeHouse(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createDefault(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder build(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createForConsultant(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createConsultantParams(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createServantParams(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createConsultParams(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    public static DiscountBuilder createForPopup(String opType, String projectId, String pageName, Map map) {
        return create(opType, projectId, pageName, map);
    }

    /** getDiscountInterface 1: the flow shows its own success dialog. */
    public static DiscountBuilder createWithType(String opType, String projectId, int getDiscountInterface, String pageName,
                                                 Map map, CouponInterface couponInterface) {
        return DiscountFactory.makeDiscountForGetDiscountInterface(opType, projectId, getDiscountInterface, pageName, map, couponInterface);
    }

    public static DiscountBuilder createCouponParams(String opType, String projectId, int getDiscountInterface, String pageName,
                                                     Map map, CouponInterface couponInterface) {
        return createWithType(opType, projectId, getDiscountInterface, pageName, map, couponInterface);
    }
}
