package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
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

/** The user centre tab (MyCenterFragment) for a guest and for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyCenterTest {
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
    public void aGuestIsOfferedLoginAndSeesNoCounts() throws Exception {
        MainActivity activity = openMyTab();
        assertEquals("登录/注册", text(activity, R.id.tv_fragment_my_login_register));
        assertEquals("0", text(activity, R.id.tv_my_equity_num));
        Intent login = shadowOf(activity).getNextStartedActivity();
        while (login != null && !HomeActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(1, login.getIntExtra(HomeActivity.BUNDLE_HOME_ENTRANCE, 0));
    }

    @Test
    public void aUserSeesTheirNameCollectionCountAndGrid() throws Exception {
        SharedFlowTests.post(server, "v4/user/captcha", "{\"mobile\":\"13800003333\"}");
        JsonObject user = SharedFlowTests.post(server, "v1/user/login", "{\"mobile\":\"13800003333\",\"type\":2,\"captcha\":\""
                + server.store().captcha("13800003333") + "\"}").getAsJsonObject("data");
        LoginManager.saveUser(new Gson().fromJson(user, LoginRes.class));
        for (String project : new String[]{"1001", "1002"}) {
            JsonObject row = new JsonObject();
            row.addProperty("owner", user.get("user_id").getAsString());
            row.addProperty("project_id", project);
            server.store().add("favorites", "id", row);
        }
        MainActivity activity = openMyTab();
        assertEquals("用户3333", text(activity, R.id.tv_fragment_my_login_register));
        assertEquals("编辑个人资料", text(activity, R.id.tv_fragment_my_v));
        assertEquals("2", text(activity, R.id.tv_my_equity_num));

        // The grid's 我的行程 opens the trips.
        RecyclerView grid = activity.findViewById(R.id.rv_user_gongge);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, 2000);
        View trips = grid.getChildAt(1);
        assertEquals("我的行程", ((TextView) trips.findViewById(R.id.tv_grid_title)).getText().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        trips.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CenterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(CenterActivity.ENTRANCE_TRIP_LIST, opened.getIntExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, 0));

        // 我的浏览's row holds its word and has room, and a tap on it opens the browse history.
        View browse = activity.findViewById(R.id.ll_my_browse_bg);
        assertEquals("我的浏览", text(activity, R.id.tv_my_browse));
        assertTrue(browse.getHeight() > 0 && activity.findViewById(R.id.tv_my_browse).getParent() == browse);
        browse.performClick();
        assertEquals(BrowseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The row that opens the 免打扰 page says so.
        ViewGroup disturb = activity.findViewById(R.id.ll_user_feedback_bg);
        assertEquals("免打扰", ((TextView) disturb.getChildAt(0)).getText().toString());
        idle();
        disturb.performClick();
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, 0));
    }

    private MainActivity openMyTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.ll_tab_my).performClick();
        idle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
