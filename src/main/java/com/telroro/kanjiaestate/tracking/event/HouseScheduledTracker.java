package com.telroro.kanjiaestate.tracking.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线选房预定下单的埋点
 */
public class HouseScheduledTracker {

    /**
     * status 1 下单成功（bookingNum 为预定单号），2 失败（bookingNum 为 "-1"）
     */
    public static void trackCreateOrder(String projectId, String houseTypeId, String buildingName, String floor,
                                        String unitName, String roomName, String bookingNum, String sourceType,
                                        String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("project_id", projectId);
        params.put("house_type_id", houseTypeId);
        params.put("building_name", buildingName);
        params.put("floor", floor);
        params.put("unit_name", unitName);
        params.put("room_name", roomName);
        params.put("booking_num", bookingNum);
        params.put("source_type", sourceType);
        params.put("status", status);
        Statistics.onEvent("e_create_reservation_order", params);
    }
}
