package com.telroro.kanjiaestate.robot.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.guide.report.bean.ReportCityInfo;
import com.telroro.kanjiaestate.robot.model.entity.AnswerItem;
import com.telroro.kanjiaestate.robot.model.entity.AnswerOption;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The robot conversation's rules: the messages each question makes, the answers kept per account
 * (the logged-in user's id, or "smart.robot.user.account" before log-in), the route the answers
 * take (1 a clear project, 2 a clear area, 3 neither) and the report filter they make.
 */
public final class SmartRobotManager {
    public static final String GUEST_ACCOUNT = "smart.robot.user.account";
    private static final String KEY_CITY_INFO = "smart_robot_city";
    private static final Gson GSON = new Gson();

    private static String sessionId;
    private static boolean loginChecked;
    private static boolean initialized;

    private SmartRobotManager() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** One id per conversation, until clear. */
    public static String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static boolean isLoginChecked() {
        return loginChecked;
    }

    public static void setLoginChecked() {
        loginChecked = true;
    }

    public static void clear() {
        sessionId = null;
        loginChecked = false;
    }

    private static String account() {
        String userId = String.valueOf(SPUtils.get(SPUtils.USER_ID, ""));
        return TextUtils.isEmpty(userId) ? GUEST_ACCOUNT : userId;
    }

    public static boolean hasItems(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean hasEntries(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static HashMap<String, HashMap<String, List<AnswerItem>>> parseAnswers(String json) {
        HashMap<String, HashMap<String, List<AnswerItem>>> map = GSON.fromJson(json,
                new TypeToken<HashMap<String, HashMap<String, List<AnswerItem>>>>() {
                }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** The current account's answers out of every account's. */
    public static HashMap<String, List<AnswerItem>> flattenAnswers(HashMap<String, HashMap<String, List<AnswerItem>>> nested) {
        HashMap<String, List<AnswerItem>> answers = nested.get(account());
        return answers == null ? new HashMap<>() : answers;
    }

    /** Every account's answers with the current account's replaced by these. */
    public static HashMap<String, HashMap<String, List<AnswerItem>>> nestAnswers(HashMap<String, List<AnswerItem>> answers) {
        String saved = String.valueOf(SPUtils.get("smart_robot_data", ""));
        HashMap<String, HashMap<String, List<AnswerItem>>> nested = TextUtils.isEmpty(saved) ? new HashMap<>() : parseAnswers(saved);
        nested.put(account(), answers);
        return nested;
    }

    public static List<AnswerItem> createCityAnswers(String cityId, String cityName) {
        List<AnswerItem> list = new ArrayList<>();
        list.add(new AnswerItem("city_real_estate", cityId, cityName, "is_clear_intention_area", null));
        return list;
    }

    public static String getCityValue(HashMap<String, List<AnswerItem>> answers) {
        return getAnswerValue(answers, "city_real_estate");
    }

    /** The chosen values of a question, joined with commas. */
    public static String getAnswerValue(HashMap<String, List<AnswerItem>> answers, String key) {
        List<String> values = new ArrayList<>();
        if (answers != null && hasItems(answers.get(key))) {
            for (AnswerItem item : answers.get(key)) {
                values.add(item.getValue());
            }
        }
        return TextUtils.join(",", values);
    }

    public static String getAnswerContent(HashMap<String, List<AnswerItem>> answers, String key) {
        return answers == null ? "" : joinContents(answers.get(key));
    }

    public static String joinContents(List<AnswerItem> answers) {
        List<String> contents = new ArrayList<>();
        if (answers != null) {
            for (AnswerItem item : answers) {
                contents.add(item.getContent());
            }
        }
        return TextUtils.join("、", contents);
    }

    public static HashMap<String, ReportCityInfo> getCityInfoMap() {
        String json = String.valueOf(SPUtils.get(KEY_CITY_INFO, ""));
        HashMap<String, ReportCityInfo> map = TextUtils.isEmpty(json) ? null
                : GSON.<HashMap<String, ReportCityInfo>>fromJson(json, new TypeToken<HashMap<String, ReportCityInfo>>() {
                }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public static void setSelectedCity(String cityId, String cityName) {
        HashMap<String, ReportCityInfo> map = getCityInfoMap();
        map.put(account(), new ReportCityInfo(cityId, cityName));
        SPUtils.put(BaseApplication.getInstance(), KEY_CITY_INFO, GSON.toJson(map));
    }

    public static RobotMessage createHeaderMessage() {
        return new RobotMessage(RobotMessage.TYPE_IMAGE, false, "", "", null);
    }

    public static RobotMessage createTextMessage(boolean user, String text) {
        return new RobotMessage(RobotMessage.TYPE_TEXT, user, text, "", null);
    }

    public static RobotMessage createTipMessage() {
        return new RobotMessage(RobotMessage.TYPE_TIP, false, "", "", null);
    }

    /** The question's words alone: its answer follows as the user's text. */
    public static void addAnsweredQuestion(List<RobotMessage> list, FaqResponse.FaqItem item) {
        list.add(new RobotMessage(RobotMessage.TYPE_TEXT, false, item.getQuestion(), item.getQuestionKey(), item));
    }

    /** The question's words and its choices, shown as buttons, a list or project cards by answer type. */
    public static void addQuestion(List<RobotMessage> list, FaqResponse.FaqItem item) {
        addAnsweredQuestion(list, item);
        int type = item.getAnswer() == null ? 1 : item.getAnswer().getType();
        int itemType = type == 2 ? RobotMessage.TYPE_LIST : type == 3 ? RobotMessage.TYPE_CARD : RobotMessage.TYPE_BUTTON;
        list.add(new RobotMessage(itemType, false, "", item.getQuestionKey(), item));
    }

    public static void addMessages(List<RobotMessage> list, List<RobotMessage> messages) {
        if (messages != null) {
            list.addAll(messages);
        }
    }

    private static FaqResponse.FaqItem findQuestion(List<FaqResponse.FaqItem> faqList, String key) {
        if (faqList != null) {
            for (FaqResponse.FaqItem item : faqList) {
                if (item.getQuestionKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The choices of the questions that depend on the city (areas, projects) set from the city's data. */
    public static void applyRobotInfo(List<RobotInfo.CityAnswer> cityAnswers, List<FaqResponse.FaqItem> faqList) {
        if (cityAnswers == null) {
            return;
        }
        for (RobotInfo.CityAnswer cityAnswer : cityAnswers) {
            FaqResponse.FaqItem item = findQuestion(faqList, cityAnswer.getQuestionKey());
            if (item != null && item.getAnswer() != null) {
                item.getAnswer().setList(cityAnswer.getAnswers());
            }
        }
    }

    /** The stored answers of the logged-in user, with their texts from the questions' choices. */
    public static void fillAnswers(List<RobotListResponse.RobotListItem> records, List<FaqResponse.FaqItem> faqList, HashMap<String, List<AnswerItem>> answers) {
        for (RobotListResponse.RobotListItem record : records) {
            FaqResponse.FaqItem item = findQuestion(faqList, record.getQuestionKey());
            if (item == null || item.getAnswer() == null || !hasItems(record.getValue())) {
                continue;
            }
            List<AnswerItem> list = new ArrayList<>();
            List<AnswerOption> options = item.getAnswer().getList();
            if (options != null) {
                for (AnswerOption option : options) {
                    if (record.getValue().contains(option.getValue())) {
                        list.add(new AnswerItem(item.getQuestionKey(), option.getValue(), option.getContent(), option.getToQuestionKey(), option.getHiddenQuestionKey()));
                    }
                }
            }
            if (!list.isEmpty()) {
                answers.put(item.getQuestionKey(), list);
            }
        }
    }

    /** 1 the user knows the project, 2 the area, 3 neither. */
    public static int calculateRoute(HashMap<String, List<AnswerItem>> answers) {
        if ("1".equals(getAnswerValue(answers, "is_clear_intention_project"))) {
            return 1;
        }
        if ("1".equals(getAnswerValue(answers, "is_clear_intention_area"))) {
            return 2;
        }
        return 3;
    }

    /** A route is done after 8 (project), 7 (area) or 6 (neither) answered questions. */
    public static boolean isUnfinished(int route, int answered) {
        int total = route == 1 ? 8 : route == 2 ? 7 : 6;
        return answered < total;
    }

    /** In edit mode: the first question on the answers' path that has no answer yet. */
    public static void addRemainingQuestions(List<RobotMessage> list, HashMap<String, List<AnswerItem>> answers, List<FaqResponse.FaqItem> faqList) {
        if (!hasItems(faqList)) {
            return;
        }
        String key = faqList.get(0).getQuestionKey();
        List<String> hidden = new ArrayList<>();
        while (!TextUtils.isEmpty(key) && answers.containsKey(key)) {
            AnswerItem answer = answers.get(key).get(0);
            hidden.addAll(answer.getHiddenQuestionKeys());
            key = answer.getToQuestionKey();
        }
        FaqResponse.FaqItem item = findQuestion(faqList, key);
        if (item != null && !hidden.contains(key)) {
            addQuestion(list, item);
        }
    }

    /** Asked again when an answer is edited: an area or project is reached through its yes/no question. */
    public static List<RobotMessage> buildPendingMessages(List<FaqResponse.FaqItem> faqList, String questionKey) {
        String key = "a".equals(questionKey) ? "is_clear_intention_area"
                : "intention_project".equals(questionKey) ? "is_clear_intention_project" : questionKey;
        List<RobotMessage> list = new ArrayList<>();
        FaqResponse.FaqItem item = findQuestion(faqList, key);
        if (item != null) {
            addQuestion(list, item);
        }
        return list;
    }

    public static int countAnswers(List<RobotMessage> messages, String questionKey) {
        int count = 0;
        for (RobotMessage message : messages) {
            if (message.getQuestionKey().equals(questionKey)) {
                count++;
            }
        }
        return count;
    }

    /**
     * How many rows an answered question takes from its first row: its own rows and the user's
     * answer, and for an area or project also the yes/no question before it and its answer.
     */
    public static int getAnswerOffset(String questionKey, int rows) {
        return "a".equals(questionKey) || "intention_project".equals(questionKey) ? rows + 3 : rows + 1;
    }

    /** The report filter: each question key with its chosen values. */
    public static HashMap<String, List<String>> buildReportParams(HashMap<String, List<AnswerItem>> answers) {
        HashMap<String, List<String>> params = new HashMap<>();
        if (answers != null) {
            for (Map.Entry<String, List<AnswerItem>> entry : answers.entrySet()) {
                List<String> values = new ArrayList<>();
                for (AnswerItem item : entry.getValue()) {
                    values.add(item.getValue());
                }
                params.put(entry.getKey(), values);
            }
        }
        return params;
    }

    public static String getTrackName(String questionKey) {
        return "q_" + questionKey;
    }

    /** The words the search page offers from the robot: the chosen project, else the chosen areas. */
    public static String getIntentionKeyword() {
        String saved = String.valueOf(SPUtils.get("smart_robot_data", ""));
        if (TextUtils.isEmpty(saved)) {
            return "";
        }
        HashMap<String, List<AnswerItem>> answers = flattenAnswers(parseAnswers(saved));
        String project = getAnswerContent(answers, "intention_project");
        return TextUtils.isEmpty(project) ? getAnswerContent(answers, "a") : project;
    }

    public static String getRouteText() {
        return getIntentionKeyword();
    }
}
