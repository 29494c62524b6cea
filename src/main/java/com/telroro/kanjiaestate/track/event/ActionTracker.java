package com.telroro.kanjiaestate.track.event;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新版页面上的点击、弹窗和曝光埋点：每个方法发一个事件，参数名与页面里直接拼的埋点一致
 * （fromPage、toPage、fromModule、fromItem、op_type、login_state …）。
 */
public class ActionTracker {

    private static Map<String, Object> params(String fromPage, String toPage, String fromModule) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("toPage", toPage);
        if (fromModule != null) {
            params.put("fromModule", fromModule);
        }
        return params;
    }

    private static Map<String, Object> params(String fromPage, String toPage, String fromModule, String fromItem) {
        Map<String, Object> params = params(fromPage, toPage, fromModule);
        params.put("fromItem", fromItem);
        return params;
    }

    // ---------------------------------------------------------------- 登录

    public static void trackLoginEntryShow(String fromPage, String toPage) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params(fromPage, toPage, "m_login_streamer"));
    }

    public static void trackLoginEntryClick(String fromPage, String toPage) {
        Map<String, Object> params = params(fromPage, toPage, "m_login_streamer", "i_login_entry");
        Statistics.onEvent("e_click_login_entry", params);
    }

    public static void trackLoginSuccess(String page) {
        Map<String, Object> params = params(page, page, "m_login_streamer");
        params.put("is_success", 1);
        Statistics.onEvent("e_click_confirm_login", params);
    }

    // ---------------------------------------------------------------- 签约卡片上的客服电话

    private static Map<String, Object> callParams(String fromPage, String toPage, String bookingId, String status) {
        Map<String, Object> params = params(fromPage, toPage, "m_sign_card", "i_dial_service_call");
        params.put("booking_id", bookingId);
        if (status != null) {
            params.put("status", status);
        }
        return params;
    }

    public static void trackCallDialogShow(String fromPage, String toPage, String bookingId, String status) {
        Statistics.onEvent("e_show_reconfirm", callParams(fromPage, toPage, bookingId, status));
    }

    public static void trackCallConfirm(String fromPage, String toPage, String bookingId, String status) {
        Statistics.onEvent("e_click_dial_service_call", callParams(fromPage, toPage, bookingId, status));
    }

    /**
     * 锁房卡片的电话确认框（没有签约状态）
     */
    public static void trackLockRoomCallDialogShow(String fromPage, String toPage, String bookingId) {
        Map<String, Object> params = callParams(fromPage, toPage, bookingId, null);
        params.put("fromModule", "m_lock_room_card");
        Statistics.onEvent("e_show_reconfirm", params);
    }

    public static void trackLockRoomCallConfirm(String fromPage, String toPage, String bookingId) {
        Map<String, Object> params = callParams(fromPage, toPage, bookingId, null);
        params.put("fromModule", "m_lock_room_card");
        Statistics.onEvent("e_click_dial_service_call", params);
    }

    // ---------------------------------------------------------------- 楼盘详情、动态的底栏

    public static void trackCallPhone(String fromPage, String toPage, String projectId) {
        Map<String, Object> params = params(fromPage, toPage, "m_bottom_bar", "i_dial_adviser");
        params.put("project_id", projectId);
        Statistics.onEvent("e_click_dial_adviser_entry", params);
    }

    /**
     * 已订阅时点订阅按钮（取消订阅）
     */
    public static void trackSubscribeClick(String fromPage, String toPage, String projectId) {
        Map<String, Object> params = params(fromPage, toPage, "m_bottom_bar", "i_cancel_project_dynamic");
        params.put("project_id", projectId);
        Statistics.onEvent("e_click_user_subscription_entry", params);
    }

    public static void trackSubscribe(String fromPage, String toPage, String projectId, String opType, int loginState) {
        Map<String, Object> params = params(fromPage, toPage, "m_bottom_bar", "i_get_project_dynamic");
        params.put("project_id", projectId);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_user_subscription_entry", params);
    }

    public static void trackSubscribeDialogClick(String fromPage, String toPage, String projectId, String opType) {
        Map<String, Object> params = params(fromPage, toPage, "m_subscribe_window", "i_confirm");
        params.put("project_id", projectId);
        params.put("op_type", opType);
        Statistics.onEvent("e_click_confirm", params);
    }

    /**
     * 动态详情的订阅浮层露出
     */
    public static void trackSubPopShow(String fromPage, String toPage, String projectId, String newsId) {
        Map<String, Object> params = params(fromPage, toPage, "m_subscribe_pop");
        params.put("project_id", projectId);
        params.put("project_dynamic_id", newsId);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    // ---------------------------------------------------------------- 咨询师浮层（楼盘详情、周边、动态）

    private static Map<String, Object> popParams(String fromPage, String toPage, String projectId, String fromModule,
                                                 String position, String platform, String opType, String pointPopType) {
        Map<String, Object> params = params(fromPage, toPage, fromModule);
        params.put("project_id", projectId);
        params.put("position", position);
        params.put("platform", platform);
        params.put("op_type", opType);
        params.put("point_pop_type", pointPopType);
        return params;
    }

    public static void trackPopShow(String fromPage, String toPage, String projectId, String position) {
        Statistics.onEvent("e_show_leave_phone_window", popParams(fromPage, toPage, projectId, null, position, null, null, null));
    }

    public static void trackPopShow(String fromPage, String toPage, String projectId, String fromModule, String position,
                                    String platform, String opType, String pointPopType) {
        Statistics.onEvent("e_show_leave_phone_window",
                popParams(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType));
    }

    public static void trackPopClose(String fromPage, String toPage, String projectId, String fromModule, String position,
                                     String platform, String opType, String pointPopType) {
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE,
                popParams(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType));
    }

    public static void trackPopClick(String fromPage, String toPage, String projectId, String fromModule, String opType,
                                     int loginState, String position, String platform, String pointPopType) {
        Map<String, Object> params = popParams(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }

    /**
     * 浮层上的拨打电话
     */
    public static void trackPopCall(String fromPage, String toPage, String projectId, String fromModule, String opType,
                                    int loginState, String position, String platform, String pointPopType) {
        Map<String, Object> params = popParams(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_dial_adviser_entry", params);
    }

    public static void trackPopupExpose(String fromPage, String toPage, String projectId, String fromModule, String position,
                                        String platform, String opType, String pointPopType) {
        trackPopShow(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType);
    }

    public static void trackPopupClose(String fromPage, String toPage, String projectId, String fromModule, String position,
                                       String platform, String opType, String pointPopType) {
        trackPopClose(fromPage, toPage, projectId, fromModule, position, platform, opType, pointPopType);
    }

    public static void trackPopupClick(String fromPage, String toPage, String projectId, String fromModule, String opType,
                                       int loginState, String position, String platform, String pointPopType) {
        trackPopClick(fromPage, toPage, projectId, fromModule, opType, loginState, position, platform, pointPopType);
    }

    // ---------------------------------------------------------------- 项目列表里的推荐弹窗

    private static Map<String, Object> recommendParams(String fromPage, String toPage, String projectId, String secondProjectId,
                                                       String position, String platform, String pointPopType) {
        Map<String, Object> params = params(fromPage, toPage, "m_recommend_window");
        params.put("project_id", projectId);
        params.put("second_project_id", secondProjectId);
        params.put("position", position);
        params.put("platform", platform);
        params.put("point_pop_type", pointPopType);
        return params;
    }

    public static void trackServantPopShow(String fromPage, String toPage, String projectId, String secondProjectId,
                                           String position, String platform, String opType, String pointPopType) {
        Map<String, Object> params = recommendParams(fromPage, toPage, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("window_type", "servant");
        Statistics.onEvent("e_show_activity_window", params);
    }

    public static void trackServantPopClose(String fromPage, String toPage, String projectId, String secondProjectId,
                                            String position, String platform, String opType, String pointPopType) {
        Map<String, Object> params = recommendParams(fromPage, toPage, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("window_type", "servant");
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, params);
    }

    public static void trackServantPopClick(String fromPage, String toPage, String projectId, String secondProjectId,
                                            String opType, int loginState, String position, String platform, String pointPopType) {
        Map<String, Object> params = recommendParams(fromPage, toPage, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        params.put("window_type", "servant");
        Statistics.onEvent("e_click_activity_window", params);
    }

    public static void trackProjectPopShow(String fromPage, String toPage, String projectId, String secondProjectId,
                                           String platform, String opType, List<String> projectIds, String position,
                                           String pointPopType) {
        Map<String, Object> params = recommendParams(fromPage, toPage, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("project_ids", projectIds == null ? "" : TextUtils.join(",", projectIds));
        params.put("window_type", "project");
        Statistics.onEvent("e_show_activity_window", params);
    }

    public static void trackProjectPopClose(String fromPage, String toPage, String projectId, String secondProjectId,
                                            String windowType, String platform, String opType, String position,
                                            String pointPopType) {
        Map<String, Object> params = recommendParams(fromPage, toPage, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("window_type", windowType == null ? "project" : windowType);
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, params);
    }

    /**
     * 点击项目弹窗，跳到 url
     */
    public static void trackProjectPopClick(String page, List<String> projectIds, String projectId, String secondProjectId,
                                            String platform, String opType, String position, String url, String pointPopType) {
        Map<String, Object> params = recommendParams(page, page, projectId, secondProjectId, position, platform, pointPopType);
        params.put("op_type", opType);
        params.put("project_ids", projectIds == null ? "" : TextUtils.join(",", projectIds));
        params.put("url", url);
        params.put("window_type", "project");
        Statistics.onEvent("e_click_activity_window", params);
    }

    /**
     * 推荐留电弹窗露出；from 是弹窗来源，windowType 是弹窗样式
     */
    public static void trackLeavePhoneWindow(String fromPage, String toPage, String projectId, String platform,
                                             String position, String from, String windowType) {
        Map<String, Object> params = params(fromPage, toPage, "m_recommend_leave_phone_window");
        params.put("project_id", projectId);
        params.put("leave_phone_project_type", platform);
        params.put("project_position", position);
        params.put("from", from);
        params.put("leave_phone_windwow_type", windowType);
        Statistics.onEvent("e_show_leave_phone_window", params);
    }

    // ---------------------------------------------------------------- 项目列表的卡片曝光

    private static void exposure(String fromPage, String toPage, String module, String algorithmPosition) {
        Map<String, Object> params = params(fromPage, toPage, module);
        params.put("algorithm_position", algorithmPosition);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    public static void trackAdExposure(String fromPage, String toPage, String algorithmPosition) {
        exposure(fromPage, toPage, "m_ad_card", algorithmPosition);
    }

    public static void trackRecommendServantExposure(String fromPage, String toPage, String algorithmPosition) {
        exposure(fromPage, toPage, "m_recommend_servant", algorithmPosition);
    }

    public static void trackHouseStrategyExposure(String fromPage, String toPage, String algorithmPosition) {
        exposure(fromPage, toPage, "m_house_strategy", algorithmPosition);
    }

    public static void trackHouseActivityExposure(String fromPage, String toPage, String algorithmPosition) {
        exposure(fromPage, toPage, "m_house_activity", algorithmPosition);
    }

    public static void trackNewBillboardExposure(String fromPage, String toPage, String algorithmPosition) {
        exposure(fromPage, toPage, "m_new_billboard", algorithmPosition);
    }

    public static void trackBillboardExposure(String fromPage, String toPage, String billboardType, String algorithmPosition) {
        Map<String, Object> params = params(fromPage, toPage, "m_billboard");
        params.put("algorithm_position", algorithmPosition);
        params.put("type", billboardType);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    public static void trackSingleBrandExposure(String fromPage, String toPage, String brandId, String algorithmPosition) {
        Map<String, Object> params = params(fromPage, toPage, "m_single_brand");
        params.put("algorithm_position", algorithmPosition);
        params.put("brand_id", brandId);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    // ---------------------------------------------------------------- 项目列表的筛选、banner、浮窗

    public static void trackAllFilterShow(String fromPage, String toPage, String filterValue) {
        Map<String, Object> params = params(fromPage, toPage, "m_all_filter");
        params.put("filter_value", filterValue);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }

    /**
     * 筛选菜单的按钮；clickType 1 重置，2 确定
     */
    public static void trackFilterAction(String fromPage, String toPage, String clickType) {
        Map<String, Object> params = params(fromPage, toPage, "m_filter");
        params.put("click_type", clickType);
        Statistics.onEvent("e_click_filter_tag", params);
    }

    public static void trackFilterComplete(String fromPage, String toPage) {
        Statistics.onEvent("e_filter_project", params(fromPage, toPage, "m_filter"));
    }

    public static void trackBannerShow(String fromPage, String toPage) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params(fromPage, toPage, "m_banner"));
    }

    public static void trackBannerClick(String fromPage, String toPage) {
        Statistics.onEvent("e_click_banner", params(fromPage, toPage, "m_banner", "i_login_entry"));
    }

    public static void trackBannerJump(String page, String url) {
        Map<String, Object> params = params(page, page, "m_banner", "i_banner_url");
        params.put("url", url);
        Statistics.onEvent("e_click_banner", params);
    }

    /**
     * 分流浮窗露出；showType 2 为自动滑出
     */
    public static void trackFloatWindowShow(String fromPage, String toPage, String showType) {
        Map<String, Object> params = params(fromPage, toPage, "m_floating_window");
        params.put("show_type", showType);
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params);
    }
}
