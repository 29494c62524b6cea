package com.fentenor.adhocsdk;

import android.content.Context;
import android.text.TextUtils;

import com.fentenor.AdhocLog;
import com.fentenor.CacheStore;
import com.fentenor.EditorUtils;
import com.fentenor.ExperimentManager;
import com.fentenor.SharedPrefsStore;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Entry of the A/B-test SDK: the client id, the experiment flags of this client (fetched from the
 * experiment server, cached, read back with defaults) and the tracking of experiment events.
 */
public class AdhocTracker {

    private static final String SDK_VERSION = "5.0.0";

    public static Context sAdhocContext;
    public static String APPKEY;

    /**
     * Base URL of the experiment server, ending with "/"; flags come from adhoc/v1/flags and
     * events go to adhoc/v1/track, answered in the backend's envelope {"code", "msg", "data"}.
     */
    private static String sServerUrl;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void init(Context context, String appKey, String serverUrl) {
        sAdhocContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        APPKEY = appKey;
        sServerUrl = serverUrl;
        ExperimentManager.getInstance().loadCache();
        EditorUtils.initEditor(sAdhocContext);
        EditorUtils.initVisualization();
        asyncGetFlag(20000, null);
    }

    public static String getCurrentVersion() {
        return SDK_VERSION;
    }

    /**
     * Created once per install and kept in the cache store.
     */
    public static synchronized String getClientId() {
        if (sAdhocContext == null) {
            return "";
        }
        String clientId = CacheStore.getString("client_id", "");
        if (TextUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString();
            CacheStore.putString("client_id", clientId);
        }
        return clientId;
    }

    /**
     * The value of a flag of the current experiments, or the default when it is not set.
     */
    public static <T> T getFlag(String key, T defaultValue) {
        return ExperimentManager.getInstance().getFlags().getFlag(key, defaultValue);
    }

    /**
     * Fetches the flags on a background thread, caches them and hands them to the listener (may
     * be null). When the request fails or takes longer than timeoutMillis the cached flags are
     * handed on.
     */
    public static void asyncGetFlag(final int timeoutMillis, final OnAdHocReceivedData listener) {
        if (sAdhocContext == null || TextUtils.isEmpty(sServerUrl)) {
            if (listener != null) {
                listener.onReceivedData(ExperimentManager.getInstance().getFlags());
            }
            return;
        }
        final Future<?> request = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("app_key", APPKEY);
                    body.put("client_id", getClientId());
                    body.put("sdk_version", SDK_VERSION);
                    JSONObject response = post("adhoc/v1/flags", body, timeoutMillis).getJSONObject("data");
                    JSONObject flags = response.optJSONObject("flags");
                    if (flags != null) {
                        ExperimentManager.getInstance().setFlags(flags);
                    }
                    JSONObject autoVisual = response.optJSONObject("auto_visual");
                    SharedPrefsStore.setString("adhoc_abtest_flags_auto_visual",
                            autoVisual == null ? "" : autoVisual.toString());
                    EditorUtils.refreshData(response);
                } catch (Throwable e) {
                    AdhocLog.logError(e);
                }
            }
        });
        if (listener == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    request.get(timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    AdhocLog.logError(e);
                }
                listener.onReceivedData(ExperimentManager.getInstance().getFlags());
            }
        });
    }

    /**
     * Sends one event of the experiments this client is in, with its value, to the experiment
     * server.
     */
    public static void track(final String eventKey, final Number value) {
        if (TextUtils.isEmpty(eventKey) || sAdhocContext == null || TextUtils.isEmpty(sServerUrl)) {
            return;
        }
        final long timestamp = System.currentTimeMillis();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("app_key", APPKEY);
                    body.put("client_id", getClientId());
                    body.put("event", eventKey);
                    body.put("value", value);
                    body.put("timestamp", timestamp);
                    body.put("flags", ExperimentManager.getInstance().getFlags().getRawFlags());
                    post("adhoc/v1/track", body, 20000);
                } catch (Throwable e) {
                    AdhocLog.logError(e);
                }
            }
        });
    }

    private static JSONObject post(String path, JSONObject body, int timeoutMillis) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(sServerUrl + path).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("adhoc server answered " + code + " for " + path);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            String text = buffer.toString("UTF-8");
            return TextUtils.isEmpty(text) ? new JSONObject() : new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }
}
