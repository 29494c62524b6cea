package com.telroro.kanjiaestate.app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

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

/** "Book a viewing" on a project's detail page (DiscountUtils.setDiscount): the lead reaches /v1/user/discount. */
@RunWith(RobolectricTestRunner.class)
public class LeadCaptureTest {
    private static final String MOBILE = "13800003333";
    private BackendServer server;
    private HouseDetailsPageActivity activity;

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
    public void loggedOutAsksPhoneAndCodeThenSendsTheDiscount() throws Exception {
        FragmentManager fm = clickBookAViewing();
        View phoneDialog = ((DialogFragment) fm.findFragmentByTag("entry_phone_num")).getView();
        ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(MOBILE);
        phoneDialog.findViewById(R.id.bt_confirm).performClick();
        idle();
        View codeDialog = ((DialogFragment) fm.findFragmentByTag("verification_code")).getView();
        ((EditText) codeDialog.findViewById(R.id.et_phone)).setText(server.store().captcha(MOBILE));
        codeDialog.findViewById(R.id.bt_confirm).performClick();
        idle();

        JsonObject user = server.store().find("users", "mobile", MOBILE);
        assertOneOrderBy(user.get("user_id").getAsString());
        assertNotNull(fm.findFragmentByTag("entry_commit_success"));
    }

    @Test
    public void loggedInSendsTheDiscountAtOnce() throws Exception {
        post("v4/user/captcha", "{\"mobile\":\"" + MOBILE + "\"}");
        JsonObject user = post("v1/user/login", "{\"mobile\":\"" + MOBILE + "\",\"captcha\":\""
                + server.store().captcha(MOBILE) + "\",\"type\":2}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));

        FragmentManager fm = clickBookAViewing();
        assertNull(fm.findFragmentByTag("entry_phone_num"));
        assertOneOrderBy(user.get("user_id").getAsString());
    }

    private FragmentManager clickBookAViewing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle();
        activity.findViewById(R.id.tv_discount).performClick();
        idle();
        return activity.getSupportFragmentManager();
    }

    private void assertOneOrderBy(String userId) {
        List<JsonObject> orders = server.store().where("services", "path", "v1/user/discount");
        assertEquals(1, orders.size());
        assertEquals("1001", orders.get(0).get("project_id").getAsString());
        assertEquals(userId, orders.get(0).get("owner").getAsString());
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
