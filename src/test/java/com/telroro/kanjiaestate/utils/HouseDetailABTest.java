package com.telroro.kanjiaestate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fentenor.adhocsdk.AdhocTracker;
import com.google.gson.JsonArray;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
 * The project_details experiment picks the detail page FragmentUtils.houseDetail opens: the app
 * starts the A/B SDK (ABTestInit), MainActivity reads the flag, and the detail page follows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseDetailABTest {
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
    public void theProjectDetailsFlagPicksTheDetailPage() throws Exception {
        // No experiment for the detail page: the default page (A).
        server.store().remove("experiments", server.store().find("experiments", "flag", "project_details"));
        RuntimeEnvironment.getApplication();
        waitForFlags();
        Intent page = openDetail();
        assertEquals(HouseDetailsPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("12", page.getStringExtra("project"));

        // Every client is put in B: the next fetch brings it, and the next main page opens B.
        server.store().add("experiments", "id", new com.google.gson.JsonParser().parse(
                "{\"flag\":\"project_details\",\"variants\":[\"A\",\"B\",\"C\"],\"traffic\":[0,100,0]}").getAsJsonObject());
        waitForFlags();
        page = openDetail();
        assertEquals(HouseDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("12", page.getStringExtra("project"));
        assertEquals(1, page.getIntExtra("bundle_housedetail_entrance", 0));
    }

    /** The SDK's next fetch of the flags, done. */
    private static void waitForFlags() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AdhocTracker.asyncGetFlag(10000, flags -> latch.countDown());
        assertTrue(latch.await(20, TimeUnit.SECONDS));
    }

    private static Intent openDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FragmentUtils.houseDetail(main, "12");
        return shadowOf(main).getNextStartedActivity();
    }
}
