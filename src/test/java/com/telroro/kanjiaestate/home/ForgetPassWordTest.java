package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ForgetPassWordActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Resetting the password with the SMS code the server sent; a wrong code changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordTest {
    private static final String MOBILE = "13800001111";
    private BackendServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        user = new JsonObject();
        user.addProperty("mobile", MOBILE);
        user.addProperty("password", "old123");
        user.addProperty("nickname", "用户1111");
        server.store().add("users", "user_id", user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentCodeSetsTheNewPassword() throws Exception {
        ForgetPassWordActivity activity = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone_forget_psd);
        EditText code = activity.findViewById(R.id.et_enter_code_forget_psd);
        EditText password = activity.findViewById(R.id.et_enter_new_psd_forget_psd);
        phone.setText(MOBILE);
        activity.findViewById(R.id.tv_code_forget_pad).performClick();
        idle();
        String sent = server.store().captcha(MOBILE);
        assertEquals(4, sent.length());

        code.setText(sent.equals("1234") ? "4321" : "1234");
        password.setText("new456");
        activity.findViewById(R.id.bt_commit_forget_psd).performClick();
        idle();
        assertEquals("old123", user.get("password").getAsString());
        assertTrue(!activity.isFinishing());

        code.setText(sent);
        password.setText("  ab1  "); // long enough only with the spaces
        activity.findViewById(R.id.bt_commit_forget_psd).performClick();
        idle();
        assertEquals("old123", user.get("password").getAsString());

        password.setText("new456");
        activity.findViewById(R.id.bt_commit_forget_psd).performClick();
        idle();
        assertEquals("new456", user.get("password").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
