package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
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

/** The map shows the city's projects; a filter chip narrows them; a marker's card opens its project. */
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
    public void aChipNarrowsTheMapAndAMarkersCardOpensItsProject() throws Exception {
        MapFindHouseActivity activity = Robolectric.buildActivity(MapFindHouseActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.text_toast);
        RecyclerView chips = activity.findViewById(R.id.recycler_view_filter);
        idleUntil(() -> "共找到5个楼盘".equals(count.getText().toString()) && chip(chips, "1居") != null);
        assertEquals("共找到5个楼盘", count.getText().toString());

        chip(chips, "1居").performClick();
        idleUntil(() -> "共找到1个楼盘".equals(count.getText().toString()));
        assertEquals("共找到1个楼盘", count.getText().toString());

        ((MapView) activity.findViewById(R.id.mv_map)).performClick();
        ViewPager cards = activity.findViewById(R.id.vp_house_image);
        assertEquals(View.VISIBLE, cards.getVisibility());
        idleUntil(() -> cards.getChildCount() > 0);
        TextView card = (TextView) cards.getChildAt(0);
        assertEquals("西二旗青年汇  58000元/㎡", card.getText().toString());
        card.performClick();
        assertEquals("1005", shadowOf(activity).getNextStartedActivity().getStringExtra("project"));
    }

    /** Of two total-price chips ticked, untick the first: the second still filters. */
    @Test
    public void untickingOneTotalPriceKeepsTheOtherTicked() throws Exception {
        MapFindHouseActivity activity = Robolectric.buildActivity(MapFindHouseActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.text_toast);
        RecyclerView chips = activity.findViewById(R.id.recycler_view_filter);
        idleUntil(() -> "共找到5个楼盘".equals(count.getText().toString()) && chip(chips, "500万以上") != null);
        chip(chips, "0-100万").performClick();
        idleUntil(() -> !"共找到5个楼盘".equals(count.getText().toString()));
        String first = count.getText().toString();
        chip(chips, "500万以上").performClick();
        idleUntil(() -> !first.equals(count.getText().toString()));
        String second = count.getText().toString();
        chip(chips, "0-100万").performClick();
        idleUntil(() -> !second.equals(count.getText().toString()));
        assertEquals(second, count.getText().toString());
    }

    private static View chip(RecyclerView chips, String name) {
        chips.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        chips.layout(0, 0, 20000, 200);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView text = chips.getChildAt(i).findViewById(R.id.btn_filter_type);
            if (name.equals(text.getText().toString())) return chips.getChildAt(i);
        }
        return null;
    }
}
