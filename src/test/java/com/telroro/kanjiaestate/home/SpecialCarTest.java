package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/** Booking a free car to see houses: a sex and a day, then the order is stored for the user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SpecialCarTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBookingIsStoredWithTheChosenSex() throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"13800006666\"}");
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"13800006666\",\"type\":2,\"captcha\":\""
                + server.store().captcha("13800006666") + "\"}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));
        SpecialCarSeeHouseActivity activity = Robolectric.buildActivity(SpecialCarSeeHouseActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.ck_woman).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        findButton(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals(10, ((TextView) activity.findViewById(R.id.tv_data)).getText().length());

        activity.findViewById(R.id.bt_order_confirm).performClick();
        idle();
        List<JsonObject> orders = server.store().where("services", "owner", user.get("user_id").getAsString());
        assertEquals(1, orders.size());
        assertEquals("900088", orders.get(0).get("op_type").getAsString());
        assertEquals(2, orders.get(0).get("sex").getAsInt());
        SpecialCarSeeHouseActivity again = Robolectric.buildActivity(SpecialCarSeeHouseActivity.class).setup().get();
        idle();
        assertEquals("已有 1 人成功预约免费专车", ((TextView) again.findViewById(R.id.tv_order_num)).getText().toString());
    }

    private static Button findButton(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
