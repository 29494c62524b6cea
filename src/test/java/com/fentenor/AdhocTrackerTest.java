package com.fentenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.utils.ABTestHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdhocTrackerTest {

    @Rule
    public AdhocServerRule server = new AdhocServerRule();

    @Before
    public void setUp() throws Exception {
        server.flags.put("project_details", "B").put("help_find_room_code", "B");
        AdhocTracker.init(RuntimeEnvironment.getApplication(), "test-key", server.url());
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
        // No flag for the login experiment: the default variant.
        assertEquals("A", ABTestHelper.getLoginStyle("p_user_login"));

        // The next start reads the cached flags before any fetch.
        ExperimentManager.getInstance().reset();
        assertEquals("A", ABTestHelper.getProjectDetails("p_project_details"));
        ExperimentManager.getInstance().loadCache();
        assertEquals("B", ABTestHelper.getProjectDetails("p_project_details"));

        // A flag changed on the server reaches the app with the next fetch.
        server.flags.put("project_details", "C");
        fetchFlags();
        assertEquals("C", ABTestHelper.getProjectDetails("p_project_details"));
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
        for (int i = 0; i < 100 && server.events.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, server.events.size());
        JSONObject sent = server.events.get(0);
        assertEquals("click_buy", sent.getString("event"));
        assertEquals(AdhocTracker.getClientId(), sent.getString("client_id"));
        assertEquals("B", sent.getJSONObject("flags").getString("project_details"));
    }
}
