package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** MainActivity's house tab lists the city's projects; a filter option narrows what the server sends. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseListTest {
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
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void areaAndRoomFiltersNarrowTheList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_house_list);
        ViewGroup menu = activity.findViewById(R.id.menu_filter);
        idleUntil(() -> names(list).size() == 5 && tab(menu, "区域") != null);
        assertEquals("[望京云著, 海淀学府里, 通州运河湾, 朝阳公园壹号, 西二旗青年汇]", names(list).toString());

        tab(menu, "区域").performClick();
        option(menu, "海淀").performClick();
        idleUntil(() -> names(list).size() == 2);
        assertEquals("[海淀学府里, 西二旗青年汇]", names(list).toString());

        tab(menu, "户型").performClick();
        option(menu, "1居").performClick();
        idleUntil(() -> names(list).size() == 1);
        assertEquals("[西二旗青年汇]", names(list).toString());

        // 更多's many options scroll in half the screen: the list keeps the rest.
        tab(menu, "更多").performClick();
        View refresh = (View) list.getParent();
        refresh.requestLayout();
        SharedFlowTests.idle();
        assertTrue(refresh.getHeight() > 0);
    }

    /** Pulling up past the first ten projects loads the next page under them. */
    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        HouseTests.addProjects(server, 6);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_house_list);
        idleUntil(() -> names(list).size() == 10);
        HouseTests.pullUp(list);
        idleUntil(() -> names(list).size() == 11);
        assertEquals("回龙观6号", names(list).get(10));
    }

    /** A city with no project shows the no-result row with its picture. */
    @Test
    public void anEmptyListShowsTheNoResultPicture() throws Exception {
        server.store().list("projects").forEach(p -> p.getAsJsonObject().addProperty("city_id", "3"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_house_list);
        idleUntil(() -> HouseTests.layout(list).findViewById(R.id.iv_img) != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_img).getVisibility());
    }

    private static List<String> names(RecyclerView list) {
        return HouseTests.texts(list, R.id.tv_house_name);
    }

    private static View tab(ViewGroup menu, String title) {
        return HouseTests.find((ViewGroup) menu.getChildAt(0), title);
    }

    private static View option(ViewGroup menu, String name) {
        return HouseTests.find((ViewGroup) menu.getChildAt(1), name);
    }
}
