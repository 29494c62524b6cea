package com.telroro.kanjiaestate.housedetail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;

/** What the detail tests share: the backend's calls and the main looper run while replies come. */
final class DetailTests {
    private DetailTests() {
    }

    /** Logs a user in at the backend (captcha, then login) and keeps the token where the app reads it. */
    static void logIn(BackendServer server, String mobile) throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        String code = server.store().captcha(mobile);
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + code + "\",\"type\":2}")
                .getAsJsonObject("data");
        SPUtils.put(null, SPUtils.ACCESS_TOKEN, user.get("access_token").getAsString());
        SPUtils.put(null, SPUtils.USER_ID, user.get("user_id").getAsString());
    }

    /** Runs the main looper for the given seconds, letting the backend's replies in as they come. */
    static void idle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
