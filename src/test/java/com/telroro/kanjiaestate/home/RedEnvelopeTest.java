package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.RedEnvelopeActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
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

/** The red-envelope page counts down, then opens the address of the app config the home page loaded. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RedEnvelopeTest {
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
    public void countsDownThenOpensTheConfiguredAddress() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedEnvelopeActivity.class)
                .putExtra("bundle_entrance", 1);
        RedEnvelopeActivity activity = Robolectric.buildActivity(RedEnvelopeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("project"));
        assertTrue(activity.isFinishing());
    }
}
