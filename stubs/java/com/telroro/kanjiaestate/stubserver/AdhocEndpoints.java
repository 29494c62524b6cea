// Stand-in for the A/B-test SDK's experiment server (adhoc/v1/flags, adhoc/v1/track), on the backend stand-in.
package com.telroro.kanjiaestate.stubserver;

import static com.telroro.kanjiaestate.stubserver.BackendServer.ApiError;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Call;
import static com.telroro.kanjiaestate.stubserver.BackendServer.Endpoint;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Each row of the list experiments is {"flag", "variants", "traffic"}: traffic[i] is the share in
 * percent of the clients that get variants[i]. A client's bucket (0-99) comes from its client_id and
 * the flag, so it keeps its variant between calls. A visual experiment's row also has "visual": for
 * each variant, its pages ({activity class name: {"changes", "events"}}), served as auto_visual.
 */
final class AdhocEndpoints {

    private AdhocEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("adhoc/v1/flags", AdhocEndpoints::flags);
        e.put("adhoc/v1/track", AdhocEndpoints::track);
    }

    private static String clientId(Call c) {
        String id = c.str("client_id");
        if (id.isEmpty()) throw new ApiError(400, "client_id missing");
        return id;
    }

    private static JsonElement flags(Call c) {
        String client = clientId(c);
        JsonObject flags = new JsonObject();
        JsonObject pages = new JsonObject();
        for (JsonElement e : c.store.list("experiments")) {
            JsonObject exp = e.getAsJsonObject();
            String flag = exp.get("flag").getAsString();
            JsonArray variants = exp.getAsJsonArray("variants");
            JsonArray traffic = exp.getAsJsonArray("traffic");
            int bucket = Math.floorMod((client + ":" + flag).hashCode(), 100);
            int upTo = 0;
            for (int i = 0; i < variants.size() && i < traffic.size(); i++) {
                upTo += traffic.get(i).getAsInt();
                if (bucket < upTo) {
                    flags.add(flag, variants.get(i));
                    JsonArray visual = exp.getAsJsonArray("visual");
                    if (visual != null && i < visual.size()) {
                        for (Map.Entry<String, JsonElement> page : visual.get(i).getAsJsonObject().entrySet()) {
                            pages.add(page.getKey(), page.getValue());
                        }
                    }
                    break;
                }
            }
        }
        JsonObject data = HomeEndpoints.obj("flags", flags);
        if (pages.size() > 0) {
            data.add("auto_visual", HomeEndpoints.obj("pages", pages));
            data.addProperty("adhoc_has_auto_experiment", true);
        }
        return data;
    }

    /** Keeps the event (event, value, timestamp and the client's flags) in the list adhoc_events. */
    private static JsonElement track(Call c) {
        clientId(c);
        if (c.str("event").isEmpty()) throw new ApiError(400, "event missing");
        return HomeEndpoints.stored(c, "adhoc_events");
    }
}
