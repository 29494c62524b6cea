package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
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
 * With house_list_scheme B, MainActivity's house tab is the B list: the city's projects, sort, price (and its
 * reset) and quick filters, another city, paging; its search entry (suggestions as typed, Enter) lists a keyword's projects.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseListBTest {
    private BackendServer server;
    private MainActivity activity;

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

    private RecyclerView openHouseTab() throws Exception {
        SharedFlowTests.useVariant(server, "house_list_scheme", "B");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.mCurrIndex == 0);
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        return activity.findViewById(R.id.rv_house_list);
    }

    @Test
    public void sortAndFiltersShapeTheListAndAnotherCityListsItsOwn() throws Exception {
        RecyclerView list = openHouseTab();
        idleUntil(() -> names(list).size() == 5);
        assertEquals("[望京云著, 海淀学府里, 通州运河湾, 朝阳公园壹号, 西二旗青年汇]", names(list).toString());

        ViewGroup menu = activity.findViewById(R.id.menu_filter);
        activity.findViewById(R.id.tv_sort).performClick();
        ((View) shown(menu, "单价从低到高").getParent()).performClick();
        idleUntil(() -> names(list).get(0).equals("通州运河湾"));
        assertEquals("[通州运河湾, 西二旗青年汇, 望京云著, 海淀学府里, 朝阳公园壹号]", names(list).toString());
        assertEquals("单价从低到高", text(activity, R.id.tv_sort));

        // a choice, then 重置: the list and the panel's count follow the cleared filter
        activity.findViewById(R.id.tv_all_filter).performClick();
        shown(menu, "200-500万").performClick();
        idleUntil(() -> names(list).size() == 2);
        shown(menu, "重置").performClick();
        idleUntil(() -> names(list).size() == 5);
        assertEquals("[通州运河湾, 西二旗青年汇, 望京云著, 海淀学府里, 朝阳公园壹号]", names(list).toString());
        assertEquals("全部筛选", text(activity, R.id.tv_all_filter));

        activity.findViewById(R.id.tv_all_filter).performClick();
        shown(menu, "查看5个楼盘");
        shown(menu, "200-500万").performClick();
        shown(menu, "查看2个楼盘").performClick();
        idleUntil(() -> names(list).size() == 2);
        // total prices (万): 通州运河湾 441-720, 西二旗青年汇 244-406; the others start above 500
        assertEquals("[通州运河湾, 西二旗青年汇]", names(list).toString());
        assertEquals("200-500万", text(activity, R.id.tv_all_filter));

        // a quick filter (a feature) narrows it further: of the two only 西二旗青年汇 is 地铁沿线
        ((View) shown(activity.findViewById(R.id.filter), "地铁沿线").getParent()).performClick();
        idleUntil(() -> names(list).size() == 1);
        assertEquals("[西二旗青年汇]", names(list).toString());

        // another city: its projects, the filter dropped
        SPUtils.put(activity, SPUtils.CITY_ID, "3");
        SPUtils.put(activity, SPUtils.KEY_CITY_NAME, "成都");
        EventBus.getDefault().post(new EventBusBean("city_changed"));
        idleUntil(() -> names(list).size() == 3);
        assertEquals("[高新锦云府, 锦江春熙汇, 天府新城]", names(list).toString());
        assertEquals("成都", text(activity, R.id.tv_choose_city));
        assertEquals("全部筛选", text(activity, R.id.tv_all_filter));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        HouseTests.addProjects(server, 6);
        RecyclerView list = openHouseTab();
        idleUntil(() -> names(list).size() == 10);
        HouseTests.pullUp(list);
        idleUntil(() -> names(list).size() == 11);
        assertEquals("回龙观6号", names(list).get(10));
    }

    @Test
    public void theSearchEntryFindsAKeywordsProjects() throws Exception {
        openHouseTab();
        activity.findViewById(R.id.tv_search).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText box = home.findViewById(R.id.et_search_content);
        box.setText("运河");
        shown(home.findViewById(R.id.rv_search_suggest), "通州运河湾");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = house.findViewById(R.id.rv_house_list);
        idleUntil(() -> names(list).size() == 1);
        assertEquals("[通州运河湾]", names(list).toString());
        assertEquals("运河", text(house, R.id.tv_search_bar_content));
    }

    private static List<String> names(RecyclerView list) {
        return HouseTests.texts(list, R.id.tv_building_name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view under group that shows text, once there is one. */
    private static View shown(ViewGroup group, String text) throws InterruptedException {
        idleUntil(() -> HouseTests.find(group, text) != null);
        assertNotNull(text, HouseTests.find(group, text));
        return HouseTests.find(group, text);
    }
}
