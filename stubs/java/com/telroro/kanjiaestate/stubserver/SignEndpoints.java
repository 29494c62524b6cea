// Stand-in for the app's REST backend: online subscription and signing (/v5/user/*, /v5/pay/*); payment goes through no pay app here, so a deposit stays unpaid.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A subscription is a row of "bookings" {booking_id, owner, project_id, house_id, user_name, id_card,
 * mobile, status, prepay}. Status values (sign.ContractState): 1 wait signed, 2 closed, 3 wait pay,
 * 4 in review, 5 in confirm, 6 wait user take, 7 lock room, 8 completed, 9 time out, 10 refunding,
 * 11 refunded. Sending the buyer's data without a booking id opens one (wait pay) for a house type of
 * a project; sending it for one that waits for the buyer moves it to in confirm. The deposit is 2% of
 * the house type's total price.
 */
final class SignEndpoints {
    private static final String[] NAMES = {"", "待签约", "已关闭", "待支付", "审核中", "确认中", "待确认信息", "锁房中", "已完成", "已超时", "退款中", "已退款"};

    private SignEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("v5/user/add-user-info", SignEndpoints::addUserInfo);
        e.put("v5/user/inspection-booking-sheet", c -> {
            JsonObject b = booking(c);
            return obj("project_info", projectInfo(c, b), "user_name", s(b, "user_name"), "id_card", s(b, "id_card"), "mobile", s(b, "mobile"));
        });
        e.put("v5/user/signed-confirmation", c -> {
            JsonObject b = booking(c);
            return obj("project_info", projectInfo(c, b), "user_name", s(b, "user_name"), "id_card", s(b, "id_card"), "amount", deposit(c, b));
        });
        e.put("v5/pay/get-pay-info", c -> {
            JsonObject b = booking(c);
            return obj("amount", deposit(c, b), "collection_office", s(project(c, b), "developer"), "expire_datetime", "");
        });
        e.put("v5/pay/get-prepay", c -> {
            JsonObject b = booking(c);
            if (b.get("status").getAsInt() != 3) throw new ApiError(1, "当前状态无需支付");
            b.addProperty("prepay", b.has("prepay") ? b.get("prepay").getAsInt() + 1 : 1);
            String order = "P" + s(b, "booking_id") + "-" + b.get("prepay").getAsInt();
            return obj("order_no", order, "pay_params", "pay_type=" + c.str("pay_type") + "&order_no=" + order);
        });
        e.put("v5/user/payment-notice-background-results", c -> obj("paid", booking(c).get("status").getAsInt() == 3 ? 0 : 1));
        e.put("v5/user/contract-result", c -> {
            JsonObject b = booking(c);
            int st = b.get("status").getAsInt();
            String content = st == 3 ? "定金尚未支付，请在有效期内完成支付" : st == 5 ? "您的信息已提交，置业顾问确认后将为您发起签约" : "订单状态：" + NAMES[st];
            return obj("status", st, "title", NAMES[st], "content", content);
        });
        e.put("v5/user/contract-details", c -> {
            JsonObject b = booking(c);
            int st = b.get("status").getAsInt();
            JsonArray steps = new JsonArray();
            String[] titles = {"支付定金", "确认信息", "签约完成"};
            int reached = st == 3 ? 0 : st == 8 ? 3 : st == 1 || st == 4 ? 2 : 1;
            for (int i = 0; i < titles.length; i++) {
                steps.add(obj("title", titles[i], "datetime", i < reached ? s(b, "create_datetime") : "", "is_node", i < reached ? 1 : 0));
            }
            return obj("booking_id", s(b, "booking_id"), "status", obj("value", st, "name", NAMES[st]), "purchase_process", steps,
                    "project_info", projectInfo(c, b), "amount", deposit(c, b), "collection_office", s(project(c, b), "developer"));
        });
        e.put("v5/user/refund-info", c -> {
            JsonArray reasons = new JsonArray();
            reasons.add("计划有变");
            reasons.add("选择了其他房源");
            return obj("amount", deposit(c, booking(c)), "reasons", reasons);
        });
        e.put("v5/user/submit-refund-info", c -> {
            JsonObject b = booking(c);
            int st = b.get("status").getAsInt();
            if (st != 5 && st != 6 && st != 7) throw new ApiError(1, "当前状态不能退款");
            b.addProperty("status", 10);
            return obj("status", 10);
        });
    }

    private static JsonElement addUserInfo(Call c) {
        String id = c.str("booking_id");
        JsonObject b;
        if (id.isEmpty()) {
            JsonObject p = c.project();
            houseType(p, c.str("house_id"));
            b = c.store.add("bookings", "booking_id", obj("owner", c.owner(), "project_id", s(p, "project_id"), "house_id", c.str("house_id"),
                    "status", 3, "create_datetime", UserEndpoints.now()));
        } else {
            b = booking(c);
            if (b.get("status").getAsInt() == 6) b.addProperty("status", 5);
        }
        for (String k : new String[]{"user_name", "id_card", "mobile"}) {
            if (!c.str(k).isEmpty()) b.addProperty(k, c.str(k));
        }
        if (!b.has("user_name")) throw new ApiError(1, "请填写购房人信息");
        return obj("booking_id", s(b, "booking_id"));
    }

    private static JsonObject booking(Call c) {
        String id = c.str("booking_id");
        JsonObject b = c.store.find("bookings", "booking_id", id);
        if (b == null || !s(b, "owner").equals(c.owner())) throw new ApiError(404, "订单不存在: " + id);
        return b;
    }

    private static JsonObject project(Call c, JsonObject b) {
        return c.store.find("projects", "project_id", s(b, "project_id"));
    }

    private static JsonObject houseType(JsonObject p, String houseId) {
        for (JsonElement h : p.getAsJsonArray("house_types")) {
            if (s(h.getAsJsonObject(), "house_type_id").equals(houseId)) return h.getAsJsonObject();
        }
        throw new ApiError(404, "户型不存在: " + houseId);
    }

    private static String deposit(Call c, JsonObject b) {
        JsonObject h = houseType(project(c, b), s(b, "house_id"));
        return String.valueOf(Math.round(Double.parseDouble(s(h, "price")) * 10000 * 0.02));
    }

    private static JsonObject projectInfo(Call c, JsonObject b) {
        JsonObject p = project(c, b);
        JsonObject h = houseType(p, s(b, "house_id"));
        return obj("project_id", s(p, "project_id"), "name", s(p, "name"), "room_number", s(h, "name"), "project_type", s(p, "project_type"),
                "construction_area", s(h, "acreage") + "㎡", "house_type", s(h, "room_type"), "total_price", s(h, "price") + "万",
                "preferential_info", "", "house_type_images", "");
    }
}
