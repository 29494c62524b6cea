package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.cache.HouseDetailCacheHelper;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The detail page's B build: its list (HouseDetailBAdapter and its section rows) and the back-press recommendation (HouseBackRecommendListAdapter). */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailBListTest {
    private BackendServer server;
    private Activity page;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        Constants.AB_HOUSEDETAIL = "B";
        open();
    }

    private void open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        page = Robolectric.buildActivity(HouseDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        list = page.findViewById(R.id.rv_housedetail);
        SharedFlowTests.idleUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row at position, scrolled into the page's window. */
    private View row(int position) throws InterruptedException {
        list.scrollToPosition(position);
        SharedFlowTests.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int first(int type) {
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != type) position++;
        return position;
    }

    private String consultantName(JsonElement id) {
        return server.store().find("consultants", "employee_id", id.getAsString()).get("employee_name").getAsString();
    }

    /** Whether shown names a project of 1001's city other than 1001. */
    private boolean namesAnotherProjectOfTheCity(String shown) {
        String city = server.store().find("projects", "project_id", "1001").get("city_id").getAsString();
        return server.store().where("projects", "city_id", city).stream().anyMatch(p -> !p.get("project_id").getAsString().equals("1001") && shown.contains(p.get("name").getAsString()));
    }

    private static String text(View view) {
        StringBuilder b = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) b.append('|').append(text(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void showsTheProjectsSectionsFromTheBackend() throws Exception {
        JsonObject project = server.store().find("projects", "project_id", "1001");
        assertTrue(text(row(first(2))).contains(project.get("address").getAsString()));
        String consultants = text(row(first(11)));
        for (JsonElement id : project.getAsJsonArray("consultants")) assertTrue(consultants.contains(consultantName(id)));
        assertTrue(namesAnotherProjectOfTheCity(text(row(first(22)))));
        String services = text(row(first(6)));
        for (JsonElement g : server.store().list("guarantees")) assertTrue(services.contains(g.getAsJsonObject().get("title").getAsString()));
    }

    @Test
    public void aRecommendedProjectIsReportedOnceUntilTheOtherListIsChosen() throws Exception {
        Map<String, Integer> exposures = new ConcurrentHashMap<>();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            if (event.equals("e_module_exposure")) exposures.merge(properties.optString("to_project_id"), 1, Integer::sum);
            return true;
        });
        int house = first(22);
        row(house);
        SharedFlowTests.idleUntil(() -> exposures.size() > 0);
        String projectId = exposures.keySet().iterator().next();
        row(0);
        row(house);
        SharedFlowTests.idle();
        assertEquals(1, (int) exposures.get(projectId));

        TabLayout tabs = row(first(19)).findViewById(R.id.tab_build);
        tabs.getTabAt(1).select();
        row(house);
        SharedFlowTests.idleUntil(() -> exposures.get(projectId) == 2);
        assertEquals(2, (int) exposures.get(projectId));
    }

    @Test
    public void leavingAfterAStayOffersTheCitysPopularProjectsAndAConsultant() throws Exception {
        SPUtils.put("shunt_window", "B");
        SharedFlowTests.useVariant(server, "back_recommend_style", "B");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        page.onBackPressed();
        SharedFlowTests.idle();
        RecyclerView houses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_house_list);
        houses.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        houses.layout(0, 0, 720, 20000);
        String shown = text(houses);
        assertTrue(shown.contains(consultantName(server.store().find("projects", "project_id", "1001").getAsJsonArray("consultants").get(0))));
        assertTrue(namesAnotherProjectOfTheCity(shown));
    }

    @Test
    public void aNearbySecondHandHouseShowsItsFactsAndOpensItsPage() throws Exception {
        JsonObject house = server.store().where("second_hand_houses", "project_id", "1001").get(0);
        RecyclerView cards = row(first(25)).findViewById(R.id.rv_second_house);
        SharedFlowTests.idleUntil(() -> cards.getChildCount() > 0);
        assertTrue(text(cards).contains(house.get("title").getAsString()));
        assertTrue(text(cards).contains("2室1厅 | 88㎡ | 南 北 | 望京花园"));
        cards.getChildAt(0).findViewById(R.id.root_card_view).performClick();
        assertEquals(house.get("jump_url").getAsString(), shadowOf(page).getNextStartedActivity().getStringExtra("web_view_url"));
    }

    @Test
    public void aSecondHandHouseWithNoRoomsAndNoHallShowsItsOtherFacts() throws Exception {
        JsonObject house = server.store().where("second_hand_houses", "project_id", "1001").get(0);
        house.getAsJsonObject("room").addProperty("value", "0");
        house.remove("hall");
        HouseDetailCacheHelper.getInstance(page).clearProject("1001");
        open();
        RecyclerView cards = row(first(25)).findViewById(R.id.rv_second_house);
        SharedFlowTests.idleUntil(() -> cards.getChildCount() > 0);
        assertTrue(text(cards).contains("|88㎡ | 南 北 | 望京花园"));
    }
}
