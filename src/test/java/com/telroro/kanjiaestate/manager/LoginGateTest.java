package com.telroro.kanjiaestate.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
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
import org.robolectric.shadows.ShadowActivity;

/** LoginManager.checkLogin behind "write a review" on a project's page: the login page first, then the listener. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {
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
    public void loggedOutOpensTheLoginPageAndGoesOnOnceLoggedIn() throws Exception {
        ShadowActivity project = clickWriteReview();
        Intent login = project.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 0));
        assertEquals("1001", login.getStringExtra(LoginManager.INTENT_KEY_PROJECT_ID));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();
        idle();
        ((EditText) home.findViewById(R.id.et_login_phone)).setText(MOBILE);
        home.findViewById(R.id.tv_login_send_code).performClick();
        idle();
        ((EditText) home.findViewById(R.id.et_login_code)).setText(server.store().captcha(MOBILE));
        home.findViewById(R.id.bt_login).performClick();
        idle();
        assertEquals(UserHouseCommentActivity.class.getName(), project.getNextStartedActivity().getComponent().getClassName());

        ShadowActivity again = clickWriteReview();
        assertEquals(UserHouseCommentActivity.class.getName(), again.getNextStartedActivity().getComponent().getClassName());
    }

    private ShadowActivity clickWriteReview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clearNextStartedActivities();
        activity.findViewById(R.id.rl_user_write_comment_bg).performClick();
        idle();
        return shadow;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
