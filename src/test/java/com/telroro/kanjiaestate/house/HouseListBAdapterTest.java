package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.house.HouseTests.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdapter;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The B house list (HouseListPageAdapter): a tap on a project of the B house tab opens it; each row of the list's data shows as its item type (cards, ranking, guess-like title). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseListBAdapterTest {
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
    public void aTapOnAProjectOfTheBHouseTabOpensIt() throws Exception {
        SharedFlowTests.useVariant(server, "house_list_scheme", "B");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_house_list);
        SharedFlowTests.idleUntil(() -> layout(list).getChildCount() == 5);
        assertEquals("海淀学府里", text(list.getChildAt(1), R.id.tv_building_name));
        list.getChildAt(1).performClick();
        assertEquals("1002", shadowOf(activity).getNextStartedActivity().getStringExtra("project"));
    }

    @Test
    public void eachRowShowsAsItsTypeAndARankedProjectOpens() throws Exception {
        JsonObject page = SharedFlowTests.post(server, "v1/project/search", "{\"page_source\":1,\"page_size\":2}").getAsJsonObject("data");
        page.getAsJsonArray("list").add(new JsonParser().parse("{\"type\":6,\"billboard\":{\"title\":\"热销榜\","
                + "\"list\":[{\"project_id\":\"1003\",\"rank_num\":1,\"name\":\"通州运河湾\",\"district_name\":\"通州\"}]}}"));
        List<HouseListBEntity.DataList> data = new Gson().fromJson(page, HouseListBEntity.class).getLists();
        List<HouseListBEntity> rows = new ArrayList<>();
        rows.add(new HouseListBEntity(data.get(0).getHouseItemEntity().getStyleType(), data.get(0).getHouseItemEntity(), 0));
        rows.add(new HouseListBEntity(6, data.get(2).getBillboard(), 1, data.get(2).getAlgorithmPosition()));
        rows.add(new HouseListBEntity(11, "ITEM_TYPE_GUESS"));
        rows.add(new HouseListBEntity(3, data.get(1).getHouseItemEntity(), true, 2));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HouseListPageAdapter adapter = adapterOnAList(activity);
        RecyclerView list = adapter.getRecyclerView();
        adapter.setNewData(rows);
        layout(list);

        assertEquals(4, list.getChildCount());
        assertEquals("望京云著", text(list.getChildAt(0), R.id.tv_building_name));
        assertEquals("住宅 | 朝阳 望京", text(list.getChildAt(0), R.id.tv_building_type));
        assertEquals("热销榜", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("1 通州运河湾 通州", ((TextView) ((ViewGroup) list.getChildAt(1).findViewById(R.id.ll_items)).getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.house_list_guess_like), text(list.getChildAt(2), R.id.layout_guess_like));
        assertEquals("海淀学府里", text(list.getChildAt(3), R.id.tv_building_name));

        ((ViewGroup) list.getChildAt(1).findViewById(R.id.ll_items)).getChildAt(0).performClick();
        assertEquals("1003", shadowOf(activity).getNextStartedActivity().getStringExtra("project"));
    }

    @Test
    public void theFirstCardOffersItsConsultantWhenItAttaches() throws Exception {
        JsonObject page = SharedFlowTests.post(server, "v1/project/search", "{\"page_source\":1,\"page_size\":2}").getAsJsonObject("data");
        List<HouseListBEntity> rows = new ArrayList<>();
        for (HouseListBEntity.DataList d : new Gson().fromJson(page, HouseListBEntity.class).getLists()) {
            rows.add(new HouseListBEntity(d.getHouseItemEntity().getStyleType(), d.getHouseItemEntity(), rows.size()));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HouseListPageAdapter adapter = adapterOnAList(activity);
        RecyclerView list = adapter.getRecyclerView();
        // the list's first card (real position 0) carries a consultant's leave-phone window
        adapter.setPopupEntity(new Gson().fromJson("{\"popup_position\":[0],\"popup_list\":{\"0\":{\"win_type\":1,\"pop_type\":2,"
                + "\"servant_pop_info\":{\"servant\":{\"servant_name\":\"张伟\"}}}}}", HouseListBEntity.PopupEntity.class));
        adapter.setNewData(rows);
        layout(list);
        SharedFlowTests.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("entry_phone_num") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("entry_phone_num"));
    }

    /** The list page's adapter, bound to a list that fills the activity. */
    private static HouseListPageAdapter adapterOnAList(FragmentActivity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        HouseListPageAdapter adapter = new HouseListPageAdapter(activity, activity.getSupportFragmentManager());
        adapter.bindToRecyclerView(list);
        adapter.setPageId("p_project_list");
        return adapter;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
