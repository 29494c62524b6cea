package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J25: "help me find a house" (HouseActivity entrance 1): pick a layout, log in by SMS code, submit the need. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SeekHouseTest {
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
    public void submitsTheNeedAfterSmsLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 1);
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        idle(2);
        ((View) find(activity.findViewById(R.id.tfl_room_type), "3居").getParent()).performClick();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000025");
        activity.findViewById(R.id.tv_count_down).performClick();
        idle(1);
        ((EditText) activity.findViewById(R.id.et_captcha)).setText(server.store().captcha("13800000025"));
        activity.findViewById(R.id.btn_confirm).performClick();
        idle(2);

        assertEquals(1, server.store().list("services").size());
        JsonObject need = server.store().list("services").get(0).getAsJsonObject();
        assertEquals("900083", need.get("op_type").getAsString());
        assertTrue(need.toString(), need.getAsJsonObject("require").get("summary").getAsString().equals("3"));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
