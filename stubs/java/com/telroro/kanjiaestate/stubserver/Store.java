// Stand-in for the app's REST backend: the data it works on, loaded from seed.json, plus all that calls store.
package com.telroro.kanjiaestate.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named lists of JSON rows. Seed lists: cities, projects, consultants, news, qa, comments, reviews,
 * banners, jingang, experiments (A/B flags), and the object app. Lists the calls fill: users, captchas,
 * favorites, subscriptions, likes, browse, trips, services, feedback, reports, questions, adhoc_events.
 */
public final class Store {

    static final String SEED = "stubs/java/com/telroro/kanjiaestate/stubserver/seed.json";

    private final JsonObject db;
    /** token -> user id ("" for a device token from /v3/install). */
    final Map<String, String> tokens = new HashMap<>();
    /** path (upload/ID) -> the bytes of an uploaded file. */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 9000;
    boolean log;

    private Store(JsonObject db) {
        this.db = db;
    }

    /** Reads seed.json: -Dkanjiaestate.seed=FILE, else stubs/... under the working directory, else from the class path. */
    static Store load() {
        File f = new File(System.getProperty("kanjiaestate.seed", SEED));
        try (java.io.InputStream in = f.isFile() ? new java.io.FileInputStream(f) : Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("no " + f + " and no seed.json on the class path");
            return new Store(new JsonParser().parse(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found: " + f, e);
        }
    }

    /** The rows of a list (created empty when new). */
    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return db.getAsJsonObject(name);
    }

    /** The first row of the list whose key holds the value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The rows whose key holds the value. */
    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** Appends a row and gives it an id (under idKey) when it has none. */
    public JsonObject add(String name, String idKey, JsonObject row) {
        if (!row.has(idKey)) row.addProperty(idKey, String.valueOf(++nextId));
        list(name).add(row);
        return row;
    }

    public void remove(String name, JsonObject row) {
        list(name).remove(row);
    }

    /** The captcha last issued to a mobile number, or null. */
    public String captcha(String mobile) {
        JsonObject c = find("captchas", "mobile", mobile);
        return c == null ? null : c.get("code").getAsString();
    }

    String newId() {
        return String.valueOf(++nextId);
    }
}
