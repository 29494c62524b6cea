package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.RegisterActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Registering with phone, the SMS code the server sent and a password. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RegisterTest {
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
    public void aShortPasswordOrAWrongCodeIsRefusedAndTheSentCodeRegisters() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_register_phone)).setText(MOBILE);
        activity.findViewById(R.id.tv_register_get_code).performClick();
        idle();
        String sent = server.store().captcha(MOBILE);
        EditText code = activity.findViewById(R.id.et_register_sms_code);
        EditText password = activity.findViewById(R.id.et_register_password);

        code.setText(sent);
        password.setText("12345");
        activity.findViewById(R.id.bt_now_register).performClick();
        idle();
        assertEquals(activity.getString(R.string.pst_min_length), password.getError().toString());

        code.setText(sent.equals("1234") ? "4321" : "1234");
        password.setText("secret1");
        activity.findViewById(R.id.bt_now_register).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertNull(server.store().find("users", "mobile", MOBILE));

        code.setText(sent);
        activity.findViewById(R.id.bt_now_register).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("secret1", server.store().find("users", "mobile", MOBILE).get("password").getAsString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
