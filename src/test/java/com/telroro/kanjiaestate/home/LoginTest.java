package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in with phone and SMS code on the login page HomeActivity opens (entrance 1), as LoginManager does. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "13800002222";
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
    public void aWrongCodeIsRefusedAndTheSentCodeLogsIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 1);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(MOBILE);
        activity.findViewById(R.id.tv_login_send_code).performClick();
        idleUntil(() -> server.store().captcha(MOBILE) != null);
        String sent = server.store().captcha(MOBILE);
        EditText code = activity.findViewById(R.id.et_login_code);

        code.setText(sent.equals("1234") ? "4321" : "1234");
        activity.findViewById(R.id.bt_login).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("", SPUtils.get(activity, SPUtils.USER_MOBILE, ""));

        code.setText(sent);
        activity.findViewById(R.id.bt_login).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(MOBILE, SPUtils.get(activity, SPUtils.USER_MOBILE, ""));
        assertEquals(1, server.store().where("users", "mobile", MOBILE).size());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper while the backend answers, until done holds (at most 30 s). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
