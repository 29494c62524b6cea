package com.telroro.kanjiaestate.statistics.event;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 找房机器人对话页（p_robot_conversation）的埋点。routeStage 为对话走到的路线阶段，answerCount 为已答的问题数。
 */
public class RobotStatTracker {
    private static final String PAGE = "p_robot_conversation";

    private static Map<String, Object> params(String fromModule, String toPage, String routeStage, String answerCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("fromModule", fromModule);
        params.put("toPage", toPage);
        params.put("route_stage", routeStage);
        if (answerCount != null) {
            params.put("answer_count", answerCount);
        }
        return params;
    }

    /**
     * 每答一题发一次全部答案（问题的 key 作参数名）
     */
    public static void trackAnswers(String purchaseStage, String city, String isClearArea, String area,
                                    String isClearProject, String project, String price, String houseType, String other) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", PAGE);
        params.put("toPage", PAGE);
        params.put("purchase_stage", purchaseStage);
        params.put("city_real_estate", city);
        params.put("is_clear_intention_area", isClearArea);
        params.put("a", area);
        params.put("is_clear_intention_project", isClearProject);
        params.put("intention_project", project);
        params.put("c_m", price);
        params.put("d", houseType);
        params.put("h", other);
        Statistics.onEvent("e_click_submit", params);
    }

    /**
     * 点已答的问题重新作答
     */
    public static void trackEditClick(int position, String routeStage, String questionName) {
        Map<String, Object> params = params("m_conversation", PAGE, routeStage, null);
        params.put("position", position);
        params.put("title", questionName);
        Statistics.onEvent("e_click_edit", params);
    }

    public static void trackReportButtonClick(String routeStage, String answerCount) {
        Statistics.onEvent("e_click_view_result_entry", params("m_bottom_bar", "p_find_room_report", routeStage, answerCount));
    }

    public static void trackFindHouseButtonClick(String routeStage, String answerCount) {
        Statistics.onEvent("e_click_project_list_entry", params("m_bottom_bar", "p_home", routeStage, answerCount));
    }

    public static void trackSkipClick(String toPage, String routeStage, String answerCount) {
        Statistics.onEvent("e_click_skip", params("m_title_bar", toPage, routeStage, answerCount));
    }
}
