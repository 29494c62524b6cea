package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J22/A28: the house tab's map shows the city's projects; each filter chip narrows them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MapFindHouseTest {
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
    public void chipsNarrowTheProjectsOnTheMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_lookhouse).performClick();
        idleUntil(() -> main.findViewById(R.id.tv_map_find_house) != null);
        main.findViewById(R.id.tv_map_find_house).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MapFindHouseActivity.class.getName(), started.getComponent().getClassName());

        MapFindHouseActivity map = Robolectric.buildActivity(MapFindHouseActivity.class, started).setup().get();
        TextView count = map.findViewById(R.id.text_toast);
        RecyclerView chips = map.findViewById(R.id.recycler_view_filter);
        idleUntil(() -> "共找到5个楼盘".equals(count.getText().toString()) && chip(chips, "3居") != null);
        assertEquals("共找到5个楼盘", count.getText().toString());

        chip(chips, "3居").performClick();
        idleUntil(() -> "共找到3个楼盘".equals(count.getText().toString()));
        assertEquals("共找到3个楼盘", count.getText().toString());
        chip(chips, "在售").performClick();
        idleUntil(() -> "共找到2个楼盘".equals(count.getText().toString()));
        assertEquals("共找到2个楼盘", count.getText().toString());
    }

    /** The chip (its whole row, which takes the tap) showing text, once laid out. */
    private static View chip(RecyclerView chips, String text) {
        chips.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        chips.layout(0, 0, 20000, 200);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView name = chips.getChildAt(i).findViewById(R.id.btn_filter_type);
            if (name != null && text.equals(name.getText().toString())) return chips.getChildAt(i);
        }
        return null;
    }
}
