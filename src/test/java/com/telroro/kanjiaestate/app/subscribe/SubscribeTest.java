package com.telroro.kanjiaestate.app.subscribe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The price-change notice on a project's page (SubDiscountUtils): subscribing stores it, cancelling after the confirmation removes it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    private static final String MOBILE = "13800004444";
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subscribesToPriceChangesAndCancels() throws Exception {
        post("v4/user/captcha", "{\"mobile\":\"" + MOBILE + "\"}");
        JsonObject user = post("v1/user/login", "{\"mobile\":\"" + MOBILE + "\",\"captcha\":\""
                + server.store().captcha(MOBILE) + "\",\"type\":2}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));
        String owner = user.get("user_id").getAsString();

        openProject().findViewById(R.id.ll_estate_price_trends).performClick();
        idle();
        List<JsonObject> subs = server.store().where("subscriptions", "owner", owner);
        assertEquals(1, subs.size());
        assertEquals("1001", subs.get(0).get("project_id").getAsString());
        assertEquals("1", subs.get(0).get("sub_type").getAsString());

        HouseDetailsPageActivity again = openProject();
        TextView price = again.findViewById(R.id.tv_estate_price_trends);
        assertEquals(again.getString(R.string.cancel_price_tip), price.getText().toString());
        again.findViewById(R.id.ll_estate_price_trends).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idle();
        assertEquals(0, server.store().where("subscriptions", "owner", owner).size());
    }

    private HouseDetailsPageActivity openProject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private JsonObject post(String path, String json) throws Exception {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
