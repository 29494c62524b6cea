// Stand-in for the app's REST backend: a project's surroundings (/v1/project/map-around) and the surroundings page's consultant pop (/v1/popup/pop-b).
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;
import static com.telroro.kanjiaestate.stubserver.HomeEndpoints.obj;
import static com.telroro.kanjiaestate.stubserver.HouseEndpoints.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nearby places are the seed list "places" {place_id, category, name, lat, lng}. A project's
 * surroundings are the places within RADIUS metres of it, one tab per category (in the order the
 * categories first appear), each tab's places nearest first.
 */
final class MapAroundEndpoints {
    static final double RADIUS = 3000;

    private MapAroundEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("v1/project/map-around", MapAroundEndpoints::mapAround);
        e.put("v1/popup/pop-b", MapAroundEndpoints::popB);
    }

    private static JsonElement mapAround(Call c) {
        JsonObject p = c.project();
        double lat = Double.parseDouble(s(p, "lat"));
        double lng = Double.parseDouble(s(p, "lng"));
        Map<String, List<JsonObject>> tabs = new LinkedHashMap<>();
        for (JsonElement e : c.store.list("places")) {
            JsonObject place = e.getAsJsonObject();
            double d = metres(lat, lng, Double.parseDouble(s(place, "lat")), Double.parseDouble(s(place, "lng")));
            if (d > RADIUS) continue;
            tabs.computeIfAbsent(s(place, "category"), k -> new ArrayList<>())
                    .add(obj("id", s(place, "place_id"), "name", s(place, "name"), "lat", s(place, "lat"),
                            "lng", s(place, "lng"), "distance", Math.round(d)));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> tab : tabs.entrySet()) {
            tab.getValue().sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            JsonArray places = new JsonArray();
            tab.getValue().forEach(places::add);
            list.add(obj("name", tab.getKey(), "list", places));
        }
        return obj("project_id", s(p, "project_id"), "project_name", s(p, "name"), "project_city_id", s(p, "city_id"),
                "local_address", s(p, "address"), "local_lat", s(p, "lat"), "local_lng", s(p, "lng"),
                "local_title", "周边配套", "list", list);
    }

    /**
     * The consultant pop: the first consultant of the request's city. has_order is 1 when the caller
     * has already placed a service order, else 2.
     */
    private static JsonElement popB(Call c) {
        List<JsonObject> consultants = c.store.where("consultants", "city_id", c.city());
        boolean ordered = !c.store.where("services", "owner", c.owner()).isEmpty();
        JsonObject pop = null;
        if (!consultants.isEmpty()) {
            JsonObject e = consultants.get(0);
            pop = obj("plat_type", 1, "title", "周边配套有疑问？问问" + s(e, "employee_name"),
                    "servant", obj("servant_name", s(e, "employee_name"), "servant_portrait", s(e, "avatar"),
                            "success_num", Integer.parseInt(s(e, "success_num"))));
        }
        return obj("has_order", ordered ? 1 : 2, "popup_info", obj("employee_popup_info", obj("servant_pop_info", pop)));
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
