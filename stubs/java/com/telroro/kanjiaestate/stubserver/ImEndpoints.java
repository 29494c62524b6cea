// Stand-in for the app's REST backend: the house-finding robot (/app/v1/smart-looking/*) and the messages' IM calls (/v4/im/*, push list).
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.page;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The robot's questions lead from one to the next by each choice's to_question_key; the areas and
 * projects offered are those of the chosen city in the seed data. A logged-in user's answers are
 * stored as a row of "robot_answers" {owner, filter} and given back by get-faqs-record. Blocking
 * and do-not-disturb are rows of "im_settings" {owner, im_id, is_black, is_disturb, reason_id};
 * a consultant's IM id is their employee id.
 */
final class ImEndpoints {
    private static final String[] REASONS = {"骚扰信息", "虚假房源", "态度不好", "其他"};

    private ImEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("app/v1/smart-looking/faqs-list", ImEndpoints::faqs);
        e.put("app/v1/smart-looking/faqs-union-city-list", ImEndpoints::cityChoices);
        e.put("app/v1/smart-looking/dialogue-stored", c -> {
            JsonObject row = record(c);
            if (row == null) row = c.store.add("robot_answers", "id", obj("owner", c.owner()));
            row.add("filter", c.body.has("filter") ? c.body.get("filter") : new JsonObject());
            return obj("result", 1);
        });
        e.put("app/v1/smart-looking/report", ImEndpoints::report);
        e.put("app/v1/smart-looking/get-faqs-record", c -> {
            JsonArray list = new JsonArray();
            JsonObject row = record(c);
            if (row != null) {
                for (Map.Entry<String, JsonElement> entry : row.getAsJsonObject("filter").entrySet()) {
                    list.add(obj("question_key", entry.getKey(), "value", entry.getValue()));
                }
            }
            return obj("list", list);
        });
        e.put("v4/im/black-reason", c -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < REASONS.length; i++) list.add(obj("id", String.valueOf(i + 1), "name", REASONS[i]));
            return obj("list", list);
        });
        e.put("v4/im/add-blacklist", c -> settings(c, "is_black", 1));
        e.put("v4/im/remove-blacklist", c -> settings(c, "is_black", 0));
        e.put("v4/im/disturb-status", c -> settings(c, "is_disturb", c.num(0, "status")));
        e.put("v4/im/conversation-list", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.str("im_ids").split(",")) {
                JsonObject emp = c.store.find("consultants", "employee_id", id.trim());
                if (emp != null) list.add(obj("im_id", id.trim(), "name", s(emp, "employee_name"), "header", s(emp, "avatar"), "role_text", "咨询师"));
            }
            return obj("list", list);
        });
        e.put("v4/im/news-info", c -> {
            JsonObject latest = latestNews(c);
            return obj("info", latest == null ? null : obj("header", "", "nickname", "看房资讯", "title", s(latest, "title"),
                    "send_time", seconds(s(latest, "create_datetime")), "new_news", true));
        });
        e.put("v4/im/system-notify", c -> {
            List<JsonObject> mine = c.store.where("notices", "owner", c.owner());
            JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return obj("info", last == null ? null : obj("avator", "", "nick_name", "系统通知", "content", s(last, "content"),
                    "time", seconds(s(last, "create_datetime")), "has_unread", true));
        });
        e.put("v4/im/excellent-list", c -> {
            List<JsonObject> rows = c.store.where("consultants", "city_id", c.city());
            rows.sort((a, b) -> s(b, "high_rate").compareTo(s(a, "high_rate")));
            JsonArray list = new JsonArray();
            for (JsonObject emp : rows) {
                list.add(obj("user_id", s(emp, "employee_id"), "name", s(emp, "employee_name"), "header", s(emp, "avatar"),
                        "tags", emp.get("tag"), "revert_await_text", "满意度" + s(emp, "high_rate"),
                        "button_text", "b".equals(c.str("group")) ? "立即咨询" : "在线咨询", "role", obj("type", 1, "role_text", "咨询师")));
            }
            return obj("title", "为你推荐优秀咨询师", "list", list);
        });
        e.put("v4/user/buy-house-demand", ImEndpoints::buyHouseDemand);
        e.put("v4/im/buy-house-demand", c -> {
            JsonObject emp = c.store.find("consultants", "employee_id", c.str("employee_id"));
            if (emp == null) throw new ApiError(404, "会话不存在: " + c.str("employee_id"));
            JsonObject demand = buyHouseDemand(c);
            JsonObject price = demand.getAsJsonObject("house_price");
            price.add("current_price_min", price.get("min_price"));
            price.add("current_price_max", price.get("max_price"));
            demand.add("follow", obj("show", "1", "text", "允许" + s(emp, "employee_name") + "电话联系我"));
            return demand;
        });
        e.put("v4/user/project-info", c -> {
            JsonObject p = c.project();
            JsonObject card = HouseEndpoints.card(p, c);
            String houseTypeId = c.str("house_type_id");
            String name = s(p, "name");
            String price = card.getAsJsonObject("total_price").getAsJsonArray("price").get(0).getAsString() + "万起";
            for (JsonElement h : p.getAsJsonArray("house_types")) {
                if (s(h.getAsJsonObject(), "house_type_id").equals(houseTypeId)) {
                    name = name + " " + s(h.getAsJsonObject(), "room_type");
                    price = s(h.getAsJsonObject(), "price") + "万";
                }
            }
            return obj("project_id", s(p, "project_id"), "house_type_id", houseTypeId, "name", name, "index_img", s(p, "index_img"),
                    "trade_area_desc", s(p, "trade_area_desc"), "price_desc", price);
        });
        e.put("v4/im/house-list", c -> {
            int type = c.num(1, "type");
            List<JsonObject> rows = new ArrayList<>();
            if (type <= 3) {
                String list = type == 1 ? "browse" : type == 2 ? "favorites" : null;
                List<JsonObject> ps = new ArrayList<>();
                if (list != null) {
                    List<JsonObject> mine = c.store.where(list, "owner", c.owner());
                    java.util.Collections.reverse(mine);
                    for (JsonObject r : mine) {
                        JsonObject p = c.store.find("projects", "project_id", s(r, "project_id"));
                        if (p != null && !ps.contains(p)) ps.add(p);
                    }
                } else {
                    for (JsonObject p : c.store.where("projects", "city_id", c.city())) {
                        if (p.getAsJsonArray("consultants").toString().contains("\"" + c.str("im_id") + "\"")) ps.add(p);
                    }
                }
                for (JsonObject p : ps) rows.add(obj("house_type_new_house_entity", obj("type", 1, "project", HouseEndpoints.card(p, c))));
            }
            JsonObject page = page(c, rows, r -> r);
            page.addProperty("has_more", page.get("hasmore").getAsInt() == 1 ? 1 : 2);
            return page;
        });
        e.put("v4/user/push-list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement n : c.store.list("news")) {
                if (s(n.getAsJsonObject(), "project_id").isEmpty() || c.store.find("projects", "project_id", s(n.getAsJsonObject(), "project_id")) != null) {
                    rows.add(n.getAsJsonObject());
                }
            }
            rows.sort((a, b) -> s(b, "create_datetime").compareTo(s(a, "create_datetime")));
            return page(c, rows, n -> obj("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "url", "",
                    "create_datetime", s(n, "create_datetime")));
        });
    }

    /** The city's areas and the budget range its projects span (yuan). */
    private static JsonObject buyHouseDemand(Call c) {
        JsonObject city = c.store.find("cities", "city_id", c.city());
        JsonArray districts = new JsonArray();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            JsonObject o = d.getAsJsonObject();
            districts.add(obj("id", s(o, "district_id"), "child_key", s(o, "district_id"), "child_show_text", s(o, "district_name")));
        }
        long max = 0;
        long sum = 0;
        List<JsonObject> projects = c.store.where("projects", "city_id", c.city());
        for (JsonObject p : projects) {
            max = Math.max(max, HouseEndpoints.total(p, p.get("acreage_max").getAsInt()));
            sum += HouseEndpoints.total(p, p.get("acreage_min").getAsInt());
        }
        long current = projects.isEmpty() ? 0 : sum / projects.size();
        return obj("district_list", districts, "house_price", obj("min_price", 0, "max_price", ((max + 99) / 100) * 100 * 10000, "current_price", current * 10000));
    }

    /**
     * The find-house report for the robot's answers: the chosen city's market and its projects,
     * those in the chosen areas (a) and budget (c_m: c1 under 300万, c2 300-600万, c3 over) first.
     */
    private static JsonElement report(Call c) {
        JsonObject f = c.body.has("filter") && c.body.get("filter").isJsonObject() ? c.body.getAsJsonObject("filter") : new JsonObject();
        String cityId = f.has("city_real_estate") ? f.getAsJsonArray("city_real_estate").get(0).getAsString() : c.city();
        JsonObject city = c.store.find("cities", "city_id", cityId);
        if (city == null) throw new ApiError(404, "城市不存在: " + cityId);
        String areas = f.has("a") ? f.get("a").toString() : "";
        String budget = f.has("c_m") ? f.get("c_m").toString() : "";
        JsonArray precise = new JsonArray();
        JsonArray recommend = new JsonArray();
        JsonArray chart = new JsonArray();
        List<JsonObject> projects = c.store.where("projects", "city_id", cityId);
        long sum = 0;
        for (JsonObject p : projects) {
            long total = HouseEndpoints.total(p, p.get("acreage_min").getAsInt());
            sum += p.get("unit_price").getAsLong();
            chart.add(obj("name", s(p, "name"), "value", s(p, "unit_price")));
            String range = total < 300 ? "c1" : total <= 600 ? "c2" : "c3";
            boolean match = (areas.isEmpty() || areas.contains("\"" + s(p, "district_id") + "\""))
                    && (budget.isEmpty() || budget.contains("\"" + range + "\""));
            (match ? precise : recommend).add(obj("project_id", s(p, "project_id"), "name", s(p, "name"),
                    "trade_area_desc", s(p, "trade_area_desc"), "price_desc", total + "万起"));
        }
        boolean first = c.num(1, "page") == 1;
        return obj("new_house_sign", obj("city_name", s(city, "city_name"), "avg_price", String.valueOf(projects.isEmpty() ? 0 : sum / projects.size()),
                        "project_num", projects.size()),
                "information_desc", "意向城市：" + s(city, "city_name"), "chart", chart,
                "matching_project_desc", "为您精准匹配" + precise.size() + "个楼盘",
                "precise_matching_project_list", first ? precise : new JsonArray(), "precise_matching_project_num", precise.size(),
                "recommend_project_list", first ? recommend : new JsonArray(), "recommend_project_num", recommend.size(), "has_more", 2);
    }

    private static JsonObject record(Call c) {
        List<JsonObject> rows = c.store.where("robot_answers", "owner", c.owner());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject setting(Call c) {
        String imId = c.str("im_id");
        if (c.store.find("consultants", "employee_id", imId) == null) throw new ApiError(404, "会话不存在: " + imId);
        for (JsonObject row : c.store.where("im_settings", "owner", c.owner())) {
            if (s(row, "im_id").equals(imId)) return row;
        }
        return c.store.add("im_settings", "id", obj("owner", c.owner(), "im_id", imId, "is_black", 0, "is_disturb", 0, "reason_id", ""));
    }

    /** Sets one flag on the stored row and answers with both flags. */
    private static JsonElement settings(Call c, String key, int value) {
        JsonObject row = setting(c);
        row.addProperty(key, value);
        if (key.equals("is_black")) row.addProperty("reason_id", c.str("reason_id"));
        return obj("is_black", row.get("is_black").getAsInt(), "is_disturb", row.get("is_disturb").getAsInt());
    }

    private static JsonObject latestNews(Call c) {
        JsonObject latest = null;
        for (JsonElement n : c.store.list("news")) {
            if (latest == null || s(n.getAsJsonObject(), "create_datetime").compareTo(s(latest, "create_datetime")) > 0) latest = n.getAsJsonObject();
        }
        return latest;
    }

    private static long seconds(String datetime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime).getTime() / 1000L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static JsonObject option(String value, String content, String to, String... hidden) {
        JsonArray h = new JsonArray();
        for (String k : hidden) h.add(k);
        return obj("value", value, "content", content, "to_question_key", to, "hidden_question_key", h);
    }

    private static JsonObject question(String key, String text, int type, JsonObject... options) {
        JsonArray list = new JsonArray();
        for (JsonObject o : options) list.add(o);
        return obj("question_key", key, "question", text, "answer", obj("type", type, "list", list));
    }

    /**
     * purchase_stage → city_real_estate → is_clear_intention_area: yes → a (areas) → c_m; no →
     * is_clear_intention_project: yes → intention_project → c_m; no → c_m with h hidden. c_m → d → h.
     */
    private static JsonElement faqs(Call c) {
        JsonArray cities = new JsonArray();
        for (JsonElement city : c.store.list("cities")) {
            cities.add(option(s(city.getAsJsonObject(), "city_id"), s(city.getAsJsonObject(), "city_name"), "is_clear_intention_area"));
        }
        JsonArray faqs = new JsonArray();
        faqs.add(question("purchase_stage", "您现在处于购房的哪个阶段？", 1,
                option("1", "刚开始看房", "city_real_estate"), option("2", "已看过一些楼盘", "city_real_estate"), option("3", "准备近期下定", "city_real_estate")));
        JsonObject city = question("city_real_estate", "您想在哪个城市买房？", 1);
        city.getAsJsonObject("answer").add("list", cities);
        faqs.add(city);
        faqs.add(question("is_clear_intention_area", "有没有想买的区域？", 1,
                option("1", "有", "a"), option("2", "没有", "is_clear_intention_project")));
        faqs.add(question("a", "想买在哪些区域？（可多选）", 2));
        faqs.add(question("is_clear_intention_project", "有没有看中的楼盘？", 1,
                option("1", "有", "intention_project"), option("2", "没有", "c_m", "h")));
        faqs.add(question("intention_project", "看中的是哪个楼盘？", 3));
        faqs.add(question("c_m", "您的购房总预算是多少？", 1,
                option("c1", "300万以下", "d"), option("c2", "300-600万", "d"), option("c3", "600万以上", "d")));
        faqs.add(question("d", "想买几居室？（可多选）", 2,
                option("1", "一居", "h"), option("2", "二居", "h"), option("3", "三居", "h"), option("4", "四居及以上", "h")));
        faqs.add(question("h", "买房主要用来做什么？", 1, option("1", "自住", ""), option("2", "投资", ""), option("3", "自住兼投资", "")));
        return obj("opening", "您好，我是找房助手小居，回答几个问题，帮您生成专属找房报告。", "faqs", faqs);
    }

    /** The chosen city's areas (for a) and projects (for intention_project). */
    private static JsonElement cityChoices(Call c) {
        String cityId = c.str("intention_city_id", "city_id");
        JsonObject city = c.store.find("cities", "city_id", cityId);
        if (city == null) throw new ApiError(404, "城市不存在: " + cityId);
        JsonArray areas = new JsonArray();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            areas.add(option(s(d.getAsJsonObject(), "district_id"), s(d.getAsJsonObject(), "district_name"), "c_m"));
        }
        JsonArray projects = new JsonArray();
        for (JsonObject p : c.store.where("projects", "city_id", cityId)) {
            projects.add(option(s(p, "project_id"), s(p, "name"), "c_m"));
        }
        JsonArray list = new JsonArray();
        list.add(obj("question_key", "a", "answers", areas));
        list.add(obj("question_key", "intention_project", "answers", projects));
        return obj("list", list);
    }
}
