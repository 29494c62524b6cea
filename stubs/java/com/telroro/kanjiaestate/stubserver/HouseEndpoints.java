// Stand-in for the app's REST backend: project search with filters, sort and paging, filter options, detail pages, house types, buildings, news, map and statistics.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Filter keys (the app echoes the option values of /v4/project/assigned): a district ids, b subway,
 * c total price in 万 "lo-hi", d rooms ("5" = 5 and more), e project type, f unit price "lo-hi",
 * g area "lo-hi", h tags, j sale status, l developer, n opening year; s sort: 1 unit price up,
 * 2 unit price down, 3 opening newest, 4 area up, 5 area down, else popularity.
 */
final class HouseEndpoints {

    private HouseEndpoints() {
    }

    static final String[] SORTS = {"默认排序", "单价从低到高", "单价从高到低", "开盘时间由近到远", "面积从小到大", "面积从大到小"};
    static final String[] STATUS = {"", "在售", "待售", "", "", "售罄"};

    static void register(Map<String, Endpoint> e) {
        for (String path : new String[]{"v1/project/search", "v4/project/search", "v1/project-help/search", "v1/user/search"}) {
            e.put(path, HouseEndpoints::search);
        }
        e.put("v4/project/assigned", HouseEndpoints::conditions);
        e.put("v4/project-help/assigned", HouseEndpoints::conditions);
        e.put("v1/project-help/require-options", HouseEndpoints::conditions);
        e.put("v1/project-help/service-providers", HouseEndpoints::serviceProviders);
        e.put("v4/project-map/assigned", HouseEndpoints::conditions);
        e.put("v4/project/index", HouseEndpoints::detail);
        e.put("v2/project/index", HouseEndpoints::detail);
        e.put("v1/project/image", HouseEndpoints::images);
        e.put("v1/project/ht", c -> houseTypes(c.project(), c));
        e.put("v1/project/ht-info", HouseEndpoints::houseTypeInfo);
        e.put("v1/project/building", HouseEndpoints::buildings);
        e.put("v2/project/special-price-house", HouseEndpoints::special);
        e.put("v2/project/special-price-room", HouseEndpoints::special);
        e.put("v2/project/project-introduce", HouseEndpoints::introduce);
        e.put("v1/project/project-dynamic", HouseEndpoints::news);
        e.put("v1/project/news", c -> {
            JsonObject out = news(c);
            out.add("sub_type_project_dynamic", UserEndpoints.subStatus(c, s(c.project(), "project_id")).get("sub_type_project_dynamic"));
            return out;
        });
        e.put("v2/project/project-top-news", HouseEndpoints::news);
        e.put("v4/information/news-flash", HouseEndpoints::news);
        e.put("v4/information/recommend", HouseEndpoints::news);
        e.put("v2/project/news-info", HouseEndpoints::newsInfo);
        e.put("v4/information/tab-config", c -> {
            JsonArray tabs = new JsonArray();
            tabs.add(obj("type", 1, "title", "动态"));
            tabs.add(obj("type", 2, "title", "开盘"));
            return tabs;
        });
        e.put("v4/information/new-additions", c -> obj("new_info_num", String.valueOf(news(c).get("total").getAsInt())));
        for (String path : new String[]{"v3/project/get-recommend", "v3/project/intelligence-list", "v3/project/evaluation"}) {
            e.put(path, HouseEndpoints::search);
        }
        e.put("v1/project/timeline", HouseEndpoints::timelines);
        e.put("v2/project/near-project", HouseEndpoints::near);
        e.put("v4/project/suggest", HouseEndpoints::suggest);
        e.put("v1/project/su", HouseEndpoints::around);
        e.put("app/v1/project/search-show", c -> obj("hot_search", names(c), "placeholder", "搜索楼盘"));
        e.put("v4/project-map/search-area", HouseEndpoints::districts);
        e.put("v4/project-map/get-area-view-project", HouseEndpoints::search);
        e.put("v1/project-map/search", HouseEndpoints::search);
        e.put("v1/stat/city", HouseEndpoints::cityStat);
        e.put("v1/stat/area", HouseEndpoints::cityStat);
        e.put("v4/project/get-project-card-info", c -> card(c.project(), c));
        e.put("v4/project/get-project-info", HouseEndpoints::projectInfo);
        e.put("v4/user/project-info", c -> card(c.project(), c));

        // The project news page: the project's status (name, favourite 2 = collected, share, news subscription) and the licences.
        e.put("v1/project/project-status", c -> {
            JsonObject p = c.project();
            String id = s(p, "project_id");
            return obj("info", obj("project_id", id, "name", s(p, "name")), "favorite", UserEndpoints.isFavorite(c, id) ? 2 : 1,
                    "share", share(p),
                    "sub_type_project_dynamic", UserEndpoints.subStatus(c, id).get("sub_type_project_dynamic"));
        });
        e.put("v1/project/license", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : projectOrCity(c)) {
                for (JsonElement b : p.getAsJsonArray("buildings")) {
                    JsonObject building = b.getAsJsonObject();
                    list.add(obj("project_id", s(p, "project_id"), "project_name", s(p, "name"), "building", s(building, "name"),
                            "name", "预售证", "value", s(building, "building_id"), "time", s(building, "open_time")));
                }
            }
            return obj("list", list);
        });
    }

    static String s(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    /** The app's own address of a project's page, as its router (project_info) reads it. */
    static String link(JsonObject p) {
        return "telroro://app.telroro.com/project_info?data="
                + URLEncoder.encode("{\"project_id\":\"" + s(p, "project_id") + "\"}", StandardCharsets.UTF_8);
    }

    /** A project's share card: its name, text, picture and the address that opens it. */
    static JsonObject share(JsonObject p) {
        return obj("content", s(p, "desc"), "imageurl", s(p, "index_img"), "title", s(p, "name"), "url", link(p), "wechat_url", "");
    }

    /** A project as the list cards read it (GlobalHouseEntity / EastateInfo). */
    static JsonObject card(JsonObject p, Call c) {
        JsonArray tags = p.getAsJsonArray("tags");
        JsonArray acreage = new JsonArray();
        acreage.add(p.get("acreage_min").getAsString());
        acreage.add(p.get("acreage_max").getAsString());
        JsonArray price = new JsonArray();
        price.add(p.get("unit_price").getAsString());
        JsonArray rooms = new JsonArray();
        for (JsonElement r : p.getAsJsonArray("rooms")) rooms.add(r.getAsString() + "居");
        int st = p.get("sale_status").getAsInt();
        String id = s(p, "project_id");
        JsonObject consultant = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        boolean special = p.getAsJsonArray("special").size() > 0;
        return obj("project_id", id, "id", id, "name", s(p, "name"), "project_name", s(p, "name"), "is_video", 0,
                "project_type", obj("value", s(p, "project_type"), "name", s(p, "project_type")),
                "trade_area_desc", s(p, "trade_area_desc"), "district_name", s(p, "district_name"), "address", s(p, "address"),
                "index_img", s(p, "index_img"), "image", s(p, "index_img"), "lat", s(p, "lat"), "lng", s(p, "lng"),
                "new_current_rate", obj("price", price, "price_type", 1, "unit", "元/㎡"),
                "total_price", obj("price", totals(p), "price_type", 2, "unit", "万/套"),
                "acreage", obj("acreage", acreage, "acreage_text", p.get("acreage_min").getAsString() + "-" + p.get("acreage_max").getAsString() + "㎡", "unit", "㎡"),
                "ac_acreage", obj("acreage", acreage, "show_type", 1, "unit", "㎡"),
                "status", obj("name", STATUS[st], "value", String.valueOf(st)), "brand_desc", tags, "tags", tags,
                "room_type", rooms, "is_special_price_house", special ? 1 : 0, "special_price_house_desc", special ? "特价房" : "",
                "lack_tag", "", "is_discount", "0", "hot_sale", p.get("hot").getAsInt() > 10 ? "热销" : "", "distinguish_tag", "",
                "open_time", s(p, "open_time"), "pay_info", "", "is_favorite", UserEndpoints.isFavorite(c, id) ? 1 : 0,
                "employee_id", s(consultant, "employee_id"), "employee_name", s(consultant, "employee_name"),
                "employee_url", "", "employee_see_num", s(consultant, "see_num"), "employee_order_num", s(consultant, "order_num"),
                "summarize", s(p, "desc"));
    }

    private static JsonArray totals(JsonObject p) {
        JsonArray a = new JsonArray();
        a.add(String.valueOf(total(p, p.get("acreage_min").getAsInt())));
        a.add(String.valueOf(total(p, p.get("acreage_max").getAsInt())));
        return a;
    }

    /** Total price in 万 for an area. */
    static long total(JsonObject p, int acreage) {
        return Math.round(acreage * p.get("unit_price").getAsDouble() / 10000);
    }

    private static JsonObject filter(Call c) {
        JsonElement f = c.body.get("filter");
        if (f != null && f.isJsonPrimitive() && f.getAsString().startsWith("{")) f = new JsonParser().parse(f.getAsString());
        return f != null && f.isJsonObject() ? f.getAsJsonObject() : c.body;
    }

    private static List<String> values(JsonObject f, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = f.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            } else if (!e.getAsString().isEmpty()) {
                for (String x : e.getAsString().split(",")) out.add(x);
            }
        }
        return out;
    }

    /** "lo-hi", "lo-" or "-hi" holds v. */
    private static boolean inRange(String range, double v) {
        String[] b = range.replaceAll("[^0-9.\\-]", "").split("-", -1);
        double lo = b.length > 0 && !b[0].isEmpty() ? Double.parseDouble(b[0]) : 0;
        double hi = b.length > 1 && !b[1].isEmpty() ? Double.parseDouble(b[1]) : Double.MAX_VALUE;
        return v >= lo && v <= hi;
    }

    private static boolean anyRange(List<String> ranges, double lo, double hi) {
        if (ranges.isEmpty()) return true;
        for (String r : ranges) {
            if (inRange(r, lo) || inRange(r, hi)) return true;
        }
        return false;
    }

    private static boolean matches(JsonObject p, JsonObject f, String keyword) {
        if (!keyword.isEmpty() && !(s(p, "name") + s(p, "address") + s(p, "trade_area_desc") + s(p, "developer")).contains(keyword)) return false;
        List<String> v = values(f, "a", "district", "district_id");
        if (!v.isEmpty() && !v.contains(s(p, "district_id"))) return false;
        if (!values(f, "b", "subway").isEmpty() && !p.get("subway").getAsBoolean()) return false;
        int amin = p.get("acreage_min").getAsInt();
        int amax = p.get("acreage_max").getAsInt();
        if (!anyRange(values(f, "c", "whole_price", "total_price"), total(p, amin), total(p, amax))) return false;
        if (!anyRange(values(f, "f", "unit_price"), p.get("unit_price").getAsDouble(), p.get("unit_price").getAsDouble())) return false;
        if (!anyRange(values(f, "g", "acreage"), amin, amax)) return false;
        v = values(f, "d", "room", "room_type", "house_type");
        if (!v.isEmpty()) {
            boolean any = false;
            for (JsonElement r : p.getAsJsonArray("rooms")) {
                for (String want : v) {
                    int w = (int) HomeEndpoints.parse(want.replaceAll("[^0-9]", ""));
                    any |= w == r.getAsInt() || w >= 5 && r.getAsInt() >= 5;
                }
            }
            if (!any) return false;
        }
        v = values(f, "e", "project_type");
        if (!v.isEmpty() && !v.contains(s(p, "project_type"))) return false;
        v = values(f, "j", "sale_status");
        if (!v.isEmpty() && !v.contains(s(p, "sale_status"))) return false;
        v = values(f, "l", "developer");
        if (!v.isEmpty() && !v.contains(s(p, "developer"))) return false;
        v = values(f, "n", "open_time");
        if (!v.isEmpty() && !v.contains(s(p, "open_time").substring(0, 4))) return false;
        for (String tag : values(f, "h", "tags", "features")) {
            if (!p.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) return false;
        }
        return helpFindMatches(p, f);
    }

    /** Projects of the city matching keyword and filter, sorted, one page of cards. */
    static JsonElement search(Call c) {
        JsonObject f = filter(c);
        String keyword = c.str("keyword", "keywords", "key_word", "query");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : c.store.where("projects", "city_id", c.city())) {
            if (matches(p, f, keyword)) hits.add(p);
        }
        String sort = values(f, "s", "sort").isEmpty() ? c.str("sort", "order") : values(f, "s", "sort").get(0);
        for (int i = 0; i < SORTS.length; i++) {
            if (SORTS[i].equals(sort)) sort = String.valueOf(i);
        }
        Comparator<JsonObject> cmp;
        switch (sort) {
            case "1": cmp = Comparator.comparingInt(p -> p.get("unit_price").getAsInt()); break;
            case "2": cmp = Comparator.comparingInt((JsonObject p) -> p.get("unit_price").getAsInt()).reversed(); break;
            case "3": cmp = Comparator.comparing((JsonObject p) -> s(p, "open_time")).reversed(); break;
            case "4": cmp = Comparator.comparingInt(p -> p.get("acreage_min").getAsInt()); break;
            case "5": cmp = Comparator.comparingInt((JsonObject p) -> p.get("acreage_max").getAsInt()).reversed(); break;
            default: cmp = Comparator.comparingInt((JsonObject p) -> p.get("hot").getAsInt()).reversed();
        }
        hits.sort(cmp);
        if (c.body.has("page_source")) {
            // The B home page's list: each card is an entry of type 0 with its template.
            return page(c, hits, p -> {
                JsonObject info = card(p, c);
                info.addProperty("style_type", 1);
                return obj("type", 0, "info", info);
            });
        }
        return page(c, hits, p -> card(p, c));
    }

    interface Row {
        JsonElement of(JsonObject o);
    }

    /** page (from 1) and page_size (default 10) cut out of rows: list, total, page, hasmore. */
    static JsonObject page(Call c, List<JsonObject> rows, Row row) {
        int page = Math.max(1, c.num(1, "page", "page_num", "p"));
        int size = Math.max(1, c.num(10, "page_size", "size", "limit", "pagesize"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(row.of(rows.get(i)));
        int more = page * size < rows.size() ? 1 : 0;
        return obj("list", list, "total", rows.size(), "count", rows.size(), "page", page, "page_size", size,
                "hasmore", more, "has_more", more, "is_more", more, "next_page", more == 1 ? page + 1 : 0,
                "project_list_slogan", obj("title", rows.isEmpty() ? "没有找到符合条件的楼盘" : "为你找到" + rows.size() + "个楼盘"));
    }

    private static JsonObject option(String name, String value) {
        return obj("name", name, "value", value, "id", value);
    }

    private static JsonObject group(String key, String title, JsonArray options) {
        return obj("key", key, "title", title, "name", title, "list", options, "child", options);
    }

    /** Filter options of the city, computed from its districts and projects. */
    private static JsonElement conditions(Call c) {
        String city = c.city();
        JsonArray districts = new JsonArray();
        for (JsonElement d : c.store.find("cities", "city_id", city).getAsJsonArray("districts")) {
            districts.add(option(s(d.getAsJsonObject(), "district_name"), s(d.getAsJsonObject(), "district_id")));
        }
        JsonArray types = new JsonArray();
        JsonArray tags = new JsonArray();
        JsonArray devs = new JsonArray();
        JsonArray years = new JsonArray();
        for (JsonObject p : c.store.where("projects", "city_id", city)) {
            addOnce(types, s(p, "project_type"));
            for (JsonElement t : p.getAsJsonArray("tags")) addOnce(tags, t.getAsString());
            addOnce(devs, s(p, "developer"));
            addOnce(years, s(p, "open_time").substring(0, 4));
        }
        JsonArray status = new JsonArray();
        for (int st : new int[]{1, 2, 5}) status.add(option(STATUS[st], String.valueOf(st)));
        JsonArray sorts = new JsonArray();
        for (int i = 0; i < SORTS.length; i++) sorts.add(option(SORTS[i], String.valueOf(i)));
        JsonArray subway = new JsonArray();
        subway.add(option("近地铁", "1"));
        JsonObject o = new JsonObject();
        o.add("a", group("a", "区域", districts));
        o.add("b", group("b", "地铁", subway));
        o.add("c", group("c", "总价", ranges("万", "0-100", "100-200", "200-500", "500-")));
        o.add("d", group("d", "户型", ranges("居", "1", "2", "3", "4", "5")));
        o.add("e", group("e", "类型", types));
        o.add("f", group("f", "单价", ranges("元/㎡", "0-20000", "20000-40000", "40000-80000", "80000-")));
        o.add("g", group("g", "面积", ranges("㎡", "0-60", "60-90", "90-140", "140-")));
        o.add("h", group("h", "特色", tags));
        o.add("j", group("j", "售卖状态", status));
        o.add("l", group("l", "开发商", devs));
        o.add("n", group("n", "开盘时间", years));
        o.add("s", group("s", "排序", sorts));
        // The same groups as one list (HouseConditionEntity.filter_condition) and the city's project names as hot words.
        JsonArray groups = new JsonArray();
        for (String k : new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "j", "l", "n", "s"}) groups.add(o.get(k));
        o.add("filter_condition", obj("list", groups));
        JsonArray hot = new JsonArray();
        for (JsonElement p : names(c)) hot.add(p.getAsJsonObject().get("name"));
        o.add("hot_words", hot);
        // The help-me-find page (RequireOptionsEntity.filter): budget in 万, districts, room types and features, 不限 first.
        o.add("filter", obj("price", obj("min", 0, "max", 1000, "current", 500), "districts", choices(districts),
                "room_types", choices(o.getAsJsonObject("d").getAsJsonArray("list")), "specials", choices(tags),
                "price_info", helpFindPrices("0-200", "200-500", "500-1000", "1000-")));
        // The B page: the city's first banner on top, opening its project, and the kinds of house to care about (新房 chosen).
        List<JsonObject> banners = c.store.where("banners", "city_id", city);
        if (!banners.isEmpty()) o.add("help_banner", obj("img_url", s(banners.get(0), "image"), "jump_url", s(banners.get(0), "to_url")));
        JsonArray focus = new JsonArray();
        focus.add(obj("name", "新房", "value", "1", "select_item", true));
        focus.add(obj("name", "特价房", "value", "2", "select_item", false));
        focus.add(obj("name", "二手房", "value", "3", "select_item", false));
        o.add("focus_houses", focus);
        return o;
    }

    private static JsonArray choices(JsonArray options) {
        JsonArray a = new JsonArray();
        a.add(obj("id", "0", "name", "不限"));
        for (JsonElement e : options) a.add(obj("id", s(e.getAsJsonObject(), "value"), "name", s(e.getAsJsonObject(), "name"), "value", s(e.getAsJsonObject(), "value")));
        return a;
    }

    /** The B page's budget choices in 万 ("lo-hi", "lo-" open above): value, name, min_price, max_price (0 none). */
    private static JsonArray helpFindPrices(String... ranges) {
        JsonArray a = new JsonArray();
        for (String r : ranges) {
            String[] b = r.split("-", -1);
            String name = b[1].isEmpty() ? b[0] + "万以上" : b[0].equals("0") ? b[1] + "万以下" : b[0] + "-" + b[1] + "万";
            a.add(obj("id", r, "value", r, "name", name, "min_price", Integer.parseInt(b[0]), "max_price", b[1].isEmpty() ? 0 : Integer.parseInt(b[1])));
        }
        return a;
    }

    /**
     * Who serves a help-me-find B need (filter: district ids, room_type counts, price_list budgets in 万):
     * the platform's consultants always, the developers too when projects of the city match; their ids go to give_dev_project.
     */
    private static JsonElement serviceProviders(Call c) {
        JsonObject b = filter(c);
        JsonObject f = new JsonObject();
        f.add("district", b.get("district"));
        f.add("room_type", b.get("room_type"));
        f.add("whole_price", b.get("price_list"));
        StringBuilder ids = new StringBuilder();
        for (JsonObject p : c.store.where("projects", "city_id", c.city())) {
            if (matches(p, f, "")) ids.append(ids.length() > 0 ? "," : "").append(s(p, "project_id"));
        }
        JsonArray providers = new JsonArray();
        providers.add(obj("title", "平台顾问", "value", 1));
        if (ids.length() > 0) providers.add(obj("title", "开发商", "value", 2));
        return obj("give_dev_project", ids.toString(), "service_providers", providers);
    }

    private static void addOnce(JsonArray a, String v) {
        if (!a.toString().contains("\"value\":\"" + v + "\"")) a.add(option(v, v));
    }

    private static JsonArray ranges(String unit, String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(option(v.endsWith("-") ? v.substring(0, v.length() - 1) + unit + "以上" : v + unit, v));
        return a;
    }

    static JsonObject info(JsonObject p) {
        return obj("title", "楼盘信息", "project_name", "楼盘名称", "project_name_value", s(p, "name"),
                "open_time", "开盘时间", "open_time_value", s(p, "open_time"), "project_type", "物业类型", "project_type_value", s(p, "project_type"),
                "property_year", "产权年限", "property_year_value", s(p, "property_year") + "年", "water_electy", "水电", "water_electy_value", "民用",
                "address", "楼盘地址", "address_value", s(p, "address"), "live_date", "交房时间", "live_date_value", s(p, "live_date"),
                "main_room_type", "主力户型", "main_room_type_value", roomsText(p), "decorate", "装修", "decorate_value", s(p, "decorate"),
                "build_num", "楼栋数", "build_num_value", String.valueOf(p.getAsJsonArray("buildings").size()));
    }

    private static String roomsText(JsonObject p) {
        StringBuilder b = new StringBuilder();
        for (JsonElement r : p.getAsJsonArray("rooms")) b.append(b.length() > 0 ? "/" : "").append(r.getAsString()).append("居");
        return b.toString();
    }

    /** The detail page (HouseDetailEntity). */
    private static JsonElement detail(Call c) {
        JsonObject p = c.project();
        String id = s(p, "project_id");
        UserEndpoints.browse(c, id);
        JsonObject card = card(p, c);
        JsonArray tagList = p.getAsJsonArray("tags");
        JsonObject projectInfo = obj("cooperate", obj("is_cooperate", "0", "cooperate_tag", ""), "index_img", s(p, "index_img"),
                "name", s(p, "name"), "project_id", id, "is_favorite", UserEndpoints.isFavorite(c, id) ? 1 : 0, "info", info(p),
                "city", obj("city_id", s(p, "city_id"), "city_name", s(c.store.find("cities", "city_id", s(p, "city_id")), "city_name")),
                "project_tag", obj("list", tagList),
                "project_price_dynamic", obj("summarize", "均价" + s(p, "unit_price") + "元/㎡", "title", "价格", "type", 1, "dynamic_time", s(p, "open_time"),
                        "acreage", obj("acreage_text", "建面", "acreage", p.get("acreage_min").getAsString() + "-" + p.get("acreage_max").getAsString(), "unit", "㎡", "high_light", 0),
                        "current_rate", obj("label", "均价", "price", s(p, "unit_price"), "unit", "元/㎡", "high_light", 1, "price_desc", ""),
                        "total_price", obj("label", "总价", "price", totals(p).get(0).getAsString() + "-" + totals(p).get(1).getAsString(), "unit", "万/套", "high_light", 0, "price_desc", "")),
                "project_type", card.get("project_type"), "status", card.get("status"), "ac_acreage", card.get("ac_acreage"),
                "acreage", card.get("ac_acreage"), "trade_area_desc", s(p, "trade_area_desc"));
        JsonArray consultants = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("consultants")) {
            JsonObject e2 = c.store.find("consultants", "employee_id", e.getAsString());
            consultants.add(obj("employee_id", s(e2, "employee_id"), "employee_name", s(e2, "employee_name"), "employee_url", "",
                    "avatar", s(e2, "avatar"), "academy", s(e2, "academy"), "high_rate", s(e2, "high_rate"), "see_num", s(e2, "see_num"),
                    "order_num", s(e2, "order_num"), "msg", s(e2, "introduce")));
        }
        JsonObject review = c.store.find("reviews", "project_id", id);
        JsonArray qa = new JsonArray();
        for (JsonObject q : c.store.where("qa", "project_id", id)) {
            qa.add(obj("qa_id", q.get("qa_id").getAsInt(), "title", s(q, "title"), "answer", q.getAsJsonArray("answers").size()));
        }
        List<JsonObject> comments = c.store.where("comments", "project_id", id);
        JsonArray commentList = new JsonArray();
        for (JsonObject cm : comments) commentList.add(UserEndpoints.comment(cm, c));
        JsonArray like = new JsonArray();
        for (JsonObject o : c.store.where("projects", "city_id", s(p, "city_id"))) {
            if (!s(o, "project_id").equals(id) && like.size() < 4) like.add(card(o, c));
        }
        JsonArray index = new JsonArray();
        String[] tabs = {"楼盘", "户型", "动态", "咨询师", "点评", "周边", "问答"};
        for (int i = 0; i < tabs.length; i++) index.add(obj("index_id", i + 1, "index_tag", tabs[i]));
        JsonArray special = new JsonArray();
        long specialEnd = 0;
        for (JsonElement sp : p.getAsJsonArray("special")) {
            JsonObject unit = sp.getAsJsonObject().deepCopy();
            unit.addProperty("diff_price", String.valueOf(Integer.parseInt(s(unit, "price")) - Integer.parseInt(s(unit, "special_price"))));
            specialEnd = Math.max(specialEnd, unit.get("end_datetime").getAsLong());
            special.add(unit);
        }
        JsonArray deals = new JsonArray();
        for (JsonObject r : c.store.where("deal_comments", "project_id", id)) {
            JsonObject deal = dealStory(r, p, c);
            deal.addProperty("comment_datetime", s(r, "trade_datetime"));
            deal.addProperty("check_like", UserEndpoints.liked(c, "comment", s(r, "id")) ? 1 : 0);
            deal.addProperty("like_count", UserEndpoints.likes(c, "comment", s(r, "id")));
            deals.add(deal);
        }
        JsonObject newsList = news(c);
        return obj("index_obj", index, "project_info", projectInfo,
                "special", obj("title", "特价房", "special_end_time", String.valueOf(specialEnd), "special_price_house_desc", "限时特价",
                        "total", String.valueOf(special.size()), "list", special),
                "house_type_list", houseTypes(p, c),
                "dynamic", obj("title", "楼盘动态", "count", newsList.get("total").getAsInt(), "list", newsList.get("list")),
                "security", obj("title", "购房保障", "to_url", "", "detail", c.store.list("guarantees")),
                "promotion", obj("title", "优惠", "discounts", obj("desc", "到访享优惠", "tag", "惠")),
                "introduce", obj("project_name", s(p, "name"), "project_id", id, "note_num", 0, "features_num", tagList.size(),
                        "title", "楼盘简介", "desc", s(p, "desc"), "conclusion", tagList.get(0).getAsString()),
                "see_employee", obj("title", "咨询师", "list", consultants),
                "review", review == null ? null : UserEndpoints.review(review, c),
                "user_comments", obj("title", "用户点评", "total", comments.size(), "list", commentList),
                "local", obj("title", "周边配套", "address", s(p, "address"), "lat", s(p, "lat"), "lng", s(p, "lng")),
                "project_question_list", new JsonArray(),
                "sub_status", UserEndpoints.subStatus(c, id),
                "qa_question", obj("title", "问答", "total", qa.size(), "list", qa),
                "like", obj("title", "猜你喜欢", "list", like), "see_project", obj("title", "看了又看", "list", like),
                "order_comment", obj("total", deals.size(), "title", "成交点评", "list", deals),
                "share", share(p));
    }

    /** EastateImageResponse: the project's pictures grouped by type. */
    private static JsonElement images(Call c) {
        JsonObject p = c.project();
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("images")) {
            JsonObject img = e.getAsJsonObject();
            JsonArray urls = new JsonArray();
            urls.add(s(img, "url"));
            JsonArray imgList = new JsonArray();
            imgList.add(obj("id", String.valueOf(list.size() + 1), "url", s(img, "url"), "title", s(img, "type")));
            list.add(obj("type", s(img, "type"), "name", s(img, "type"), "title", s(img, "type"), "count", 1, "list", urls, "images", urls,
                    "index", String.valueOf(list.size()), "type_name", s(img, "type"), "total", "1", "img_list", imgList));
        }
        return obj("project_id", s(p, "project_id"), "list", list, "total", list.size());
    }

    /**
     * A project's house types; status (sale status name) and room_type (room count, or the type's text as
     * the detail page's house types pass it on) narrow them when sent. status and room_type name the choices
     * with their counts ("" is all). Each row names its project.
     */
    static JsonObject houseTypes(JsonObject p, Call c) {
        String status = c.str("status");
        String rooms = c.str("room_type");
        JsonArray list = new JsonArray();
        java.util.Map<String, Integer> statusNum = new java.util.LinkedHashMap<>();
        java.util.Map<String, Integer> roomNum = new java.util.TreeMap<>();
        for (JsonElement e : p.getAsJsonArray("house_types")) {
            JsonObject h = e.getAsJsonObject();
            statusNum.merge(s(h, "status"), 1, Integer::sum);
            roomNum.merge(s(h, "room"), 1, Integer::sum);
            if ((status.isEmpty() || status.equals(s(h, "status"))) && (rooms.isEmpty() || rooms.equals(s(h, "room")) || rooms.equals(s(h, "room_type")))) {
                JsonObject row = houseType(h);
                row.addProperty("project_id", s(p, "project_id"));
                list.add(row);
            }
        }
        int all = p.getAsJsonArray("house_types").size();
        JsonArray statuses = new JsonArray();
        statuses.add(obj("name", "全部", "value", "", "num", all));
        statusNum.forEach((k, v) -> statuses.add(obj("name", k, "value", k, "num", v)));
        JsonArray roomTypes = new JsonArray();
        roomTypes.add(obj("name", "全部", "value", "", "num", all));
        roomNum.forEach((k, v) -> roomTypes.add(obj("name", k + "居", "value", k, "num", v)));
        JsonArray roomTypeNum = new JsonArray();
        roomNum.forEach((k, v) -> roomTypeNum.add(obj("room_type", Integer.parseInt(k), "num", v)));
        return obj("title", "户型", "house_total", String.valueOf(list.size()), "total", list.size(), "list", list,
                "status", statuses, "room_type", roomTypes, "room_type_num", roomTypeNum, "selected_room_type", rooms);
    }

    private static JsonObject houseType(JsonObject h) {
        JsonArray room = new JsonArray();
        room.add(s(h, "room_type"));
        JsonArray img = new JsonArray();
        img.add("");
        JsonObject o = h.deepCopy();
        o.add("room_type", room);
        o.addProperty("room_type_text", s(h, "room_type"));
        o.add("apart_img", img);
        o.addProperty("summary", s(h, "room_type") + " " + s(h, "acreage") + "㎡");
        o.add("status", obj("name", s(h, "status"), "value", String.valueOf(java.util.Arrays.asList(STATUS).indexOf(s(h, "status")))));
        o.add("house_total_price", obj("price", s(h, "price"), "unit", "万/套"));
        return o;
    }

    /**
     * One house type (ht-info): house_id / house_type_id; room_type picks among the project's types.
     * The page (HouseTypeDetailEntity) reads the type's description and its consultant (the project's first,
     * linked to their page) under house_info, its labels as tag.
     */
    private static JsonElement houseTypeInfo(Call c) {
        String hid = c.str("house_type_id", "house_id", "houseId", "id");
        for (JsonElement e : c.store.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement h : p.getAsJsonArray("house_types")) {
                if (s(h.getAsJsonObject(), "house_type_id").equals(hid)) {
                    JsonObject t = h.getAsJsonObject();
                    JsonObject o = houseType(t);
                    o.add("project", card(p, c));
                    o.add("others", houseTypes(p, c).get("list"));
                    JsonObject e2 = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
                    o.add("house_info", obj("employee_id", s(e2, "employee_id"), "employee_name", s(e2, "employee_name"),
                            "employee_see_num", s(e2, "see_num"), "employee_order_num", s(e2, "order_num"),
                            "employee_url", "telroro://app.telroro.com/header_detail?data={\"employee_id\":\"" + s(e2, "employee_id") + "\"}",
                            "good_desc", s(t, "name") + "：" + s(t, "orientation") + "向，建面" + s(t, "acreage") + "㎡，套内" + s(t, "ac_acreage") + "㎡"));
                    JsonArray tag = new JsonArray();
                    tag.add(s(t, "status"));
                    tag.add(s(t, "orientation") + "向");
                    o.add("tag", tag);
                    JsonArray avatar = new JsonArray();
                    avatar.add(s(e2, "avatar"));
                    o.add("avatar", avatar);
                    return o;
                }
            }
        }
        throw new ApiError(404, "户型不存在: " + hid);
    }

    /** A project's special-price rooms; without a project, the rooms of the city's projects, paged. */
    private static JsonElement special(Call c) {
        if (c.str("project_id", "projectId", "project", "id", "house_id").isEmpty()) {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject p : c.store.where("projects", "city_id", c.city())) {
                for (JsonElement r : p.getAsJsonArray("special")) {
                    JsonObject room = r.getAsJsonObject().deepCopy();
                    room.addProperty("project_id", s(p, "project_id"));
                    room.addProperty("project_name", s(p, "name"));
                    rooms.add(room);
                }
            }
            return page(c, rooms, r -> r);
        }
        JsonObject p = c.project();
        JsonArray list = p.getAsJsonArray("special");
        return obj("project_id", s(p, "project_id"), "name", s(p, "name"), "total", list.size(), "list", list);
    }

    /** The project's news (or the city's when no project is named), paged. */
    static JsonObject news(Call c) {
        String pid = c.str("project_id", "projectId", "project");
        List<JsonObject> rows = new ArrayList<>();
        if (!pid.isEmpty()) {
            rows = c.store.where("news", "project_id", c.project().get("project_id").getAsString());
        } else {
            for (JsonObject p : c.store.where("projects", "city_id", c.city())) rows.addAll(c.store.where("news", "project_id", s(p, "project_id")));
        }
        rows.sort(Comparator.comparing((JsonObject n) -> s(n, "create_datetime")).reversed());
        return page(c, rows, n -> {
            JsonObject o = n.deepCopy();
            o.addProperty("news_id", s(n, "id"));
            o.addProperty("sign", 0);
            o.addProperty("publish_datetime", s(n, "create_datetime"));
            o.addProperty("like_num", UserEndpoints.likes(c, "news", s(n, "id")));
            return o;
        });
    }

    private static JsonElement newsInfo(Call c) {
        String id = c.str("news_id", "id", "newsId");
        JsonObject n = c.store.find("news", "id", id);
        if (n == null) throw new ApiError(404, "资讯不存在: " + id);
        JsonObject o = n.deepCopy();
        JsonObject p = c.store.find("projects", "project_id", s(n, "project_id"));
        o.add("project", card(p, c));
        o.add("house_detail", obj("sub_status", UserEndpoints.subStatus(c, s(p, "project_id"))));
        o.add("images", new JsonArray());
        // The news page (DynamicDetailResponse) reads the item under info, with the project's consultant,
        // favourite (2 = collected), news subscription and house types.
        o.add("info", obj("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "from", s(n, "from"),
                "create_datetime", s(n, "create_datetime"), "image_list", new JsonArray()));
        JsonObject e = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        o.add("employee", obj("employee_id", s(e, "employee_id"), "employee_name", s(e, "employee_name"), "avatar", s(e, "avatar"),
                "sex", s(e, "sex"), "academy", s(e, "academy"), "see_num", s(e, "see_num"), "order_num", s(e, "order_num"),
                "employee_msg", "已帮" + s(e, "order_num") + "人看房"));
        o.addProperty("favorite", UserEndpoints.isFavorite(c, s(p, "project_id")) ? 2 : 1);
        o.add("sub_type_project_dynamic", UserEndpoints.subStatus(c, s(p, "project_id")).get("sub_type_project_dynamic"));
        // Hot: the project's house types; mentioned: those the item names.
        JsonArray types = new JsonArray();
        JsonArray mentioned = new JsonArray();
        for (JsonElement h : p.getAsJsonArray("house_types")) {
            JsonObject type = obj("project_id", s(p, "project_id"), "house_type_id", s(h.getAsJsonObject(), "house_type_id"), "room_type", s(h.getAsJsonObject(), "room_type"));
            types.add(type);
            if ((s(n, "title") + s(n, "content")).contains(s(h.getAsJsonObject(), "name"))) mentioned.add(type);
        }
        o.add("dynamic_house_type", mentioned);
        o.add("hot_house_type", types);
        return o;
    }

    /** The named project, or every project of the city when none is named. */
    private static List<JsonObject> projectOrCity(Call c) {
        List<JsonObject> projects = new ArrayList<>();
        if (c.str("project_id", "projectId", "project", "id", "house_id").isEmpty()) {
            projects.addAll(c.store.where("projects", "city_id", c.city()));
        } else {
            projects.add(c.project());
        }
        return projects;
    }

    /** The timeline of the named project (or of the city's projects): type 1 openings, 2 deliveries, else both. */
    private static JsonElement timelines(Call c) {
        int type = c.num(0, "type");
        JsonArray list = new JsonArray();
        for (JsonObject p : projectOrCity(c)) {
            for (JsonElement t : timeline(p)) {
                if (type == 0 || ("开盘".equals(s(t.getAsJsonObject(), "title")) == (type == 1))) list.add(t);
            }
        }
        return obj("list", list);
    }

    private static JsonArray timeline(JsonObject p) {
        JsonArray a = new JsonArray();
        a.add(obj("title", "开盘", "time", s(p, "open_time"), "content", s(p, "name") + "开盘"));
        a.add(obj("title", "交房", "time", s(p, "live_date"), "content", s(p, "name") + "交房"));
        return a;
    }

    /** Projects of the same city ordered by distance from the named project (or lat/lng). */
    private static JsonElement near(Call c) {
        JsonObject from = c.project();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : c.store.where("projects", "city_id", s(from, "city_id"))) {
            if (p != from) rows.add(p);
        }
        rows.sort(Comparator.comparingDouble(p -> Math.hypot(HomeEndpoints.parse(s(p, "lat")) - HomeEndpoints.parse(s(from, "lat")),
                HomeEndpoints.parse(s(p, "lng")) - HomeEndpoints.parse(s(from, "lng")))));
        return page(c, rows, p -> card(p, c));
    }

    /** A project's buildings (name, batch, sale status), its first consultant and its house types. */
    private static JsonElement buildings(Call c) {
        JsonObject p = c.project();
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("buildings")) {
            JsonObject b = e.getAsJsonObject();
            list.add(obj("building_id", s(b, "building_id"), "building_name", s(b, "name"),
                    "batch", b.get("floors").getAsString() + "层 " + b.get("units").getAsString() + "单元 " + b.get("households").getAsString() + "户",
                    "saling_status", obj("name", s(b, "status"), "value", s(b, "status"))));
        }
        JsonObject e2 = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        return obj("project_id", s(p, "project_id"), "list", p.getAsJsonArray("buildings"), "building", obj("list", list),
                "bench_employee_info", obj("employee_id", s(e2, "employee_id"), "employee_name", s(e2, "employee_name"),
                        "avatar", s(e2, "avatar"), "academy", s(e2, "academy"), "high_rate", s(e2, "high_rate"),
                        "see_num", s(e2, "see_num"), "order_num", s(e2, "order_num"), "employee_url", ""),
                "house_type", houseTypes(p, c).getAsJsonArray("list"));
    }

    /** A project's synopsis: its text, features (tags), what buyers look at, the conclusion and its house types. */
    private static JsonElement introduce(Call c) {
        JsonObject p = c.project();
        JsonArray attention = new JsonArray();
        attention.add("均价" + s(p, "unit_price") + "元/㎡");
        attention.add("交房时间" + s(p, "live_date"));
        attention.add(s(p, "decorate"));
        JsonArray hot = houseTypes(p, c).getAsJsonArray("list");
        JsonArray lately = new JsonArray();
        for (JsonObject b : c.store.where("browse", "project_id", s(p, "project_id"))) lately.add("用户" + s(b, "create_datetime") + "看过");
        return obj("project_id", p.get("project_id"), "name", p.get("name"), "desc", p.get("desc"), "content", p.get("desc"),
                "info", info(p), "characteristic", p.getAsJsonArray("tags"), "attention", attention,
                "peroration", s(p, "name") + "，" + s(p, "trade_area_desc") + "，" + roomsText(p), "lately", lately, "hot_type", hot);
    }

    /** A project's surroundings (v1/project/su): where it is, and the projects of its city by distance. */
    private static JsonElement around(Call c) {
        JsonObject p = c.project();
        double lat = HomeEndpoints.parse(s(p, "lat")), lng = HomeEndpoints.parse(s(p, "lng"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.where("projects", "city_id", s(p, "city_id"))) {
            if (o != p) rows.add(o);
        }
        rows.sort(Comparator.comparingDouble(o -> Math.hypot(HomeEndpoints.parse(s(o, "lat")) - lat, HomeEndpoints.parse(s(o, "lng")) - lng)));
        JsonArray near = new JsonArray();
        for (JsonObject o : rows.subList(0, Math.min(5, rows.size()))) {
            double km = Math.hypot(HomeEndpoints.parse(s(o, "lat")) - lat, HomeEndpoints.parse(s(o, "lng")) - lng) * 111;
            near.add(obj("project_id", s(o, "project_id"), "name", s(o, "name"), "district_name", s(o, "district_name"),
                    "trade_area_desc", s(o, "trade_area_desc"), "index_img", s(o, "index_img"),
                    "price", s(o, "unit_price") + "元/㎡", "distance", String.format(java.util.Locale.ROOT, "%.1fkm", km)));
        }
        return obj("info", obj("name", s(p, "name"), "address", s(p, "address"), "lat", s(p, "lat"), "lng", s(p, "lng"),
                "city_id", s(p, "city_id"), "map_url", "", "big_map_url", "", "enstate", s(p, "trade_area_desc"),
                "en_plan_img", "", "en_plan_text", s(p, "desc"), "en_bad", ""),
                "near_project_list", near, "realtive_project", new JsonArray());
    }

    private static JsonElement suggest(Call c) {
        String kw = c.str("keyword", "keywords", "key_word", "query", "name");
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.where("projects", "city_id", c.city())) {
            if (!kw.isEmpty() && (s(p, "name") + s(p, "address") + s(p, "trade_area_desc")).contains(kw)) {
                list.add(obj("project_id", s(p, "project_id"), "name", s(p, "name"), "address", s(p, "address"),
                        "lat", s(p, "lat"), "lng", s(p, "lng"), "district_name", s(p, "district_name"),
                        "desc", s(p, "name"), "jump_url", link(p)));
            }
        }
        return obj("list", list, "total", list.size());
    }

    private static JsonArray names(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject p : c.store.where("projects", "city_id", c.city())) a.add(obj("name", s(p, "name"), "project_id", s(p, "project_id")));
        return a;
    }

    private static JsonElement districts(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement d : c.store.find("cities", "city_id", c.city()).getAsJsonArray("districts")) {
            JsonObject o = d.getAsJsonObject().deepCopy();
            List<JsonObject> ps = c.store.where("projects", "district_id", s(o, "district_id"));
            o.addProperty("project_num", ps.size());
            if (!ps.isEmpty()) {
                o.addProperty("lat", s(ps.get(0), "lat"));
                o.addProperty("lng", s(ps.get(0), "lng"));
            }
            list.add(o);
        }
        return obj("list", list);
    }

    /** Average unit price and counts per district (or for the one district asked for). */
    private static JsonElement cityStat(Call c) {
        String only = c.str("district_id", "area_id");
        JsonArray list = new JsonArray();
        long sum = 0;
        int n = 0;
        for (JsonElement d : c.store.find("cities", "city_id", c.city()).getAsJsonArray("districts")) {
            JsonObject district = d.getAsJsonObject();
            if (!only.isEmpty() && !only.equals(s(district, "district_id"))) continue;
            long dsum = 0;
            List<JsonObject> ps = c.store.where("projects", "district_id", s(district, "district_id"));
            for (JsonObject p : ps) dsum += p.get("unit_price").getAsLong();
            sum += dsum;
            n += ps.size();
            list.add(obj("district_id", s(district, "district_id"), "name", s(district, "district_name"),
                    "avg_price", ps.isEmpty() ? 0 : dsum / ps.size(), "project_num", ps.size()));
        }
        return obj("avg_price", n == 0 ? 0 : sum / n, "project_num", n, "list", list, "unit", "元/㎡");
    }

    // The project's "more information" page (HouseMoreInfoResponse)
    /** The project's card, with its facts, sale licences (one a building) and prices in the more-info page's shape. */
    private static JsonElement projectInfo(Call c) {
        JsonObject p = c.project();
        JsonObject o = card(p, c);
        o.add("acreage", obj("acreage", p.get("acreage_min").getAsString() + "-" + p.get("acreage_max").getAsString(), "unit", "㎡"));
        o.add("project_type", obj("name", s(p, "project_type")));
        o.add("tag", p.getAsJsonArray("tags"));
        o.add("main_room_type", o.get("room_type"));
        o.addProperty("is_special_price_house", o.get("is_special_price_house").getAsString());
        o.addProperty("current_open_time", s(p, "open_time"));
        for (String k : new String[]{"developer", "decorate", "live_date"}) o.addProperty(k, s(p, k));
        o.addProperty("property_right", s(p, "property_year"));
        JsonArray license = new JsonArray();
        for (JsonElement b : p.getAsJsonArray("buildings")) {
            JsonObject building = b.getAsJsonObject();
            license.add(obj("id", license.size() + 1, "building", s(building, "name"), "images", new JsonArray(),
                    "date", obj("name", "发证时间", "value", s(building, "open_time")),
                    "license_desc", obj("name", "预售证", "value", s(building, "building_id"))));
        }
        o.add("license", license);
        JsonArray prices = new JsonArray();
        prices.add(obj("label", "均价", "value", p.get("unit_price").getAsDouble(), "unit", "元/㎡", "highlight", 1));
        o.add("price_info", prices);
        return o;
    }

    /**
     * A project's deal stories (deal_comments naming it), newest first, ten at a time from the
     * offset the last page gave, each with the project's first consultant; tag counts deals,
     * reviews and visits.
     */
    static JsonElement dealRecords(Call c) {
        JsonObject p = c.project();
        String pid = s(p, "project_id");
        List<JsonObject> rows = c.store.where("deal_comments", "project_id", pid);
        rows.sort((a, b) -> s(b, "trade_datetime").compareTo(s(a, "trade_datetime")));
        int from = c.num(0, "offset");
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()))) {
            list.add(dealStory(r, p, c));
        }
        int next = from + list.size();
        return obj("list", list, "offset", String.valueOf(next), "has_more", next < rows.size() ? 1 : 0, "project_search", pid,
                "tag", obj("deal", obj("name", "成交", "num", rows.size()),
                        "review", obj("name", "点评", "num", c.store.where("comments", "project_id", pid).size()),
                        "see", obj("name", "带看", "num", c.store.where("trips", "project_id", pid).size())));
    }

    /** A deal story as the lists read it: the project's name and its first consultant. */
    static JsonObject dealStory(JsonObject r, JsonObject p, Call c) {
        JsonObject o = r.deepCopy();
        o.remove("owner");
        o.addProperty("project_name", s(p, "name"));
        o.add("employee_info", c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString()));
        return o;
    }

    // ---- House pages: house types collected (v1/favorite/operation naming house_type_id, ht-info's
    // is_collection), a project's evaluation (v3/project/evaluation, its likes v1/project/click-like),
    // and the city and district price pages (v1/stat/city, v1/stat/area) ----

    /**
     * Wraps the favourite endpoint (projects, UserEndpoints) and ht-info, so runs after both are registered:
     * a call naming house_type_id (one or a list) collects those house types (status 1) or lets them go (2);
     * ht-info tells is_collection 2 for a collected house type, else 1 (the detail page checks its box when not 1),
     * and its others leave out the house type itself.
     */
    static void registerHousePart(Map<String, Endpoint> e) {
        e.put("v3/project/evaluation", HouseEndpoints::evaluation);
        Endpoint commentLike = e.get("v1/project/click-like");
        Endpoint projectLike = e.get("v3/favor/click-favor");
        e.put("v1/project/click-like", c -> c.body.has("comment_id") ? commentLike.handle(c) : projectLike.handle(c));
        for (String path : new String[]{"v1/stat/city", "v1/stat/area"}) {
            Endpoint stat = e.get(path);
            e.put(path, c -> statPage(c, stat.handle(c).getAsJsonObject()));
        }
        Endpoint projects = e.get("v1/favorite/operation");
        e.put("v1/favorite/operation", c -> {
            if (!c.body.has("house_type_id")) return projects.handle(c);
            JsonElement houseTypes = houseTypeFavorite(c);
            // my collection lets go of its ticked projects and house types in one call
            return c.str("project_id").isEmpty() ? houseTypes : projects.handle(c);
        });
        Endpoint info = e.get("v1/project/ht-info");
        e.put("v1/project/ht-info", c -> {
            JsonObject o = info.handle(c).getAsJsonObject();
            o.addProperty("is_collection", houseTypeFavorite(c, s(o, "house_type_id")) != null ? 2 : 1);
            JsonArray others = new JsonArray();
            for (JsonElement h : o.getAsJsonArray("others")) {
                if (!s(h.getAsJsonObject(), "house_type_id").equals(s(o, "house_type_id"))) others.add(h);
            }
            o.add("others", others);
            return o;
        });
    }

    /**
     * The help-me-find filter (SeekHouseRequest.Filter): price a pair of totals in yuan (an upper 0 is
     * no limit), roomtype room counts, special tags; district goes with the list filter's.
     */
    private static boolean helpFindMatches(JsonObject p, JsonObject f) {
        List<String> price = values(f, "price");
        if (price.size() == 2) {
            long lo = Long.parseLong(price.get(0)) / 10000;
            long hi = Long.parseLong(price.get(1)) / 10000;
            List<String> range = new ArrayList<>();
            range.add(lo + "-" + (hi == 0 ? "" : String.valueOf(hi)));
            if (!anyRange(range, total(p, p.get("acreage_min").getAsInt()), total(p, p.get("acreage_max").getAsInt()))) return false;
        }
        List<String> rooms = values(f, "roomtype");
        if (!rooms.isEmpty()) {
            boolean any = false;
            for (JsonElement r : p.getAsJsonArray("rooms")) any |= rooms.contains(r.getAsString()) || r.getAsInt() >= 5 && rooms.contains("5");
            if (!any) return false;
        }
        for (String tag : values(f, "special")) {
            if (!p.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) return false;
        }
        return true;
    }

    /** The statistics with the place's name, a comment, its projects ranked by sales and their first consultant. */
    private static JsonElement statPage(Call c, JsonObject stat) {
        String district = c.str("district_id", "area_id");
        List<JsonObject> projects = district.isEmpty() ? c.store.where("projects", "city_id", c.city()) : c.store.where("projects", "district_id", district);
        String name = s(c.store.find("cities", "city_id", c.city()), "city_name");
        for (JsonElement d : stat.getAsJsonArray("list")) {
            if (s(d.getAsJsonObject(), "district_id").equals(district)) name = s(d.getAsJsonObject(), "name");
        }
        projects.sort(Comparator.comparingInt((JsonObject p) -> p.get("hot").getAsInt()).reversed());
        JsonArray rank = new JsonArray();
        for (JsonObject p : projects) rank.add(card(p, c));
        stat.addProperty("name", name);
        stat.addProperty("comment", name + "在售" + projects.size() + "个楼盘，新房均价" + stat.get("avg_price").getAsString() + "元/㎡");
        stat.add("rank", rank);
        if (!projects.isEmpty()) {
            stat.add("employee", c.store.find("consultants", "employee_id", projects.get(0).getAsJsonArray("consultants").get(0).getAsString()));
        }
        return stat;
    }

    /** The project's card, its points read from its data, its likes and its first consultant's phone. */
    private static JsonElement evaluation(Call c) {
        JsonObject p = c.project();
        String id = s(p, "project_id");
        JsonArray points = new JsonArray();
        points.add(obj("title", "价格", "content", "均价" + s(p, "unit_price") + "元/㎡，总价" + totals(p).get(0).getAsString() + "-" + totals(p).get(1).getAsString() + "万/套"));
        points.add(obj("title", "户型", "content", roomsText(p) + "，" + s(p, "acreage_min") + "-" + s(p, "acreage_max") + "㎡"));
        points.add(obj("title", "交通", "content", p.get("subway").getAsBoolean() ? "地铁沿线" : "暂无地铁"));
        points.add(obj("title", "开发商", "content", s(p, "developer")));
        points.add(obj("title", "特色", "content", p.getAsJsonArray("tags").toString().replaceAll("[\\[\\]\"]", "")));
        boolean liked = false;
        for (JsonObject o : c.store.where("likes", "owner", c.owner())) {
            liked |= s(o, "kind").equals("project") && s(o, "target").equals(id);
        }
        JsonObject consultant = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
        return obj("project", card(p, c), "title", s(p, "name") + "测评", "list", points,
                "like_num", UserEndpoints.likes(c, "project", id), "is_like", liked ? 1 : 0, "tel", s(consultant, "mobile"));
    }

    private static JsonObject houseTypeFavorite(Call c, String id) {
        for (JsonObject o : c.store.where("house_type_favorites", "owner", c.owner())) {
            if (s(o, "house_type_id").equals(id)) return o;
        }
        return null;
    }

    private static JsonElement houseTypeFavorite(Call c) {
        int status = c.num(1, "status");
        JsonElement ids = c.body.get("house_type_id");
        List<String> list = new ArrayList<>();
        if (ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) list.add(id.getAsString());
        } else {
            list.add(ids.getAsString());
        }
        for (String id : list) {
            if (id.isEmpty()) continue;
            boolean known = false;
            for (JsonElement p : c.store.list("projects")) {
                known |= p.getAsJsonObject().getAsJsonArray("house_types").toString().contains("\"house_type_id\":\"" + id + "\"");
            }
            if (!known) throw new ApiError(404, "户型不存在: " + id);
            JsonObject row = houseTypeFavorite(c, id);
            if (status == 1 && row == null) {
                c.store.add("house_type_favorites", "id", obj("owner", c.owner(), "house_type_id", id, "create_datetime", UserEndpoints.now()));
            } else if (status != 1 && row != null) {
                c.store.remove("house_type_favorites", row);
            }
        }
        return obj("status", status, "count", c.store.where("house_type_favorites", "owner", c.owner()).size());
    }

    // ---- Detail page B build (HouseDetailBFragment): its small pictures, its recommendations and the
    // back-press recommendation, from the project's city.

    static void registerDetailB(Map<String, Endpoint> e) {
        Endpoint detail = e.get("v4/project/index");
        e.put("v4/project/index", c -> {
            JsonObject out = detail.handle(c).getAsJsonObject();
            JsonArray like = houseItems(c, c.project(), 4);
            out.add("recommend_house_like", obj("title", "猜你喜欢", "list", like));
            out.add("recommend_house_see_project", obj("title", "看了又看", "list", like));
            out.add("employee", out.get("see_employee"));
            return out;
        });
        e.put("v4/project/small-image", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement img : c.project().getAsJsonArray("images")) {
                String type = s(img.getAsJsonObject(), "type");
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (s(g.getAsJsonObject(), "type_name").equals(type)) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = obj("id", String.valueOf(groups.size() + 1), "type", String.valueOf(groups.size() + 1), "type_name", type,
                            "url", s(img.getAsJsonObject(), "url"), "vr_url", "", "total", 0);
                    groups.add(group);
                }
                group.addProperty("total", group.get("total").getAsInt() + 1);
            }
            return groups;
        });
        e.put("v4/project/back-recommend", c -> {
            JsonObject p = c.project();
            JsonObject consultant = c.store.find("consultants", "employee_id", p.getAsJsonArray("consultants").get(0).getAsString());
            return obj("list", houseItems(c, p, 5), "employee", obj("employee_id", s(consultant, "employee_id"),
                    "employee_name", s(consultant, "employee_name"), "avatar", s(consultant, "avatar"),
                    "bespeak_info", s(consultant, "introduce"), "order_num", s(consultant, "order_num"),
                    "see_num", s(consultant, "see_num"), "good_skill", consultant.getAsJsonArray("tag").get(0).getAsString()));
        });
        // The second-hand houses near the project (the B page's second-hand section), when the data has any.
        Endpoint withRecommend = e.get("v4/project/index");
        e.put("v4/project/index", c -> {
            JsonObject out = withRecommend.handle(c).getAsJsonObject();
            JsonArray houses = new JsonArray();
            for (JsonObject h : c.store.where("second_hand_houses", "project_id", s(c.project(), "project_id"))) houses.add(h);
            if (houses.size() > 0) out.add("second_house", obj("title", "周边二手房", "list", houses));
            return out;
        });
    }

    /** Up to max other projects of the project's city, most popular first, as house list items. */
    private static JsonArray houseItems(Call c, JsonObject p, int max) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : c.store.where("projects", "city_id", s(p, "city_id"))) {
            if (!s(o, "project_id").equals(s(p, "project_id"))) others.add(o);
        }
        others.sort(Comparator.comparingInt((JsonObject o) -> o.get("hot").getAsInt()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject o : others.subList(0, Math.min(max, others.size()))) {
            JsonObject item = card(o, c);
            item.addProperty("style_type", 1);
            items.add(item);
        }
        return items;
    }
}
