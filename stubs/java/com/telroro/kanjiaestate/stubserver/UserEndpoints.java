// Stand-in for the app's REST backend: favourites, likes, comments, subscriptions, browse history, trips, service orders, Q&A and consultants.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.card;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.page;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows the calls store carry "owner" (user id, or "device:TOKEN" before log-in). A like is a row of
 * "likes" {owner, kind, target}; sending it again with status 2 (or the same like again for the
 * toggling endpoints) takes it back.
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("v1/favorite/operation", UserEndpoints::favorite);
        e.put("v4/favorite/index", UserEndpoints::favorites);
        e.put("v4/user/favorite-list", UserEndpoints::favorites);
        e.put("v4/user/see-project", UserEndpoints::favorites);
        e.put("v1/project/click-like", c -> like(c, "project", c.str("comment_id", "project_id", "id")));
        e.put("v4/project/save-user-like-comment", c -> like(c, "comment", c.str("comment_id", "project_id", "id")));
        e.put("v1/header/click-favor", c -> like(c, "employee", c.str("employee_id", "adviser_id", "id")));
        e.put("v3/favor/click-favor", c -> like(c, "project", c.str("project_id", "id", "base_page_id")));
        e.put("v1/qa/click-favor", c -> like(c, "qa", c.str("qa_id", "question_id", "id")));
        e.put("v1/message/click-favor", c -> like(c, "message", c.str("id", "message_id")));
        e.put("v4/article/headline-like", c -> like(c, "news", c.str("id", "news_id", "article_id", "object_id")));
        e.put("v3/info-mation/video-like", c -> like(c, "video", c.str("id", "video_id", "object_id")));
        e.put("v2/my/likes", UserEndpoints::myLikes);
        e.put("v2/my/liked", c -> page(c, likesReceived(c), l -> likeReceived(l, c)));
        e.put("v2/my/like-tab", c -> obj("likes", obj("name", "我赞过的", "num", c.store.where("likes", "owner", c.owner()).size()),
                "liked", obj("name", "收到的赞", "num", likesReceived(c).size())));
        e.put("v1/project/comment", UserEndpoints::comments);
        e.put("v1/project/preview-comment", UserEndpoints::previewComment);
        e.put("v4/user/lately-hour-chat-info", UserEndpoints::latelyChats);
        e.put("v1/project/comment-tab", c -> obj("list", commentTabs(c), "project_id", s(c.project(), "project_id")));
        e.put("v1/project/write-comment", UserEndpoints::writeComment);
        e.put("v1/project/comment-upload", UserEndpoints::upload);
        e.put("v1/common/upload", UserEndpoints::upload);
        e.put("v2/my/remark-lp", UserEndpoints::myComments);
        e.put("v2/my/comment-tab", c -> obj("project", obj("name", "楼盘点评", "num", c.store.where("comments", "owner", c.owner()).size()),
                "global", obj("name", "行程点评", "num", c.store.where("trip_comments", "owner", c.owner()).size()),
                "deal", obj("name", "成交点评", "num", c.store.where("deal_comments", "owner", c.owner()).size())));
        e.put("v2/my/remark-cj", c -> mine(c, "deal_comments"));
        e.put("v2/project/deal-record", UserEndpoints::dealStories);
        e.put("v4/project/deal-record", HouseEndpoints::dealRecords);
        e.put("v1/project/review", UserEndpoints::reviews);
        e.put("v1/user/add-sub-type", UserEndpoints::subscribe);
        e.put("v1/user/my-sub-type-project", c -> projects(c, "subscriptions"));
        e.put("v1/user/my-sub-type-spy", c -> mine(c, "subscriptions"));
        e.put("v1/user/my-sub-type-tab", c -> tabs(c, "subscriptions"));
        e.put("v1/user/add-user-browse-history", c -> {
            browse(c, s(c.project(), "project_id"));
            return obj("result", 1);
        });
        e.put("v4/user/user-browse-history", c -> projects(c, "browse"));
        e.put("v2/project/project-browse-history", c -> projects(c, "browse"));
        e.put("v1/user/discount", UserEndpoints::order);
        e.put("v4/user-coupon/get-coupon", UserEndpoints::order);
        e.put("v1/user/add-point", UserEndpoints::order);
        e.put("v1/user/contract-car", UserEndpoints::contractCar);
        e.put("v1/user/service-detail", c -> row(c, "services"));
        e.put("v1/user/trip-detail", c -> row(c, "trips"));
        e.put("v1/user/evaluate", UserEndpoints::tripToEvaluate);
        e.put("v1/user/write-evaluate", UserEndpoints::writeEvaluate);
        e.put("v1/qa/index", UserEndpoints::questions);
        e.put("v1/qa/detail", UserEndpoints::questionDetail);
        e.put("v1/qa/ask", UserEndpoints::ask);
        e.put("v1/qa/put-qa", UserEndpoints::answer);
        e.put("v1/header/list", UserEndpoints::consultants);
        e.put("v1/header/search", UserEndpoints::consultants);
        e.put("v4/header/filter", c -> obj("list", sorts()));
        e.put("v1/header/tab", c -> obj("list", sorts(), "employee", employee(consultant(c))));
        e.put("v1/header/detail", c -> employee(consultant(c)));
        e.put("v1/header/detail-info", c -> {
            JsonObject o = employee(consultant(c));
            JsonArray reviews = new JsonArray();
            for (JsonObject r : c.store.where("reviews", "employee_id", s(o, "employee_id"))) {
                JsonObject card = card(c.store.find("projects", "project_id", s(r, "project_id")), c);
                reviews.add(obj("project_id", s(card, "project_id"), "project_name", s(card, "name"), "unscramble", s(r, "review"),
                        "trade_area_desc", s(card, "trade_area_desc"), "index_img", s(card, "index_img"), "totla_price", card.get("total_price")));
            }
            o.add("project_review", reviews);
            return o;
        });
        e.put("v1/header/qa", UserEndpoints::consultantQa);
        e.put("v1/header/employee-qa", UserEndpoints::consultantQa);
        e.put("v1/header/review", UserEndpoints::consultantReviews);
        e.put("v1/header/employee-comment", UserEndpoints::consultantReviews);
        e.put("v1/header/see-project", c -> {
            JsonObject emp = consultant(c);
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : c.store.where("projects", "city_id", s(emp, "city_id"))) {
                if (p.getAsJsonArray("consultants").toString().contains("\"" + s(emp, "employee_id") + "\"")) ps.add(p);
            }
            return page(c, ps, p -> card(p, c));
        });
        e.put("v4/user/show-disturb", c -> obj("no_disturb", c.needUser().get("no_disturb").getAsInt()));
        e.put("v4/user/cancel-disturb-msg", c -> obj("no_disturb", c.needUser().get("no_disturb").getAsInt(), "msg", "已开启免打扰"));
        e.put("v1/user/do-disturb", c -> {
            c.needUser().addProperty("no_disturb", c.num(1, "status", "no_disturb", "type"));
            return obj("no_disturb", c.needUser().get("no_disturb").getAsInt());
        });
        registerCenter(e);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isFavorite(Call c, String projectId) {
        return find(c, "favorites", "project_id", projectId) != null;
    }

    private static JsonObject find(Call c, String list, String key, String value) {
        for (JsonObject o : c.store.where(list, "owner", c.owner())) {
            if (o.has(key) && s(o, key).equals(value)) return o;
        }
        return null;
    }

    /** status 1 collects the projects named in project_id (one or a list), 2 lets them go. */
    private static JsonElement favorite(Call c) {
        int status = c.num(1, "status", "type", "op");
        JsonElement ids = c.body.get("project_id");
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) list.add(id.getAsString());
        } else {
            list.add(c.str("project_id", "id", "house_type_id"));
        }
        for (String id : list) {
            if (c.store.find("projects", "project_id", id) == null) throw new ApiError(404, "楼盘不存在: " + id);
            JsonObject row = find(c, "favorites", "project_id", id);
            if (status == 1 && row == null) {
                c.store.add("favorites", "id", obj("owner", c.owner(), "project_id", id, "create_datetime", now()));
            } else if (status != 1 && row != null) {
                c.store.remove("favorites", row);
            }
        }
        return obj("status", status, "is_favorite", status == 1 ? 1 : 0, "count", c.store.where("favorites", "owner", c.owner()).size());
    }

    /** The owner's projects of a list (favorites, browse, subscriptions), newest first, as cards. */
    private static JsonElement projects(Call c, String list) {
        List<JsonObject> rows = c.store.where(list, "owner", c.owner());
        Collections.reverse(rows);
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject p = c.store.find("projects", "project_id", s(r, "project_id"));
            if (p != null && !ps.contains(p)) ps.add(p);
        }
        return page(c, ps, p -> card(p, c));
    }

    /** Each card also under "project", as the user centre's collection list reads it. */
    private static JsonElement favorites(Call c) {
        JsonObject page = (JsonObject) projects(c, "favorites");
        for (JsonElement item : page.getAsJsonArray("list")) {
            item.getAsJsonObject().add("project", item.getAsJsonObject().deepCopy());
        }
        return page;
    }

    static void browse(Call c, String projectId) {
        JsonObject old = find(c, "browse", "project_id", projectId);
        if (old != null) c.store.remove("browse", old);
        c.store.add("browse", "id", obj("owner", c.owner(), "project_id", projectId, "create_datetime", now()));
    }

    /** Adds a like, or takes it back (status 2, or the same like again): answers the new count. */
    private static JsonElement like(Call c, String kind, String target) {
        if (target.isEmpty()) throw new ApiError(404, "缺少对象id");
        if (kind.equals("project") && c.store.find("projects", "project_id", target) == null
                && c.store.find("comments", "id", target) == null) {
            throw new ApiError(404, "对象不存在: " + target);
        }
        JsonObject row = null;
        for (JsonObject o : c.store.where("likes", "owner", c.owner())) {
            if (s(o, "kind").equals(kind) && s(o, "target").equals(target)) row = o;
        }
        int status = c.num(row == null ? 1 : 2, "status", "type", "is_like");
        if (status == 1 && row == null) {
            c.store.add("likes", "id", obj("owner", c.owner(), "kind", kind, "target", target, "create_datetime", now()));
        } else if (status != 1 && row != null) {
            c.store.remove("likes", row);
        }
        int count = likes(c, kind, target);
        int shown = shownLikes(c, kind, target, count);
        return obj("status", status == 1 ? 1 : 0, "is_like", status == 1 ? 1 : 0, "is_favor", status == 1 ? 1 : 0,
                "like_num", count, "num", count, "count", count,
                "favor", obj("is_favor", status == 1 ? 1 : 2, "like_num", shown, "like_show", shown));
    }

    /** The count the lists show for the liked thing: its seed likes plus the stored ones. */
    private static int shownLikes(Call c, String kind, String target, int count) {
        JsonObject cm = c.store.find("comments", "id", target);
        if (cm != null && (kind.equals("comment") || kind.equals("project"))) return comment(cm, c).get("like_num").getAsInt();
        JsonObject r = kind.equals("employee") ? c.store.find("reviews", "id", target) : null;
        if (r != null) return Integer.parseInt(s(review(r, c), "like_num"));
        JsonObject q = kind.equals("qa") ? c.store.find("qa", "qa_id", target) : null;
        return q != null ? q.get("like_num").getAsInt() + count : count;
    }

    static int likes(Call c, String kind, String target) {
        int n = 0;
        for (JsonElement e : c.store.list("likes")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "kind").equals(kind) && s(o, "target").equals(target)) n++;
        }
        return n;
    }

    static boolean liked(Call c, String kind, String target) {
        for (JsonObject o : c.store.where("likes", "owner", c.owner())) {
            if (s(o, "kind").equals(kind) && s(o, "target").equals(target)) return true;
        }
        return false;
    }

    /** The owner's likes, newest first: each with the title and text of what was liked. */
    private static JsonElement myLikes(Call c) {
        List<JsonObject> rows = c.store.where("likes", "owner", c.owner());
        Collections.reverse(rows);
        return page(c, rows, l -> {
            String kind = s(l, "kind"), t = s(l, "target");
            JsonObject cm = kind.equals("comment") || kind.equals("project") ? c.store.find("comments", "id", t) : null;
            JsonObject p = c.store.find("projects", "project_id", cm != null ? s(cm, "project_id") : t);
            JsonObject r = kind.equals("employee") ? c.store.find("reviews", "id", t) : null;
            JsonObject q = kind.equals("qa") ? c.store.find("qa", "qa_id", t) : null;
            JsonObject n = kind.equals("news") ? c.store.find("news", "id", t) : null;
            JsonObject o = cm != null ? obj("title", s(p, "name"), "content", s(cm, "content"))
                    : r != null ? obj("title", s(c.store.find("consultants", "employee_id", s(r, "employee_id")), "employee_name"), "content", s(r, "review"))
                    : q != null ? obj("title", s(q, "title"), "content", q.getAsJsonArray("answers").size() > 0 ? s(q.getAsJsonArray("answers").get(0).getAsJsonObject(), "content") : "")
                    : n != null ? obj("title", s(n, "title"), "content", s(n, "content"))
                    : p != null ? obj("title", s(p, "name"), "content", s(p, "desc")) : obj("title", t, "content", "");
            o.addProperty("id", s(l, "id"));
            o.addProperty("kind", kind);
            o.addProperty("target", t);
            o.addProperty("create_datetime", s(l, "create_datetime"));
            return o;
        });
    }

    /** Likes that others gave the owner's house reviews, newest first. */
    private static List<JsonObject> likesReceived(Call c) {
        List<String> mine = new ArrayList<>();
        for (JsonObject cm : c.store.where("comments", "owner", c.owner())) mine.add(s(cm, "id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("likes")) {
            JsonObject l = e.getAsJsonObject();
            if ((s(l, "kind").equals("comment") || s(l, "kind").equals("project")) && mine.contains(s(l, "target")) && !s(l, "owner").equals(c.owner())) rows.add(l);
        }
        Collections.reverse(rows);
        return rows;
    }

    /** A like received: who liked which review (target, its id, for liking it back), its likes and whether the owner liked it too (1, else 2). */
    private static JsonObject likeReceived(JsonObject l, Call c) {
        JsonObject cm = c.store.find("comments", "id", s(l, "target"));
        JsonObject u = c.store.find("users", "user_id", s(l, "owner"));
        return obj("id", s(l, "id"), "kind", s(l, "kind"), "target", s(cm, "id"), "create_datetime", s(l, "create_datetime"),
                "title", (u == null ? "游客" : s(u, "nickname")) + " 赞了你的点评：" + s(cm, "content"),
                "like_num", comment(cm, c).get("like_num").getAsInt(), "is_favor", comment(cm, c).get("is_like").getAsInt() == 1 ? 1 : 2);
    }

    /** The owner's rows of a list, newest first. */
    private static JsonElement mine(Call c, String list) {
        List<JsonObject> rows = c.store.where(list, "owner", c.owner());
        Collections.reverse(rows);
        return page(c, rows, r -> {
            JsonObject o = r.deepCopy();
            o.remove("owner");
            if (o.has("project_id") && c.store.find("projects", "project_id", s(o, "project_id")) != null) {
                o.add("project", card(c.store.find("projects", "project_id", s(o, "project_id")), c));
            }
            return o;
        });
    }

    private static JsonElement row(Call c, String list) {
        String id = c.str("id", "order_id", "trip_id", "service_id", "see_id");
        JsonObject r = find(c, list, "id", id);
        if (r == null) throw new ApiError(404, "记录不存在: " + id);
        return r;
    }

    private static JsonElement tabs(Call c, String list) {
        JsonArray a = new JsonArray();
        a.add(obj("id", "1", "title", "全部", "name", "全部", "num", c.store.where(list, "owner", c.owner()).size()));
        return obj("list", a);
    }

    static JsonObject comment(JsonObject cm, Call c) {
        JsonObject o = cm.deepCopy();
        o.remove("owner");
        int likes = cm.get("like_num").getAsInt() + likes(c, "comment", s(cm, "id")) + likes(c, "project", s(cm, "id"));
        o.addProperty("like_num", likes);
        o.addProperty("is_like", liked(c, "comment", s(cm, "id")) || liked(c, "project", s(cm, "id")) ? 1 : 0);
        o.add("user_status", obj("name", "购房者", "value", "1"));
        o.addProperty("comment", s(cm, "content"));
        o.addProperty("comment_id", s(cm, "id"));
        return o;
    }

    /**
     * A project's comments: type "pic" or "2" keeps those with pictures, "3" the good ones (4 stars
     * or more), "1" or none all; order "2" puts the most liked first, otherwise the newest. The
     * answer names the tags with their counts (cate) and the orders (param_order, selected).
     */
    private static JsonElement comments(Call c) {
        String pid = s(c.project(), "project_id");
        List<JsonObject> rows = c.store.where("comments", "project_id", pid);
        String type = c.str("type");
        if (type.equals("pic") || type.equals("2")) rows.removeIf(r -> r.getAsJsonArray("images").size() == 0);
        if (type.equals("3")) rows.removeIf(r -> r.get("score").getAsInt() < 4);
        rows.sort((a, b) -> s(b, "create_datetime").compareTo(s(a, "create_datetime")));
        String order = c.str("order").equals("2") ? "2" : "1";
        if (order.equals("2")) {
            rows.sort((a, b) -> comment(b, c).get("like_num").getAsInt() - comment(a, c).get("like_num").getAsInt());
        }
        JsonObject out = page(c, rows, cm -> comment(cm, c));
        out.add("tab", commentTabs(c));
        List<JsonObject> all = c.store.where("comments", "project_id", pid);
        int pics = 0, good = 0;
        for (JsonObject r : all) {
            pics += r.getAsJsonArray("images").size() > 0 ? 1 : 0;
            good += r.get("score").getAsInt() >= 4 ? 1 : 0;
        }
        JsonArray cate = new JsonArray();
        cate.add(obj("title", "全部", "value", "1", "num", all.size()));
        cate.add(obj("title", "有图", "value", "2", "num", pics));
        cate.add(obj("title", "好评", "value", "3", "num", good));
        out.add("cate", cate);
        JsonArray orders = new JsonArray();
        orders.add(obj("title", "最新点评", "value", "1"));
        orders.add(obj("title", "点赞最多", "value", "2"));
        out.add("param_order", orders);
        out.addProperty("selected", order);
        return out;
    }

    private static JsonArray commentTabs(Call c) {
        List<JsonObject> rows = c.store.where("comments", "project_id", s(c.project(), "project_id"));
        int pics = 0;
        for (JsonObject r : rows) pics += r.getAsJsonArray("images").size() > 0 ? 1 : 0;
        JsonArray a = new JsonArray();
        a.add(obj("type", "all", "name", "全部", "num", rows.size()));
        a.add(obj("type", "pic", "name", "有图", "num", pics));
        return a;
    }

    /** Who looked at the project in the last hour: how many, and their avatars. */
    private static JsonElement latelyChats(Call c) {
        String pid = s(c.project(), "project_id");
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000L));
        java.util.Set<String> owners = new java.util.LinkedHashSet<>();
        for (JsonObject b : c.store.where("browse", "project_id", pid)) {
            if (s(b, "create_datetime").compareTo(since) >= 0) owners.add(s(b, "owner"));
        }
        JsonArray heads = new JsonArray();
        for (String owner : owners) {
            JsonObject u = c.store.find("users", "user_id", owner);
            if (u != null && heads.size() < 3) heads.add(s(u, "avatar"));
        }
        return obj("people_num", String.valueOf(owners.size()), "head_imgs", heads);
    }

    /** The project a review is being written for, and the reviewer identities to pick from. */
    private static JsonElement previewComment(Call c) {
        JsonObject p = c.project();
        JsonArray status = new JsonArray();
        status.add(obj("name", "看房用户", "value", "1"));
        status.add(obj("name", "业主", "value", "2"));
        return obj("project_id", s(p, "project_id"), "name", s(p, "name"), "index_img", s(p, "index_img"),
                "sale_status", HouseEndpoints.card(p, c).getAsJsonObject("status").get("name").getAsString(),
                "price", s(p, "unit_price") + "元/㎡", "address", s(p, "address"),
                "acreage", p.get("acreage_min").getAsString() + "-" + p.get("acreage_max").getAsString() + "㎡",
                "tags", p.getAsJsonArray("tags"), "user_status", status);
    }

    private static JsonElement writeComment(Call c) {
        JsonObject user = c.needUser();
        JsonObject p = c.project();
        String content = c.str("content", "comment");
        if (content.trim().isEmpty()) throw new ApiError(1010, "请填写点评内容");
        JsonArray images = new JsonArray();
        JsonElement img = c.body.has("images") ? c.body.get("images") : c.body.has("img_list") ? c.body.get("img_list") : c.body.get("img");
        if (img != null && img.isJsonArray()) images = img.getAsJsonArray();
        else if (img != null && !img.getAsString().isEmpty()) for (String u : img.getAsString().split(",")) images.add(u);
        JsonObject row = c.store.add("comments", "id", obj("project_id", s(p, "project_id"), "owner", c.owner(),
                "user_id", s(user, "user_id"), "user_name", s(user, "nickname"), "user_avatar", s(user, "avatar"),
                "content", content, "score", c.num(5, "score", "star", "comment_rate"), "like_num", 0, "create_datetime", now(), "images", images));
        return obj("id", s(row, "id"), "comment_id", s(row, "id"), "project_id", s(p, "project_id"), "project_name", s(p, "name"));
    }

    /** Uploads (multipart or not): stored as a row, the file part's bytes kept at upload/ID; answers its full url on this server (file_src is what UpLoadPicResponse reads). */
    private static JsonElement upload(Call c) {
        JsonObject row = HomeEndpoints.stored(c, "uploads");
        c.store.files.put("upload/" + s(row, "id"), c.file);
        String url = c.base + "upload/" + s(row, "id");
        row.addProperty("url", url);
        return obj("id", s(row, "id"), "url", url, "avatar", url, "img", url, "file_src", url);
    }

    private static final String[] COMMENT_RATINGS = {"非常满意", "满意", "一般", "较差", "很差"};

    /** The owner's house reviews, newest first, as my comments' house tab reads them: rating value 1 is five stars. */
    private static JsonElement myComments(Call c) {
        List<JsonObject> rows = c.store.where("comments", "owner", c.owner());
        Collections.reverse(rows);
        return page(c, rows, cm -> {
            JsonObject p = c.store.find("projects", "project_id", s(cm, "project_id"));
            int rat = 6 - Math.max(1, Math.min(5, cm.get("score").getAsInt()));
            return obj("id", s(cm, "id"), "project_id", s(p, "project_id"), "project_name", s(p, "name"), "index_img", s(p, "index_img"),
                    "content", s(cm, "content"), "create_datetime", s(cm, "create_datetime"), "image_list", cm.getAsJsonArray("images"),
                    "comment_rat", obj("name", COMMENT_RATINGS[rat - 1], "value", String.valueOf(rat)));
        });
    }

    /** The city's deal stories (deal_comments of its projects), newest first, paged, each with its project's name and first consultant. */
    private static JsonElement dealStories(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : c.store.where("projects", "city_id", c.city())) rows.addAll(c.store.where("deal_comments", "project_id", s(p, "project_id")));
        rows.sort((a, b) -> s(b, "trade_datetime").compareTo(s(a, "trade_datetime")));
        return page(c, rows, r -> HouseEndpoints.dealStory(r, c.store.find("projects", "project_id", s(r, "project_id")), c));
    }

    static JsonObject review(JsonObject r, Call c) {
        JsonObject emp = c.store.find("consultants", "employee_id", s(r, "employee_id"));
        JsonObject p = c.store.find("projects", "project_id", s(r, "project_id"));
        return obj("id", s(r, "id"), "is_favor", liked(c, "employee", s(r, "id")) ? 1 : 2, "update_datetime", s(r, "update_datetime"),
                "employee_info", employee(emp), "project_name", s(p, "name"), "project_id", s(p, "project_id"),
                "employee_id", s(emp, "employee_id"), "employee_name", s(emp, "employee_name"), "avatar", s(emp, "avatar"), "status", "2",
                "like_num", String.valueOf(r.get("like_num").getAsInt() + likes(c, "employee", s(r, "id"))),
                "review_tag", s(r, "review_tag"), "review", s(r, "review"), "title", "咨询师点评", "top_tag", "",
                "count", c.store.where("reviews", "project_id", s(p, "project_id")).size());
    }

    private static JsonElement reviews(Call c) {
        return page(c, c.store.where("reviews", "project_id", s(c.project(), "project_id")), r -> review(r, c));
    }

    /** sub_type (1 price, 2 opening, 3 news) for obj_id; status 1 subscribes, 2 cancels. */
    private static JsonElement subscribe(Call c) {
        String pid = c.str("obj_id", "project_id", "id");
        if (c.store.find("projects", "project_id", pid) == null) throw new ApiError(404, "楼盘不存在: " + pid);
        String type = c.str("sub_type", "type");
        int status = c.num(1, "status");
        JsonObject row = null;
        for (JsonObject o : c.store.where("subscriptions", "owner", c.owner())) {
            if (s(o, "project_id").equals(pid) && s(o, "sub_type").equals(type)) row = o;
        }
        if (status == 1 && row == null) {
            c.store.add("subscriptions", "id", obj("owner", c.owner(), "project_id", pid, "sub_type", type, "create_datetime", now()));
        } else if (status != 1 && row != null) {
            c.store.remove("subscriptions", row);
        }
        return obj("status", status == 1 ? 1 : 2, "sub_type", type, "obj_id", pid);
    }

    static JsonObject subStatus(Call c, String pid) {
        JsonObject o = new JsonObject();
        String[] keys = {"sub_type_project_price", "sub_type_project_opentime", "sub_type_project_dynamic"};
        for (int i = 0; i < keys.length; i++) {
            boolean on = false;
            for (JsonObject s : c.store.where("subscriptions", "owner", c.owner())) {
                on |= s(s, "project_id").equals(pid) && s(s, "sub_type").equals(String.valueOf(i + 1));
            }
            o.add(keys[i], obj("sub_type", i + 1, "value", on ? 1 : 2));
        }
        return o;
    }

    /**
     * The app's op types of a free car to see houses (预约专车看房: my trips, my services, the map's taxi,
     * the detail page's car coupon and service, the car pages).
     */
    private static final List<String> FREE_CAR_OPS = Arrays.asList("10028", "10029", "10041", "10048", "900088", "900395");
    /** The app's other op types of a booked viewing (预约看房: SourceConstans' see-house codes and CommonUtils.getOpTypeSeeHouse). */
    private static final List<String> SEE_HOUSE_OPS = Arrays.asList("10004", "10036", "10038", "900245", "900280", "900281", "900282",
            "900283", "900284", "900285", "900340", "900407");

    /** The free-car page's count: the people who have booked a free car. */
    private static JsonElement contractCar(Call c) {
        Set<String> people = new HashSet<>();
        for (String op : FREE_CAR_OPS) {
            for (JsonObject r : c.store.where("services", "op_type", op)) people.add(s(r, "owner"));
        }
        return obj("total_people", String.valueOf(people.size()));
    }

    /** A service order (discount, viewing, car, coupon, points): stored; a viewing also becomes a trip. */
    private static JsonElement order(Call c) {
        String pid = c.str("project_id");
        JsonObject p = pid.isEmpty() ? null : c.project();
        String mobile = c.str("mobile");
        if (!mobile.isEmpty() && !c.str("captcha").isEmpty()) {
            String code = c.store.captcha(mobile);
            if (code == null || !code.equals(c.str("captcha"))) throw new ApiError(1002, "验证码错误");
        }
        JsonObject row = c.body.deepCopy();
        row.addProperty("owner", c.owner());
        row.addProperty("path", c.path);
        row.addProperty("status", "已提交");
        row.addProperty("create_datetime", now());
        row.addProperty("title", (p == null ? "" : s(p, "name")) + " " + c.str("op_type", "source"));
        c.store.add("services", "id", row);
        if (p != null && (SEE_HOUSE_OPS.contains(c.str("op_type", "source")) || FREE_CAR_OPS.contains(c.str("op_type", "source")))) {
            JsonObject trip = c.store.add("trips", "id", obj("owner", c.owner(), "project_id", s(p, "project_id"), "title", s(p, "name"),
                    "status", "待看房", "service_id", s(row, "id"), "create_datetime", now()));
            // 去反馈 on the trip's page opens the rating of this trip (the app's /write_evaluate route, see_id)
            trip.addProperty("back_url", "telroro://app.telroro.com/write_evaluate?data={\"see_id\":\"" + s(trip, "id") + "\"}");
        }
        return obj("id", s(row, "id"), "order_id", s(row, "id"), "result", 1, "status", 1, "msg", "提交成功");
    }

    private static JsonElement writeEvaluate(Call c) {
        JsonObject trip = row(c, "trips").getAsJsonObject();
        JsonObject row = c.store.add("trip_comments", "id", obj("owner", c.owner(), "trip_id", s(trip, "id"),
                "project_id", s(trip, "project_id"), "content", c.str("global_comment", "content", "comment"), "score", c.num(5, "employee_grade", "score", "star"),
                "create_datetime", now()));
        trip.addProperty("status", "已点评");
        // the caller's trips: each one's project, rated (2) or still to rate (1); the link opens my comments
        JsonArray trips = new JsonArray();
        for (JsonObject t : c.store.where("trips", "owner", c.owner())) {
            trips.add(obj("project_name", s(c.store.find("projects", "project_id", s(t, "project_id")), "name"),
                    "is_evaluate", "已点评".equals(s(t, "status")) ? 2 : 1));
        }
        return obj("id", s(row, "id"), "result", 1, "list", trips, "evaluate", obj("url", "telroro://app.telroro.com/comment"));
    }

    /** A trip to rate: its consultant (the project's first), time, project, and the consultant's tags as labels. */
    private static JsonElement tripToEvaluate(Call c) {
        JsonObject trip = row(c, "trips").getAsJsonObject();
        JsonObject p = c.store.find("projects", "project_id", s(trip, "project_id"));
        JsonObject emp = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        JsonArray names = new JsonArray();
        names.add(s(p, "name"));
        return obj("see_id", s(trip, "id"), "employee_name", s(emp, "employee_name"), "see_time", s(trip, "create_datetime"),
                "project_names", names, "labels", emp.getAsJsonArray("tag"));
    }

    static JsonObject question(JsonObject q, Call c) {
        JsonObject o = q.deepCopy();
        o.remove("owner");
        o.addProperty("id", q.get("qa_id").getAsString());
        o.addProperty("answer_num", q.getAsJsonArray("answers").size());
        o.addProperty("like_num", q.get("like_num").getAsInt() + likes(c, "qa", q.get("qa_id").getAsString()));
        o.addProperty("is_favor", liked(c, "qa", q.get("qa_id").getAsString()) ? 1 : 0);
        JsonArray answers = new JsonArray();
        for (JsonElement a : q.getAsJsonArray("answers")) {
            JsonObject ans = a.getAsJsonObject().deepCopy();
            JsonObject emp = ans.has("employee_id") ? c.store.find("consultants", "employee_id", s(ans, "employee_id")) : null;
            if (emp != null) ans.add("employee_info", employee(emp));
            answers.add(ans);
        }
        o.add("answers", answers);
        o.add("answer", answers.size() > 0 ? answers.get(0) : null);
        return o;
    }

    /** Questions of a project (or of the city), keyword filtered, newest first. */
    private static JsonElement questions(Call c) {
        String pid = c.str("project_id");
        String kw = c.str("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("qa")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject p = c.store.find("projects", "project_id", s(q, "project_id"));
            if ((pid.isEmpty() ? s(p, "city_id").equals(c.city()) : s(q, "project_id").equals(pid)) && s(q, "title").contains(kw)) rows.add(q);
        }
        if (!pid.isEmpty()) c.project();
        rows.sort((a, b) -> s(b, "create_datetime").compareTo(s(a, "create_datetime")));
        return page(c, rows, q -> question(q, c));
    }

    private static JsonObject qa(Call c) {
        String id = c.str("qa_id", "question_id", "q_id", "id");
        JsonObject q = c.store.find("qa", "qa_id", id);
        if (q == null) throw new ApiError(404, "问题不存在: " + id);
        return q;
    }

    private static JsonElement questionDetail(Call c) {
        return question(qa(c), c);
    }

    private static JsonElement ask(Call c) {
        c.needUser();
        String title = c.str("title", "content", "question");
        if (title.trim().isEmpty()) throw new ApiError(1010, "请填写问题");
        String pid = c.str("project_id");
        if (!pid.isEmpty()) c.project();
        JsonObject q = c.store.add("qa", "id", obj("project_id", pid.isEmpty() ? s(c.store.where("projects", "city_id", c.city()).get(0), "project_id") : pid,
                "owner", c.owner(), "title", title, "create_datetime", now(), "answers", new JsonArray(), "like_num", 0));
        q.addProperty("qa_id", Integer.parseInt(c.store.newId()));
        return obj("qa_id", q.get("qa_id").getAsInt(), "id", q.get("qa_id").getAsString(), "result", 1);
    }

    private static JsonElement answer(Call c) {
        JsonObject user = c.needUser();
        JsonObject q = qa(c);
        String content = c.str("content", "answer");
        if (content.trim().isEmpty()) throw new ApiError(1010, "请填写回答");
        q.getAsJsonArray("answers").add(obj("user_id", s(user, "user_id"), "user_name", s(user, "nickname"), "content", content, "create_datetime", now()));
        return obj("qa_id", q.get("qa_id").getAsInt(), "answer_num", q.getAsJsonArray("answers").size());
    }

    static JsonObject employee(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("employee_url", "");
        o.addProperty("employee_status", "1");
        o.addProperty("header_type", "1");
        o.addProperty("avatar_type", 1);
        o.addProperty("see_project_num", o.get("see_num").getAsString());
        o.addProperty("good_skill", String.join("、", new String[]{o.getAsJsonArray("tag").get(0).getAsString(), o.getAsJsonArray("tag").get(1).getAsString()}));
        o.addProperty("skill_des", o.get("introduce").getAsString());
        return o;
    }

    private static JsonObject consultant(Call c) {
        String id = c.str("employee_id", "adviser_id", "id");
        JsonObject e = c.store.find("consultants", "employee_id", id);
        if (e == null) throw new ApiError(404, "咨询师不存在: " + id);
        return e;
    }

    private static JsonArray sorts() {
        JsonArray a = new JsonArray();
        String[] names = {"综合排序", "带看最多", "成交最多", "好评最多"};
        for (int i = 0; i < names.length; i++) a.add(obj("sort", i, "value", String.valueOf(i), "name", names[i], "title", names[i]));
        return a;
    }

    /** The city's consultants (keyword on name), sort 1 see_num, 2 order_num, 3 rate, else id. */
    private static JsonElement consultants(Call c) {
        String kw = c.str("keyword", "name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : c.store.where("consultants", "city_id", c.city())) {
            if (s(e, "employee_name").contains(kw)) rows.add(e);
        }
        String key = new String[]{"employee_id", "see_num", "order_num", "high_rate"}[Math.max(0, Math.min(3, c.num(0, "sort")))];
        rows.sort((a, b) -> c.num(0, "sort") == 0 ? s(a, key).compareTo(s(b, key))
                : Double.compare(HomeEndpoints.parse(s(b, key).replace("%", "")), HomeEndpoints.parse(s(a, key).replace("%", ""))));
        return page(c, rows, UserEndpoints::employee);
    }

    private static JsonElement consultantQa(Call c) {
        String id = s(consultant(c), "employee_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("qa")) {
            if (e.getAsJsonObject().getAsJsonArray("answers").toString().contains("\"employee_id\":\"" + id + "\"")) rows.add(e.getAsJsonObject());
        }
        return page(c, rows, q -> question(q, c));
    }

    private static JsonElement consultantReviews(Call c) {
        return page(c, c.store.where("reviews", "employee_id", s(consultant(c), "employee_id")), r -> review(r, c));
    }

    // ---- user centre ----

    private static final String[] TRIP_GRADES = {"非常满意", "满意", "一般", "不满意", "非常不满意"};

    private static void registerCenter(Map<String, Endpoint> e) {
        e.put("v2/my/remark-xc", UserEndpoints::myTripComments);
        e.put("v1/user/service", c -> myRecords(c, "services", "jump_type", "我的服务"));
        e.put("v1/user/trip", c -> myRecords(c, "trips", "type", "我的行程"));
    }

    /** A page of the owner's records under its title; with none at all, the type (typeKey) 2 asks for the empty page. */
    private static JsonElement myRecords(Call c, String list, String typeKey, String title) {
        JsonObject o = mine(c, list).getAsJsonObject();
        o.addProperty("title", title);
        o.addProperty(typeKey, c.store.where(list, "owner", c.owner()).isEmpty() ? 2 : 1);
        return o;
    }

    /** The owner's trip ratings, newest first, as the trip tab of my comments reads them: grade 1 is the best. */
    private static JsonElement myTripComments(Call c) {
        List<JsonObject> rows = c.store.where("trip_comments", "owner", c.owner());
        Collections.reverse(rows);
        return page(c, rows, r -> {
            JsonObject p = c.store.find("projects", "project_id", s(r, "project_id"));
            JsonObject emp = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
            int grade = Math.max(1, Math.min(5, r.get("score").getAsInt()));
            JsonArray projects = new JsonArray();
            projects.add(obj("project_id", s(p, "project_id"), "project_name", s(p, "name")));
            return obj("create_datetime", s(r, "create_datetime"), "index_img", s(emp, "avatar"), "global_comment", s(r, "content"),
                    "see_employee_id", s(emp, "employee_id"), "see_employee_name", s(emp, "employee_name"),
                    "employee_grade", obj("name", TRIP_GRADES[grade - 1], "value", String.valueOf(grade)), "project_list", projects);
        });
    }
}
