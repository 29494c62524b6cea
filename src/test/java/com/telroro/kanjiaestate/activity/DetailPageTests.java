package com.telroro.kanjiaestate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;

import java.time.Duration;
import java.util.List;

/** What the detail-page (A) tests share: logging a user in at the backend, and the main looper run while replies come. */
public final class DetailPageTests {
    private DetailPageTests() {
    }

    /** Logs a user in at the backend (captcha, then login) and saves the user as the app does; returns the user id. */
    public static String logIn(BackendServer server, String mobile) throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"captcha\":\""
                + server.store().captcha(mobile) + "\",\"type\":2}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));
        return user.get("user_id").getAsString();
    }

    /** Runs the main looper for the given seconds, letting the backend's replies in as they come. */
    public static void idle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first fragment of the type among these and, depth first, their children. */
    public static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
