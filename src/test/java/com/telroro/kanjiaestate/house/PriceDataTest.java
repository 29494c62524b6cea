package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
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

/** The city's price page (HouseActivity entrance 5) lists the districts' averages; a district opens its own page (entrance 4). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PriceDataTest {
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
    public void cityPricesLeadToADistrictsPrices() throws Exception {
        HouseActivity city = open(new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class).putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 5), R.id.tv_num_price_content);
        assertEquals("75600元/㎡", ((TextView) city.findViewById(R.id.tv_num_price_content)).getText().toString());
        assertEquals("5", ((TextView) city.findViewById(R.id.tv_num_sets_content)).getText().toString());
        RecyclerView districts = city.findViewById(R.id.rv_area_trend);
        districts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        districts.layout(0, 0, 1080, 20000);
        assertEquals(3, districts.getChildCount());
        assertEquals("朝阳", ((TextView) districts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        districts.getChildAt(0).performClick();
        Intent next = shadowOf(city).getNextStartedActivity();
        assertEquals("21", next.getStringExtra("district_id"));
        HouseActivity area = open(next, R.id.tv_price);
        assertEquals("91500元/㎡", ((TextView) area.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(((TextView) area.findViewById(R.id.tv_comment_content)).getText().toString().startsWith("朝阳在售2个楼盘"));
    }

    /** Starts the page and runs the main looper until its average price shows, at most about 30 s. */
    private static HouseActivity open(Intent intent, int price) throws InterruptedException {
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        for (int i = 0; i < 1500 && ((TextView) activity.findViewById(price)).getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }
}
