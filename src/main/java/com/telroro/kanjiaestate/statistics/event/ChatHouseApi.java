package com.telroro.kanjiaestate.statistics.event;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.NewEventConstants;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * IM 聊天里发房源（新房、二手房）和购房需求卡片的埋点。storeUserId 是对方经纪人，sessionId 是会话。
 */
public class ChatHouseApi {
    private static final String PAGE = "p_im_chat";
    private static final String NEW_HOUSE = "m_send_new_house";
    private static final String SECOND_HOUSE = "m_send_second_house";
    private static final String DEMAND = "m_buy_house_demand";

    private static Map<String, Object> params(String fromModule, String storeUserId, String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("toPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("store_user_id", storeUserId);
        params.put("session_id", sessionId);
        return params;
    }

    private static String join(List<?> values) {
        List<String> texts = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                texts.add(String.valueOf(value));
            }
        }
        return TextUtils.join(",", texts);
    }

    private static void close(String module, String storeUserId, String sessionId) {
        Statistics.onEvent(NewEventConstants.E_CLICK_CLOSE, params(module, storeUserId, sessionId));
    }

    /**
     * action 1 进入多选，2 退出多选
     */
    private static void multiSelect(String module, String storeUserId, String sessionId, int action) {
        Map<String, Object> params = params(module, storeUserId, sessionId);
        params.put("fromItem", "i_multi_select");
        params.put("select_status", action);
        Statistics.onEvent("e_click_select_icon", params);
    }

    private static void tabSwitch(String module, String storeUserId, String sessionId, String listType) {
        Map<String, Object> params = params(module, storeUserId, sessionId);
        params.put("tab_id", listType);
        Statistics.onEvent("e_click_select_tab", params);
    }

    private static Map<String, Object> sendParams(String module, String storeUserId, String sessionId,
                                                  List<String> houseIds, List<String> tabs) {
        Map<String, Object> params = params(module, storeUserId, sessionId);
        params.put("fromItem", "i_send_out");
        params.put("house_ids", join(houseIds));
        params.put("tab_ids", join(tabs));
        return params;
    }

    public static void newHouseClose(String storeUserId, String sessionId) {
        close(NEW_HOUSE, storeUserId, sessionId);
    }

    public static void secondHouseClose(String storeUserId, String sessionId) {
        close(SECOND_HOUSE, storeUserId, sessionId);
    }

    public static void newHouseMultiSelect(String storeUserId, String sessionId, int action) {
        multiSelect(NEW_HOUSE, storeUserId, sessionId, action);
    }

    public static void secondHouseMultiSelect(String storeUserId, String sessionId, int action) {
        multiSelect(SECOND_HOUSE, storeUserId, sessionId, action);
    }

    public static void newHouseTabSwitch(String storeUserId, String sessionId, String listType) {
        tabSwitch(NEW_HOUSE, storeUserId, sessionId, listType);
    }

    public static void secondHouseTabSwitch(String storeUserId, String sessionId, String listType) {
        tabSwitch(SECOND_HOUSE, storeUserId, sessionId, listType);
    }

    /**
     * 发出选中的楼盘（houseIds）和户型（houseTypeIds），tabs 为它们所在的列表
     */
    public static void newHouseSend(String storeUserId, String sessionId, List<String> houseIds, List<String> tabs,
                                    List<String> houseTypeIds) {
        Map<String, Object> params = sendParams(NEW_HOUSE, storeUserId, sessionId, houseIds, tabs);
        params.put("house_type_ids", join(houseTypeIds));
        Statistics.onEvent("e_click_send_out", params);
    }

    public static void secondHouseSend(String storeUserId, String sessionId, List<String> houseIds, List<String> tabs) {
        Statistics.onEvent("e_click_send_out", sendParams(SECOND_HOUSE, storeUserId, sessionId, houseIds, tabs));
    }

    /**
     * 勾选列表里的楼盘或户型；action 1 选中，2 取消
     */
    public static void reportHouseSelect(int position, String storeUserId, String sessionId, String projectId,
                                         String listType, int action, String houseTypeId) {
        Map<String, Object> params = params(NEW_HOUSE, storeUserId, sessionId);
        params.put("position", position);
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        params.put("tab_id", listType);
        params.put("select_status", action);
        Statistics.onEvent("e_click_select_card", params);
    }

    public static void reportSecondHandHouseSelect(int position, String listType, String houseId, String storeUserId,
                                                   String sessionId, int action) {
        Map<String, Object> params = params(SECOND_HOUSE, storeUserId, sessionId);
        params.put("position", position);
        params.put("house_id", houseId);
        params.put("tab_id", listType);
        params.put("select_status", action);
        Statistics.onEvent("e_click_select_card", params);
    }

    public static void reportDemandShow(String storeUserId, String sessionId) {
        Statistics.onEvent(NewEventConstants.E_MODULE_EXPOSURE, params(DEMAND, storeUserId, sessionId));
    }

    public static void reportDemandClose(String storeUserId, String sessionId) {
        close(DEMAND, storeUserId, sessionId);
    }

    /**
     * 提交购房需求：total 为总价区间（万，"min,max"），districts 为区域，checked 1 勾选了带看
     */
    public static void reportDemandConfirm(String storeUserId, String sessionId, String opType, int loginState,
                                           String total, List<?> districts, String checked) {
        Map<String, Object> params = params(DEMAND, storeUserId, sessionId);
        params.put("fromItem", "i_confirm");
        params.put("op_type", opType);
        params.put("login_state", loginState);
        params.put("total_budget", total);
        params.put("district", join(districts));
        params.put("check_state", checked);
        Statistics.onEvent("e_click_confirm", params);
    }

    /**
     * 预约看房的结果
     */
    public static void reportOrderLookResult(String storeUserId, String sessionId, String total, List<?> districts,
                                             String opType, String leavePhoneState, String orderId, String checked,
                                             String businessType) {
        Map<String, Object> params = params(DEMAND, storeUserId, sessionId);
        params.put("op_type", opType);
        params.put("total_budget", total);
        params.put("district", join(districts));
        params.put("leave_phone_state", leavePhoneState);
        params.put("order_id", orderId);
        params.put("check_state", checked);
        params.put("business_type", businessType);
        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }
}
