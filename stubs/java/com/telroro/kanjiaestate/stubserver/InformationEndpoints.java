// Stand-in for the app's REST backend: the news / Q&A feed (资讯), its tab config and the video list, computed from the seed's projects, news, Q&A and reviews.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Feed cards are {type, card_id, update_datetime (seconds), date, info}: type 3 a project's news,
 * 6 its special-price rooms, 7 an answered question, 8 a consultant's review, 1 a project video.
 * 快讯 (news-flash) pages the news and special rooms by time: type 1 refreshes (new_info_num counts
 * the cards newer than the timestamp sent as datetime), type 2 gives the cards older than it. 推荐 (recommend)
 * pages questions and reviews by page. The video list (/v3/info-mation/video) gives a city's
 * project videos in "data", starting at offset (or at video_id), page by page.
 */
final class InformationEndpoints {

    private InformationEndpoints() {
    }

    static final int FEED_PAGE = 6;
    static final int VIDEO_PAGE = 3;

    static void register(Map<String, Endpoint> e) {
        e.put("v4/information/tab-config", InformationEndpoints::tabs);
        e.put("v4/information/news-flash", InformationEndpoints::newsFlash);
        e.put("v4/information/recommend", InformationEndpoints::recommend);
        e.put("v4/information/new-additions", c -> obj("new_info_num", newer(newsCards(c), c.num(0, "datetime", "timestamp")).size()));
        e.put("v3/info-mation/video", InformationEndpoints::videos);
    }

    private static JsonElement tabs(Call c) {
        JsonArray tabs = new JsonArray();
        if (!newsCards(c).isEmpty()) tabs.add(obj("type", 1, "title", "快讯"));
        if (!recommendCards(c).isEmpty()) tabs.add(obj("type", 2, "title", "推荐"));
        if (!projects(c).isEmpty()) tabs.add(obj("type", 3, "title", "视频"));
        if (!qa(c).isEmpty()) tabs.add(obj("type", 4, "title", "问答"));
        return tabs;
    }

    private static JsonElement newsFlash(Call c) {
        List<JsonObject> cards = newsCards(c);
        long timestamp = c.num(0, "datetime", "timestamp");
        List<JsonObject> rows = new ArrayList<>();
        if (c.num(1, "type") == 2) {
            for (JsonObject card : cards) if (time(card) < timestamp) rows.add(card);
        } else {
            rows = cards;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(FEED_PAGE, rows.size()); i++) list.add(rows.get(i));
        int more = rows.size() > FEED_PAGE ? 1 : 0;
        int added = c.num(1, "type") == 2 || timestamp == 0 ? 0 : newer(cards, timestamp).size();
        return obj("list", list, "has_more", more, "new_info_num", String.valueOf(added));
    }

    private static JsonElement recommend(Call c) {
        List<JsonObject> cards = recommendCards(c);
        int page = Math.max(1, c.num(1, "page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * FEED_PAGE; i < Math.min(cards.size(), page * FEED_PAGE); i++) list.add(cards.get(i));
        int more = page * FEED_PAGE < cards.size() ? 1 : 0;
        return obj("list", list, "has_more", more, "new_info_num", page == 1 ? String.valueOf(list.size()) : "0");
    }

    /** The city's project videos, turned by offset (or so that video_id comes first), one page. */
    private static JsonElement videos(Call c) {
        List<JsonObject> ps = projects(c);
        int start = 0;
        String id = c.str("video_id");
        if (!ps.isEmpty()) {
            start = Math.floorMod(c.num(0, "offset"), ps.size());
            for (int i = 0; i < ps.size(); i++) if (s(ps.get(i), "project_id").equals(id)) start = i;
        }
        int page = c.num(1, "page");
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * VIDEO_PAGE; page >= 1 && i < Math.min(ps.size(), page * VIDEO_PAGE); i++) {
            data.add(video(ps.get((start + i) % ps.size()), c));
        }
        boolean more = page >= 1 && page * VIDEO_PAGE < ps.size();
        return obj("data", data, "total", String.valueOf(ps.size()), "next_page", more ? page + 1 : 0);
    }

    private static JsonObject video(JsonObject p, Call c) {
        String id = s(p, "project_id");
        JsonObject consultant = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        JsonArray projectInfo = new JsonArray();
        projectInfo.add(project(p, c));
        return obj("id", id, "video_url", "/video/" + id + ".mp4", "video_img", s(p, "index_img"), "video_header_img", "",
                "video_long", String.valueOf(15 + p.get("hot").getAsInt()), "video_width", "1280", "video_height", "720",
                "video_suffix", "mp4", "like_total", String.valueOf(UserEndpoints.likes(c, "video", id)),
                "is_like", UserEndpoints.liked(c, "video", id) ? 1 : 2, "username", s(consultant, "employee_name"),
                "avatar", s(consultant, "avatar"), "description", "置业顾问", "title", s(p, "name") + "实景视频",
                "content", s(p, "desc"), "tag", s(p, "trade_area_desc"), "url", "", "datetime", s(p, "open_time"),
                "employee_id", s(consultant, "employee_id"), "project_info", projectInfo);
    }

    /** A project as the cards show it (ProjectInfo / ProjectDataInfo). */
    private static JsonObject project(JsonObject p, Call c) {
        JsonObject o = HouseEndpoints.card(p, c);
        o.add("new_total_price", o.get("total_price"));
        o.addProperty("price", p.get("unit_price").getAsString() + "元/㎡");
        o.addProperty("distinguish_tag", 0);
        return o;
    }

    private static List<JsonObject> projects(Call c) {
        return c.store.where("projects", "city_id", c.city());
    }

    private static List<JsonObject> qa(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projects(c)) {
            for (JsonObject q : c.store.where("qa", "project_id", s(p, "project_id"))) {
                if (q.getAsJsonArray("answers").size() > 0) rows.add(q);
            }
        }
        return rows;
    }

