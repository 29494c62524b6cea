package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Picking a city from the home page's city button: the city is kept and the home page shows it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PickCityTest {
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
    public void thePickedCityIsKeptAndTheHomePageFollowsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_location_left)).getText().toString());
        main.findViewById(R.id.cl_location_left).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());

        HomeActivity picker = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        ViewGroup cities = picker.findViewById(R.id.ll_city_list);
        assertEquals(server.store().list("cities").size(), cities.getChildCount());
        TextView chongqing = null;
        for (int i = 0; i < cities.getChildCount(); i++) {
            TextView city = (TextView) cities.getChildAt(i);
            if (city.getText().toString().equals("重庆")) chongqing = city;
        }
        chongqing.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("20000050", SPUtils.get(picker, SPUtils.CITY_ID, ""));
        idle();
        assertEquals("重庆", ((TextView) main.findViewById(R.id.tv_location_left)).getText().toString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
