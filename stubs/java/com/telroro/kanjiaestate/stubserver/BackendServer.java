// Stand-in for the app's REST backend (which cannot be had): a small HTTP server on 127.0.0.1 over the seed data in seed.json.
package com.telroro.kanjiaestate.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every reply is the envelope {"code":0,"msg":"success","data":...} that api.response.BaseResponse and
 * net.ResponseBean read; an error carries a non-zero code (1006 unknown token, 1107 not logged in,
 * 404 unknown id or path). JSON keys are snake_case; each is also sent in camelCase and in flat lower
 * case (project_id, projectId, projectid), so entities read them with or without @SerializedName.
 * A request body {"encrypt":"key.iv.cipher"} (EncryptInterceptor) is decrypted with the key and IV it
 * carries, and its reply is encrypted with the key and IV of the setting NDKManager also reads
 * (system properties kanjiaestate.encrypt.key / kanjiaestate.encrypt.iv).
 * A GET of an uploaded file's path (upload/ID) answers the file's bytes.
 */
public final class BackendServer {

    public static final String KEY_PROPERTY = "kanjiaestate.encrypt.key";
    public static final String IV_PROPERTY = "kanjiaestate.encrypt.iv";
    static final String DEFAULT_KEY = "kanjiaestate0key";
    static final String DEFAULT_IV = "kanjiaestate00iv";

    /** An error reply: code and message go into the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: computes the reply's data from the call. */
    interface Endpoint {
        JsonElement handle(Call call);
    }

    /** A request: its path, merged body fields, headers, the session it belongs to, the server's base URL and an uploaded file's bytes (or null). */
    static final class Call {
        final String path;
        final JsonObject body;
        final String token;
        final Store store;
        final String base;
        final byte[] file;

        Call(String path, JsonObject body, String token, Store store, String base, byte[] file) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.store = store;
            this.base = base;
            this.file = file;
        }

