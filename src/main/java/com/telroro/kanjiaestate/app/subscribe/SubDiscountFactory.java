package com.telroro.kanjiaestate.app.subscribe;

/**
 * Presets for SubDiscountBuilder.
 */
public class SubDiscountFactory {

    /**
     * 订阅/取消订阅楼盘动态
     *
     * @param status  1订阅 2取消订阅
     * @param subType 订阅类型
     */
    public static SubDiscountBuilder makeDiscountForSubcribe(int status, int subType, String projectId) {
        return new SubDiscountBuilder(status, subType, projectId);
    }
}
