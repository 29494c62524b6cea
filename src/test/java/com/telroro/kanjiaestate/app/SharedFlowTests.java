package com.telroro.kanjiaestate.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.fentenor.adhocsdk.AdhocTracker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.init.ABTestInit;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the shared-flow tests share: a user logged in as the app keeps one, an A/B variant, the backend's calls, the main looper run. */
public final class SharedFlowTests {
    private SharedFlowTests() {
    }

    /** Logs in at the backend with the SMS code it sent and keeps the user as LoginManager does; returns the user. */
    public static JsonObject logIn(BackendServer server, String mobile) throws Exception {
        post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject user = post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"captcha\":\""
                + server.store().captcha(mobile) + "\",\"type\":2}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));
        return user;
    }

    /** Puts every client on one variant of the A/B flag at the backend and waits until the app has fetched it. */
    public static void useVariant(BackendServer server, String flag, String variant) throws Exception {
        JsonObject experiment = server.store().find("experiments", "flag", flag);
        JsonArray traffic = new JsonArray();
        for (JsonElement v : experiment.getAsJsonArray("variants")) {
            traffic.add(v.getAsString().equals(variant) ? 100 : 0);
        }
        experiment.add("traffic", traffic);
        new ABTestInit().init(RuntimeEnvironment.getApplication());
        idleUntil(() -> variant.equals(AdhocTracker.getFlag(flag, "")));
        assertEquals(variant, AdhocTracker.getFlag(flag, ""));
    }

    public static JsonObject post(BackendServer server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.next()).getAsJsonObject();
        }
    }

    /** Runs the main looper for about two seconds, letting the backend's replies in as they come. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until done holds, for half a minute at most (a loaded machine answers slowly). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Types the number into the lead dialogs' phone step, then the code the backend sent into their code step. */
    public static void givePhoneAndCode(BackendServer server, FragmentManager fm, String mobile) throws InterruptedException {
        View phoneDialog = dialog(fm, "entry_phone_num");
        ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(mobile);
        phoneDialog.findViewById(R.id.bt_confirm).performClick();
        View codeDialog = dialog(fm, "verification_code");
        idleUntil(() -> server.store().captcha(mobile) != null);
        ((EditText) codeDialog.findViewById(R.id.et_phone)).setText(server.store().captcha(mobile));
        codeDialog.findViewById(R.id.bt_confirm).performClick();
    }

    /** The view of the dialog shown under tag, once it shows. */
    public static View dialog(FragmentManager fm, String tag) throws InterruptedException {
        idleUntil(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }
}