        /** The first of the keys that holds a non-empty value, as a string (lists give their first item). */
        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
            }
            return "";
        }

        int num(int def, String... keys) {
            String s = str(keys);
            try {
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String city() {
            String c = str("city_id", "cityId");
            return c.isEmpty() || store.find("cities", "city_id", c) == null ? "2" : c;
        }

        /** The logged-in user, or null. */
        JsonObject user() {
            String id = store.tokens.get(token);
            return id == null || id.isEmpty() ? null : store.find("users", "user_id", id);
        }

        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new ApiError(1107, "请先登录");
            return u;
        }

        /** Whose records these are: the user, else the device (install token). */
        String owner() {
            JsonObject u = user();
            return u != null ? u.get("user_id").getAsString() : "device:" + token;
        }

        JsonObject project() {
            String id = str("project_id", "projectId", "project", "id", "house_id");
            JsonObject p = store.find("projects", "project_id", id);
            if (p == null) throw new ApiError(404, "楼盘不存在: " + id);
            return p;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        HomeEndpoints.register(endpoints);
        HouseEndpoints.register(endpoints);
        UserEndpoints.register(endpoints);
        HouseEndpoints.registerHousePart(endpoints);
        AdhocEndpoints.register(endpoints);
        InformationEndpoints.register(endpoints);
        ImEndpoints.register(endpoints);
        SignEndpoints.register(endpoints);
        MapAroundEndpoints.register(endpoints);
        HouseEndpoints.registerDetailB(endpoints);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) over a fresh copy of the seed data. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http, Store.load());
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/": the app's Constants.host / base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The data the server works on (seed plus everything stored since the start). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Runs the server alone: port = args[0], else -Dbackend.port, else 8080. Prints its base URL, calls and issued captchas. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        server.store.log = true;
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        byte[] in = readAll(ex.getRequestBody());
        byte[] stored;
        synchronized (store) {
            stored = store.files.get(path);
        }
        if (stored != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, stored.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(stored);
            }
            return;
        }
        String raw = new String(in, StandardCharsets.UTF_8);
        boolean encrypted = false;
        int code = 0;
        String msg = "success";
        JsonElement data = JsonNull.INSTANCE;
        try {
            JsonObject body = parseBody(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.has("encrypt") && body.size() == 1) {
                encrypted = true;
                body = parseBody(decrypt(body.get("encrypt").getAsString()), "application/json");
            }
            if (body.has("params") && body.get("params").isJsonObject()) {
                JsonObject merged = body.getAsJsonObject("params").deepCopy();
                if (body.has("common") && body.get("common").isJsonObject()) {
                    for (Entry<String, JsonElement> e : body.getAsJsonObject("common").entrySet()) {
                        if (!merged.has(e.getKey())) merged.add(e.getKey(), e.getValue());
                    }
                }
                body = merged;
            }
            String token = ex.getRequestHeaders().getFirst("X-TELRORO-TOKEN");
            if (token == null || token.isEmpty()) token = body.has("token") ? body.get("token").getAsString() : "";
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) throw new ApiError(404, "no such endpoint: /" + path);
            synchronized (store) {
                if (!token.isEmpty() && !store.tokens.containsKey(token) && !path.equals("v3/install")) {
                    throw new ApiError(1006, "token expired");
                }
                data = endpoint.handle(new Call(path, body, token, store, baseUrl(), filePart(in, ex.getRequestHeaders().getFirst("Content-Type"))));
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            msg = String.valueOf(e);
        }
        if (store.log) System.out.println("/" + path + " -> " + code + " " + msg);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("message", msg);
        reply.add("data", mirror(data));
        String text = gson.toJson(reply);
        if (encrypted) text = encrypt(text);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parseBody(String raw, String type) {
        JsonObject body = new JsonObject();
        if (raw == null || raw.trim().isEmpty() || type != null && type.startsWith("multipart")) return body;
        if (type != null && type.contains("form-urlencoded") || !raw.trim().startsWith("{")) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) body.addProperty(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
            return body;
        }
        JsonElement e = new JsonParser().parse(raw);
        return e.isJsonObject() ? e.getAsJsonObject() : body;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** Adds the camelCase and flat lower-case twins of every snake_case key, at every depth. */
    static JsonElement mirror(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(mirror(x));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = mirror(en.getValue());
            String k = en.getKey();
            out.add(k, v);
            if (k.indexOf('_') > 0) {
                StringBuilder camel = new StringBuilder();
                boolean up = false;
                for (char c : k.toCharArray()) {
                    if (c == '_') {
                        up = true;
                    } else {
                        camel.append(up ? Character.toUpperCase(c) : c);
                        up = false;
                    }
                }
                if (!out.has(camel.toString())) out.add(camel.toString(), v);
                String flat = k.replace("_", "");
                if (!out.has(flat)) out.add(flat, v);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The bytes of a multipart body's file part (the part with a filename), or null. */
    private static byte[] filePart(byte[] raw, String type) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return null;
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=");
        if (name < 0) return null;
        int start = text.indexOf("\r\n\r\n", name) + 4;
        return Arrays.copyOfRange(raw, start, text.indexOf("\r\n--" + type.substring(b + 9), start));
    }

    // ---- the crypto of EncryptInterceptor / NDKManager: AES/CBC/PKCS5Padding, Base64 parts ----

    private static String decrypt(String keyIvCipher) {
        String[] parts = keyIvCipher.split("\\.");
        if (parts.length != 3) throw new ApiError(400, "bad encrypt field");
        Base64.Decoder b64 = Base64.getDecoder();
        return new String(aes(Cipher.DECRYPT_MODE, b64.decode(parts[0]), b64.decode(parts[1]), b64.decode(parts[2])),
                StandardCharsets.UTF_8);
    }

    private static String encrypt(String plain) {
        byte[] key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
        byte[] iv = System.getProperty(IV_PROPERTY, DEFAULT_IV).getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new ApiError(400, "cannot decrypt: " + e);
        }
    }

    static JsonPrimitive p(Object v) {
        return v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v));
    }
}
