package com.telroro.kanjiaestate.home.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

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

/**
 * The launcher: the guide on the first launch only, then the cached splash ad with its countdown
 * and skip, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeActivityTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void guideOnTheFirstLaunchOnly() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(first.findViewById(R.id.viewpager));
        TextView skip = first.findViewById(R.id.tv_skip);
        assertTrue("跳过".equals(skip.getText().toString()) && skip.getHeight() > 0);
        first.findViewById(R.id.tv_skip).performClick();
        assertStarted(MainActivity.class, shadowOf(first).getNextStartedActivity());
        assertFalse((Boolean) SPUtils.get(app, SPUtils.IS_FIRST, true));

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(second.findViewById(R.id.viewpager));
        assertStarted(MainActivity.class, shadowOf(second).getNextStartedActivity());
        assertTrue(second.isFinishing());
    }

    @Test
    public void splashCountsDownThenOpensMain() {
        cacheSplash();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView countDown = activity.findViewById(R.id.tv_count_down);
        assertEquals("跳过 3", countDown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashSkipOpensMainAtOnce() {
        cacheSplash();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tv_count_down).performClick();
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A cached splash without an entry: a tap on the ad area opens nothing and does not crash. */
    @Test
    public void aTapOnAnEmptySplashOpensNothing() {
        SPUtils.put(app, SPUtils.IS_FIRST, false);
        SPUtils.put(app, SPUtils.SPLASH_BEAN, "{\"list\":[]}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.iv_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The home tab of a city with no splash ad drops the one cached before: the next start goes straight on. */
    @Test
    public void aCityWithNoSplashAdStartsStraightOnToMain() throws Exception {
        cacheSplash();
        for (JsonObject banner : server.store().where("banners", "city_id", "3")) server.store().remove("banners", banner);
        SPUtils.put(app, SPUtils.CITY_ID, "3");
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedFlowTests.idleUntil(() -> "".equals(SPUtils.get(app, SPUtils.SPLASH_BEAN, "")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    private void cacheSplash() {
        SPUtils.put(app, SPUtils.IS_FIRST, false);
        SPUtils.put(app, SPUtils.SPLASH_BEAN, "{\"list\":[{\"img_url\":\"\",\"scheme_url\":\"\"}]}");
    }

    private static void assertStarted(Class<?> expected, Intent intent) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}
