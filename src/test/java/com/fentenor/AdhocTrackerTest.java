package com.fentenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.utils.ABTestHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdhocTrackerTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        setTraffic("project_details", 0, 100, 0);
        setTraffic("help_find_room_code", 0, 100);
        server.store().remove("experiments", server.store().find("experiments", "flag", "login_mode"));
        AdhocTracker.init(RuntimeEnvironment.getApplication(), "test-key", Constants.host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The share in percent of the clients that get each variant of the experiment, in the server's data. */
    private void setTraffic(String flag, int... percents) {
        JsonArray traffic = new JsonArray();
        for (int percent : percents) {
            traffic.add(percent);
        }
        server.store().find("experiments", "flag", flag).add("traffic", traffic);
    }

    private void fetchFlags() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AdhocTracker.asyncGetFlag(5000, flags -> latch.countDown());
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void flagsAreFetchedCachedAndReadBackWithDefaults() throws Exception {
        fetchFlags();
        assertEquals("B", ABTestHelper.getProjectDetails("p_project_details"));
        assertFalse(ABTestHelper.hasHelpFindRoomCode("p_seek_house"));
        // No experiment for the login style: the default variant.
        assertEquals("A", ABTestHelper.getLoginStyle("p_user_login"));

        // The next start reads the cached flags before any fetch.
        ExperimentManager.getInstance().reset();
        assertEquals("A", ABTestHelper.getProjectDetails("p_project_details"));
        ExperimentManager.getInstance().loadCache();
        assertEquals("B", ABTestHelper.getProjectDetails("p_project_details"));

        // A flag changed on the server reaches the app with the next fetch.
        setTraffic("project_details", 0, 0, 100);
        fetchFlags();
        assertEquals("C", ABTestHelper.getProjectDetails("p_project_details"));
    }

    /** Time spent away from the app, back on the same page, is not added to the time in the app. */
    @Test
    public void timeAwayFromTheAppIsNotCountedAsTimeInIt() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause().stop();
        float before = SharedPrefsStore.getFloat("stat_duration");
        Thread.sleep(1500);
        page.restart().resume().pause().stop();
        assertTrue(SharedPrefsStore.getFloat("stat_duration") - before < 1f);
    }

    @Test
    public void clickOnTrackedViewSendsTheEventAndTheViewChangeApplies() throws Exception {
        fetchFlags();
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        Button buy = new Button(RuntimeEnvironment.getApplication());
        final int[] appClicks = {0};
        buy.setOnClickListener(v -> appClicks[0]++);
        root.addView(title);
        root.addView(buy);

        JSONArray pathToButton = new JSONArray().put(new JSONObject().put("index", 1));
        ItemData event = new ItemData(new JSONObject().put("paths", pathToButton).put("event_id", "click_buy"));
        RowData change = new RowData(new JSONObject()
                .put("paths", new JSONArray().put(new JSONObject().put("index", 0)))
                .put("properties", new JSONArray().put(new JSONObject().put("name", "text").put("value", "立即抢购"))));

        RenderExecutor executor = new RenderExecutor(new ViewEventDispatcher());
        executor.renderViewChanges("page", root, Collections.singletonList(change));
        executor.trackEvents("page", root, Collections.singletonList(event));
        assertEquals("立即抢购", title.getText().toString());

        buy.performClick();
        assertEquals("the app's own listener still runs", 1, appClicks[0]);
        JsonArray events = server.store().list("adhoc_events");
        for (int i = 0; i < 100 && events.size() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, events.size());
        JsonObject sent = events.get(0).getAsJsonObject();
        assertEquals("click_buy", sent.get("event").getAsString());
        assertEquals(AdhocTracker.getClientId(), sent.get("client_id").getAsString());
        assertEquals("B", sent.getAsJsonObject("flags").get("project_details").getAsString());
    }
}
