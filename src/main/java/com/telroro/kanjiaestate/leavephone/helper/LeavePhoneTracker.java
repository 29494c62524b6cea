package com.telroro.kanjiaestate.leavephone.helper;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 留电结果的埋点；leavePhoneState 为服务端返回的留电状态（无返回时 "-1"）
 */
public class LeavePhoneTracker {

    public static void track(int leavePhoneType, String pageId, String opType, String leavePhoneState) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageId);
        params.put("toPage", pageId);
        params.put("op_type", opType);
        params.put("leave_phone_type", leavePhoneType);
        params.put("leave_phone_state", leavePhoneState);
        Statistics.onEvent("e_leave_phone_result", params);
    }
}
