// Stand-in for the app's REST backend: start-up, configuration, cities, home page, device, captcha and account calls.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("v3/install", HomeEndpoints::install);
        e.put("v2/common/startup-conf", HomeEndpoints::startup);
        e.put("v4/common/conf", HomeEndpoints::conf);
        e.put("v4/common/citys", HomeEndpoints::cities);
        e.put("app/v1/smart-looking/faqs-union-city-list", HomeEndpoints::cities);
        e.put("v4/common/location", HomeEndpoints::location);
        e.put("v4/common/mjb-home", HomeEndpoints::home);
        e.put("v2/common/theme-config", c -> obj("version", c.store.object("app").get("theme_version").getAsString(),
                "is_update", c.str("version").equals(c.store.object("app").get("theme_version").getAsString()) ? 0 : 1));
        e.put("v4/common/upgrade", HomeEndpoints::upgrade);
        e.put("v4/common/dis-app-list", c -> obj("id", "", "list", new JsonArray()));
        e.put("v1/common/up-app-list", c -> stored(c, "reports"));
        e.put("v1/common/report", c -> stored(c, "reports"));
        e.put("v1/common/feed-back", c -> stored(c, "feedback"));
        e.put("v1/common/suggest", c -> stored(c, "feedback"));
        e.put("v4/user/captcha", HomeEndpoints::captcha);
        e.put("v1/user/check", c -> {
            int registered = c.store.find("users", "mobile", c.str("mobile")) == null ? 0 : 1;
            return obj("is_regist", registered, "is_reg", registered);
        });
        e.put("v1/user/register", HomeEndpoints::register);
        e.put("v1/user/login", HomeEndpoints::login);
        e.put("v1/user/logout", HomeEndpoints::logout);
        e.put("v1/user/rest-password", HomeEndpoints::resetPassword);
        e.put("v4/user/info", c -> userJson(c.needUser(), c.token));
        e.put("v1/user/save-user-info", HomeEndpoints::saveUser);
        e.put("v1/user/bind-wechat", c -> {
            c.needUser().addProperty("unionid", c.str("unionid", "openid", "code"));
            return obj("result", 1);
        });
        e.put("v4/common/user-center", HomeEndpoints::userCenter);
        e.put("v4/user/arithmetic", HomeEndpoints::arithmetic);
        e.put("v4/user/set-arithmetic", HomeEndpoints::arithmetic);
        e.put("v1/user/my-equity", c -> obj("list", new JsonArray(), "mobile", c.needUser().get("mobile").getAsString()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? null : BackendServer.p(v));
        }
        return o;
    }

    /** Stores the request body in the named list and answers with the row's id. */
    static JsonObject stored(Call c, String list) {
        JsonObject row = c.body.deepCopy();
        row.addProperty("owner", c.owner());
        row.addProperty("path", c.path);
        c.store.add(list, "id", row);
        return obj("id", row.get("id").getAsString(), "result", 1);
    }

    private static JsonElement install(Call c) {
        String token = "dev-" + UUID.randomUUID();
        c.store.tokens.put(token, "");
        String unique = c.str("unique_id");
        return obj("install_id", c.store.newId(), "access_token", token,
                "unique_id", unique.isEmpty() ? UUID.randomUUID().toString() : unique);
    }

    private static JsonElement startup(Call c) {
        JsonObject city = c.store.find("cities", "city_id", c.city());
        JsonObject banner = null;
        for (JsonObject b : c.store.where("banners", "city_id", c.city())) banner = b;
        JsonArray list = new JsonArray();
        if (banner != null) {
            list.add(obj("id", banner.get("id").getAsString(), "title", banner.get("title").getAsString(),
                    "img_url", banner.get("image").getAsString(), "scheme_url", banner.get("to_url").getAsString()));
        }
        return obj("list", list, "show_time", 3, "city_id", city.get("city_id").getAsString(),
                "version", banner == null ? "" : "splash-" + banner.get("id").getAsString());
    }

    private static JsonElement conf(Call c) {
        JsonObject app = c.store.object("app");
        String city = c.city();
        int houses = 0;
        int projects = 0;
        for (JsonObject p : c.store.where("projects", "city_id", city)) {
            projects++;
            houses += p.getAsJsonArray("house_types").size();
        }
        JsonObject cityRow = c.store.find("cities", "city_id", city);
        return obj("is_flash_login", 0, "guarantee", "A", "complaint_phone", app.get("complaint_phone").getAsString(),
                "about_juli_url", "", "advice_url", "", "statement_url", "",
                "city_coordinate", cityRow.get("lng").getAsString() + "," + cityRow.get("lat").getAsString(),
                "day", 3, "channel", obj("channel_id", "1", "channel_name", "官方", "phone", app.get("complaint_phone").getAsString()),
                "project_num", projects, "house_num", houses, "feedback_phone", app.get("feedback_phone").getAsString(),
                "header_list_url", "", "is_jump_login", 0, "is_show_activity", 0, "tanceng", 0,
                "jd_card", app.get("jd_card"), "share_channel", obj("Wechat", "1", "ShortMessage", "1"),
                "im_chat_conf", "", "video_show", "A", "red_envelope_pop_up_address", app.get("red_envelope_pop_up_address").getAsString());
    }

    private static JsonElement cities(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("cities")) {
            JsonObject city = e.getAsJsonObject().deepCopy();
            city.addProperty("name", city.get("city_name").getAsString());
            city.addProperty("id", city.get("city_id").getAsString());
            city.addProperty("is_open", 1);
            city.addProperty("project_num", c.store.where("projects", "city_id", city.get("city_id").getAsString()).size());
            list.add(city);
        }
        JsonObject current = c.store.find("cities", "city_id", c.city());
        // getLocation reads this reply without the envelope's data level: the fields sit in data and
        // are repeated by the caller's LocationEntity through code/msg at the top.
        return obj("list", list, "hot_city", list, "current_city", current);
    }

    /** The open city nearest to lat/lng. */
    private static JsonElement location(Call c) {
        double lat = parse(c.str("lat", "latitude"));
        double lng = parse(c.str("lng", "longitude"));
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : c.store.list("cities")) {
            JsonObject city = e.getAsJsonObject();
            double d = Math.pow(parse(city.get("lat").getAsString()) - lat, 2) + Math.pow(parse(city.get("lng").getAsString()) - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = city;
            }
        }
        return best;
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Home page modules computed from the city's projects, consultants, Q&A and banners; the popup (tanceng) lists the city's projects. */
    private static JsonElement home(Call c) {
        String city = c.city();
        JsonArray jingang = new JsonArray();
        for (JsonElement e : c.store.list("jingang")) {
            JsonObject j = e.getAsJsonObject().deepCopy();
            j.addProperty("icon", "");
            j.addProperty("image", "");
            jingang.add(j);
        }
        JsonArray banners = new JsonArray();
        for (JsonObject b : c.store.where("banners", "city_id", city)) banners.add(b);
        JsonArray employees = new JsonArray();
        for (JsonObject e : c.store.where("consultants", "city_id", city)) employees.add(UserEndpoints.employee(e));
        JsonArray qa = new JsonArray();
        JsonArray recommend = new JsonArray();
        JsonArray special = new JsonArray();
        JsonArray areaPrices = new JsonArray();
        for (JsonObject p : c.store.where("projects", "city_id", city)) {
            recommend.add(HouseEndpoints.card(p, c));
            if (p.getAsJsonArray("special").size() > 0) special.add(HouseEndpoints.card(p, c));
            for (JsonObject q : c.store.where("qa", "project_id", p.get("project_id").getAsString())) {
                qa.add(UserEndpoints.question(q, c));
            }
        }
        for (JsonElement d : c.store.find("cities", "city_id", city).getAsJsonArray("districts")) {
            JsonObject district = d.getAsJsonObject();
            long sum = 0;
            int n = 0;
            for (JsonObject p : c.store.where("projects", "district_id", district.get("district_id").getAsString())) {
                sum += p.get("unit_price").getAsLong();
                n++;
            }
            if (n > 0) areaPrices.add(obj("district_id", district.get("district_id").getAsString(),
                    "district_name", district.get("district_name").getAsString(), "name", district.get("district_name").getAsString(),
                    "avg_price", String.valueOf(sum / n), "price", String.valueOf(sum / n), "unit", "元/㎡", "project_num", n));
        }
        JsonObject popup = c.store.object("tanceng").deepCopy();
        popup.add("project", recommend);
        return obj("jg_a", obj("jingang_a", jingang, "title", "找房"), "jg_b", obj("jingang_b", jingang),
                "search_placeholder", "搜索" + c.store.find("cities", "city_id", city).get("city_name").getAsString() + "楼盘",
                "banners", banners, "home_banners", banners, "employee", obj("title", "咨询师", "list", employees),
                "qa", obj("title", "问答", "list", qa), "commend_project_list", obj("title", "推荐楼盘", "list", recommend),
                "special_price", obj("title", "特价房", "list", special), "area_avg_price_list", areaPrices, "tanceng", popup);
    }

    private static JsonElement upgrade(Call c) {
        JsonObject app = c.store.object("app");
        return obj("version_code", app.get("version_code").getAsInt(), "version_name", app.get("version_name").getAsString(),
                "is_force", app.get("is_force").getAsInt(), "url", app.get("url").getAsString(),
                "size", app.get("size").getAsInt(), "upgrade_desc", app.get("upgrade_desc").getAsString());
    }

    private static JsonElement captcha(Call c) {
        String mobile = c.str("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(1001, "手机号格式不正确");
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        JsonObject row = c.store.find("captchas", "mobile", mobile);
        if (row == null) row = c.store.add("captchas", "id", obj("mobile", mobile));
        row.addProperty("code", code);
        if (c.store.log) System.out.println("captcha for " + mobile + ": " + code);
        return obj("result", 1);
    }

    private static void checkCaptcha(Call c, String mobile) {
        String code = c.store.captcha(mobile);
        if (code == null || !code.equals(c.str("captcha", "code"))) throw new ApiError(1002, "验证码错误");
        c.store.remove("captchas", c.store.find("captchas", "mobile", mobile));
    }

    private static JsonElement register(Call c) {
        String mobile = c.str("mobile");
        if (c.store.find("users", "mobile", mobile) != null) throw new ApiError(1003, "该手机号已注册");
        checkCaptcha(c, mobile);
        return session(c, newUser(c, mobile));
    }

    private static JsonObject newUser(Call c, String mobile) {
        return c.store.add("users", "user_id", obj("mobile", mobile, "password", c.str("password"),
                "nickname", "用户" + mobile.substring(7), "avatar", "", "sex", 0, "no_disturb", 0, "unionid", ""));
    }

    /** type 1: mobile + password; 2: mobile + captcha (a new mobile is registered); else one-key / WeChat: refused here. */
    private static JsonElement login(Call c) {
        String mobile = c.str("mobile", "phone");
        JsonObject user = c.store.find("users", "mobile", mobile);
        int type = c.num(2, "type");
        if (type == 1 && !c.str("captcha").isEmpty()) type = 2;
        if (type == 1) {
            if (user == null || !user.get("password").getAsString().equals(c.str("password"))) {
                throw new ApiError(1004, "手机号或密码错误");
            }
        } else if (type == 2) {
            checkCaptcha(c, mobile);
            if (user == null) user = newUser(c, mobile);
        } else {
            throw new ApiError(1005, "此登录方式不可用，请用验证码登录");
        }
        return session(c, user);
    }

    private static JsonElement session(Call c, JsonObject user) {
        String token = "user-" + UUID.randomUUID();
        c.store.tokens.put(token, user.get("user_id").getAsString());
        return userJson(user, token);
    }

    static JsonObject userJson(JsonObject user, String token) {
        JsonObject o = obj("user_id", user.get("user_id").getAsString(), "access_token", token, "token", token,
                "mobile", user.get("mobile").getAsString(), "nickname", user.get("nickname").getAsString(),
                "nick_name", user.get("nickname").getAsString(), "avatar", user.get("avatar").getAsString(),
                "sex", user.get("sex").getAsInt(), "no_disturb", user.get("no_disturb").getAsInt(),
                "unionid", user.get("unionid").getAsString(), "can_order", 1, "tanceng", 0);
        return o;
    }

    private static JsonElement logout(Call c) {
        c.needUser();
        c.store.tokens.remove(c.token);
        return obj("result", 1);
    }

    private static JsonElement resetPassword(Call c) {
        String mobile = c.str("mobile");
        JsonObject user = c.store.find("users", "mobile", mobile);
        if (user == null) throw new ApiError(404, "该手机号未注册");
        checkCaptcha(c, mobile);
        user.addProperty("password", c.str("password"));
        return obj("result", 1);
    }

    private static JsonElement saveUser(Call c) {
        JsonObject user = c.needUser();
        String nick = c.str("nickname", "nick_name", "name", "username");
        if (!nick.isEmpty()) user.addProperty("nickname", nick);
        if (!c.str("sex", "gender").isEmpty()) user.addProperty("sex", c.num(0, "sex", "gender"));
        if (!c.str("avatar").isEmpty()) user.addProperty("avatar", c.str("avatar"));
        return userJson(user, c.token);
    }

    /** The personalised-recommendation switch of the user (or device): "1" on (the default), "2" off; set-arithmetic stores is_arithmetic. */
    private static JsonElement arithmetic(Call c) {
        JsonObject row = null;
        for (JsonObject o : c.store.where("settings", "owner", c.owner())) row = o;
        if (row == null) row = c.store.add("settings", "id", obj("owner", c.owner(), "is_arithmetic", "1"));
        if (c.path.equals("v4/user/set-arithmetic")) {
            String value = c.str("is_arithmetic");
            if (!value.equals("1") && !value.equals("2")) throw new ApiError(1011, "参数错误");
            row.addProperty("is_arithmetic", value);
        }
        return obj("is_arithmetic", row.get("is_arithmetic").getAsString());
    }

    /**
     * The user centre: group1 the counted entries of the header (collections, browsing, services),
     * group2 its banner, gongge the grid of tools (each with its app address), share_app what
     * "share the app" sends; grid/list are the same counts by key.
     */
    private static JsonElement userCenter(Call c) {
        JsonObject user = c.user();
        String owner = c.owner();
        JsonArray grid = new JsonArray();
        JsonArray group1 = new JsonArray();
        JsonArray gongge = new JsonArray();
        String[][] items = {{"favorites", "我的收藏", "telroro://app.telroro.com/collection"},
                {"subscriptions", "我的订阅", "telroro://app.telroro.com/subscribe"},
                {"trips", "我的行程", "telroro://app.telroro.com/trip_list"},
                {"services", "我的服务", "telroro://app.telroro.com/service_list"},
                {"browse", "我的浏览", "telroro://app.telroro.com/browse"}};
        for (String[] it : items) {
            int num = c.store.where(it[0], "owner", owner).size();
            JsonObject entry = obj("key", it[0], "title", it[1], "name", it[1], "num", String.valueOf(num), "url", it[2], "to_url", it[2], "icon", "");
            grid.add(entry);
            if (it[0].equals("favorites") || it[0].equals("services") || it[0].equals("browse")) group1.add(entry);
            else gongge.add(entry);
        }
        JsonObject app = c.store.object("app");
        return obj("is_login", user == null ? 0 : 1, "user_info", user == null ? null : userJson(user, c.token),
                "grid", grid, "list", grid, "group1", group1, "gongge", gongge,
                "group2", obj("jump_url", "", "img", ""),
                "share_app", obj("url", app.has("url") ? app.get("url").getAsString() : "", "title", "推荐一个找新房的App",
                        "content", "新房信息、咨询师与看房服务", "imageurl", ""));
    }
}
