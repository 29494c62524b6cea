package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A project's evaluation (HouseActivity entrance 6) shows its points and other projects of its district, and a tap likes it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseMeasureTest {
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
    public void evaluationShowsPointsRecommendsAndLikes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 6).putExtra("project", "1001").putExtra("district_id", "21");
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.rv_measure_recommend);
        idleUntil(() -> shown(activity, list).contains("|朝阳公园壹号|"));
        String shown = shown(activity, list);
        assertTrue(shown, shown.contains("|望京云著|") && shown.contains("|均价68000元/㎡，总价605-972万/套|") && shown.contains("|朝阳公园壹号|") && !shown.contains("海淀"));

        TextView love = activity.findViewById(R.id.tv_detail_love);
        assertEquals("0人喜欢", love.getText().toString());
        love.performClick();
        idleUntil(() -> love.getText().toString().equals("1人喜欢"));
        assertEquals("1人喜欢", love.getText().toString());
        assertEquals(1, server.store().list("likes").size());
    }

    private static String shown(HouseActivity activity, View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append('|').append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** Runs the main looper (the backend's replies come in on it) until done holds, at most about 30 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
