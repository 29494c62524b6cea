package com.telroro.kanjiaestate.center;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the user-centre tests share: a user logged in at the backend stand-in, the pages opened as their callers open them, the texts on screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class CenterTestSupport {
    BackendServer server;
    Application app;
    String userId;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        String mobile = "13800000001";
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"" + mobile + "\",\"type\":2,\"captcha\":\""
                + server.store().captcha(mobile) + "\"}").getAsJsonObject("data");
        userId = user.get("user_id").getAsString();
        SPUtils.put(app, SPUtils.ACCESS_TOKEN, user.get("access_token").getAsString());
        SPUtils.put(app, SPUtils.USER_ID, userId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A row of the user's own in a list of the backend's store. */
    JsonObject row(String list, String... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("owner", userId);
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return server.store().add(list, "id", o);
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(app, cls) : intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper a while, letting the backend's replies in. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static String texts(View v) {
        if (v == null || v.getVisibility() == View.GONE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 720, v.getMeasuredHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
