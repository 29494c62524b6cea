package com.fentenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A visual experiment from the A/B server renames a tab of the main page and tracks it: a tap on it
 * sends the experiment event, and the app's own analytics event goes to Sensors Analytics with its properties.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TrackedClickTest {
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
    public void aVisualExperimentRenamesATabAndATapOnItSendsTheExperimentAndAnalyticsEvents() throws Exception {
        RuntimeEnvironment.getApplication();
        Map<String, JSONObject> analytics = new ConcurrentHashMap<>();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            analytics.put(event, properties);
            return true;
        });
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        List<Integer> path = pathFromDecor(first.get().findViewById(R.id.ll_tab_lookhouse));
        List<Integer> labelPath = pathFromDecor(first.get().findViewById(R.id.tv_tab_lookhouse));
        first.pause().stop().destroy();

        // The experiment server puts every client in the variant that renames the houses tab and tracks it.
        server.store().add("experiments", "id", new JsonParser().parse("{\"flag\":\"tab_track\",\"variants\":[\"A\",\"B\"],"
                + "\"traffic\":[0,100],\"visual\":[{},{\"" + MainActivity.class.getName()
                + "\":{\"events\":[{\"event_id\":\"click_tab_houses\",\"paths\":" + path + "}],"
                + "\"changes\":[{\"paths\":" + labelPath + ",\"properties\":[{\"name\":\"text\",\"value\":\"买房\"}]}]}}]}")
                .getAsJsonObject());
        // The SDK's next fetch, then the visual experiment it brought taken in (the SDK's tasks run in order).
        CountDownLatch fetched = new CountDownLatch(1);
        AdhocTracker.asyncGetFlag(10000, flags -> TaskExecutor.getInstance().execute(fetched::countDown));
        assertTrue(fetched.await(20, TimeUnit.SECONDS));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView label = main.findViewById(R.id.tv_tab_lookhouse);
        assertEquals("买房", label.getText().toString());
        label.setText(R.string.houses);
        assertEquals("the experiment's text stays", "买房", label.getText().toString());
        analytics.clear();
        main.findViewById(R.id.ll_tab_lookhouse).performClick();
        for (int i = 0; i < 100 && (server.store().list("adhoc_events").size() == 0
                || !analytics.containsKey("e_click_bottom_navigation")); i++) {
            idle();
        }

        assertEquals("the app's own listener still runs", 1, ((ViewPager) main.findViewById(R.id.vp_home_content)).getCurrentItem());
        JsonArray events = server.store().list("adhoc_events");
        assertEquals(1, events.size());
        JsonObject event = events.get(0).getAsJsonObject();
        assertEquals("click_tab_houses", event.get("event").getAsString());
        assertEquals("B", event.getAsJsonObject("flags").get("tab_track").getAsString());

        JSONObject sent = analytics.get("e_click_bottom_navigation");
        assertEquals("p_home", sent.getString("fromPage"));
        assertEquals("p_project_list", sent.getString("toPage"));
        assertEquals("1", sent.getString("fromItemIndex"));
        assertEquals("registered by StatisticInit for every event", "101006", sent.getString("product_id"));
    }

    /** The child indexes from the window's root down to the view, as visual experiments name a view. */
    private static List<Integer> pathFromDecor(View view) {
        List<Integer> path = new ArrayList<>();
        for (; view.getParent() instanceof ViewGroup; view = (View) view.getParent()) {
            path.add(0, ((ViewGroup) view.getParent()).indexOfChild(view));
        }
        return path;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
