package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The JD-card page: logging in with phone and SMS code claims the card (a service order), then the page closes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class JingDongCardTest {
    private static final String MOBILE = "13800005555";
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
    public void loggingInWithTheSentCodeClaimsTheCard() throws Exception {
        LoginJingDongActivity activity = Robolectric.buildActivity(LoginJingDongActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_identity_phone)).setText(MOBILE);
        activity.findViewById(R.id.tv_identity_code).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.et_identity_input_code)).setText(server.store().captcha(MOBILE));
        activity.findViewById(R.id.bt_card).performClick();
        idle();
        String userId = server.store().find("users", "mobile", MOBILE).get("user_id").getAsString();
        assertEquals(userId, SPUtils.get(activity, SPUtils.USER_ID, ""));
        List<JsonObject> orders = server.store().where("services", "owner", userId);
        assertEquals(1, orders.size());
        assertEquals("10040", orders.get(0).get("op_type").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