    /** News (type 3) and special-price rooms (type 6) of the city's projects, newest first. */
    static List<JsonObject> newsCards(Call c) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject p : projects(c)) {
            JsonArray projectInfo = new JsonArray();
            projectInfo.add(project(p, c));
            for (JsonObject n : c.store.where("news", "project_id", s(p, "project_id"))) {
                cards.add(card("3", "n" + s(n, "id"), s(n, "create_datetime"), obj("id", s(n, "id"), "type", "3",
                        "avatar", "", "username", s(n, "from"), "description", "楼盘动态", "title", s(n, "title"),
                        "main_text", s(n, "content"), "tag", "楼盘动态", "datetime", s(n, "create_datetime"),
                        "project_id", s(p, "project_id"), "project_info", projectInfo,
                        "sub_info", obj("sub_type", 3, "value", 0))));
            }
            JsonArray special = new JsonArray();
            long end = 0;
            for (JsonElement e : p.getAsJsonArray("special")) {
                JsonObject r = e.getAsJsonObject();
                end = r.get("end_datetime").getAsLong();
                special.add(obj("house_num", s(r, "house_num"), "acreage", s(r, "acreage"), "price", s(r, "price"),
                        "special_price", s(r, "special_price"), "end_datetime", s(r, "end_datetime"),
                        "project_id", s(p, "project_id"), "is_show", "1", "type", "1"));
            }
            if (special.size() > 0) {
                cards.add(card("6", "s" + s(p, "project_id"), s(p, "open_time") + " 09:00:00", obj("id", s(p, "project_id"), "type", "6",
                        "avatar", "", "username", s(p, "developer"), "description", "特价房源", "title", s(p, "name") + "特价房",
                        "end_time", end, "special", special, "tag", "房源快讯", "datetime", s(p, "open_time"),
                        "project_id", s(p, "project_id"), "project_info", projectInfo)));
            }
        }
        cards.sort(Comparator.comparingLong(InformationEndpoints::time).reversed());
        return cards;
    }

    /** Answered questions (type 7) and consultants' reviews (type 8) of the city's projects, newest first. */
    private static List<JsonObject> recommendCards(Call c) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject q : qa(c)) {
            JsonObject answer = q.getAsJsonArray("answers").get(0).getAsJsonObject();
            JsonObject emp = c.store.find("consultants", "employee_id", s(answer, "employee_id"));
            String id = s(q, "qa_id");
            JsonArray tags = emp.getAsJsonArray("tag");
            cards.add(card("7", "q" + id, s(answer, "create_datetime"), obj("id", id, "type", "7",
                    "question_id", id, "answerer_id", id, "employee_id", s(emp, "employee_id"),
                    "employee_name", s(emp, "employee_name"), "avatar", s(emp, "avatar"), "desc", s(emp, "introduce"),
                    "good_skill", tags.size() > 0 ? tags.get(0).getAsString() : "", "skill_des", tags.size() > 1 ? tags.get(1).getAsString() : "",
                    "see_num", s(emp, "see_num"), "order_num", s(emp, "order_num"), "questioner_nickname", "购房者",
                    "title", s(q, "title"), "content", s(answer, "content"), "project_id", s(q, "project_id"),
                    "like_num", String.valueOf(q.get("like_num").getAsInt() + UserEndpoints.likes(c, "qa", id)),
                    "is_like", UserEndpoints.liked(c, "qa", id) ? 1 : 2, "tag", "用户问答", "datetime", s(answer, "create_datetime"))));
        }
        for (JsonObject p : projects(c)) {
            for (JsonObject r : c.store.where("reviews", "project_id", s(p, "project_id"))) {
                JsonObject emp = c.store.find("consultants", "employee_id", s(r, "employee_id"));
                JsonObject review = UserEndpoints.review(r, c);
                JsonArray projectInfo = new JsonArray();
                projectInfo.add(project(p, c));
                cards.add(card("8", s(r, "id"), s(r, "update_datetime"), obj("id", s(r, "id"), "type", "8",
                        "answerer_id", s(r, "id"), "employee_id", s(emp, "employee_id"), "employee_name", s(emp, "employee_name"),
                        "avatar", s(emp, "avatar"), "desc", s(emp, "introduce"), "see_num", s(emp, "see_num"), "order_num", s(emp, "order_num"),
                        "title", s(review, "title"), "content", s(r, "review"), "project_id", s(p, "project_id"), "project_info", projectInfo,
                        "like_num", s(review, "like_num"), "is_like", UserEndpoints.liked(c, "employee", s(r, "id")) ? 1 : 2,
                        "tag", s(r, "review_tag"), "datetime", s(r, "update_datetime"))));
            }
        }
        cards.sort(Comparator.comparingLong(InformationEndpoints::time).reversed());
        return cards;
    }

    private static JsonObject card(String type, String id, String datetime, JsonObject info) {
        long t = seconds(datetime);
        return obj("type", type, "card_id", id, "update_datetime", String.valueOf(t), "date", datetime.substring(0, 10), "info", info);
    }

    private static List<JsonObject> newer(List<JsonObject> cards, long timestamp) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : cards) if (time(card) > timestamp) rows.add(card);
        return rows;
    }

    private static long time(JsonObject card) {
        return card.get("update_datetime").getAsLong();
    }

    private static long seconds(String datetime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
