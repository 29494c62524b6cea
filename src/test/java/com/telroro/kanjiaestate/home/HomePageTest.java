package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.commonAdapter.DialogPopuAdapter;
import com.telroro.kanjiaestate.widget.config.ConfigPopupRecommend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowDialog;

/** The home page (MainActivity's first tab): the city's recommended projects and popup, liking one, its modules and banner. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomePageTest {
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
    public void listsTheCitysProjectsShowsThePopupOnceADayAndALikeIsStored() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_recycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_card_name);
            if (name != null) shown.add(name.getText().toString());
        }
        List<String> city = new ArrayList<>();
        for (JsonObject p : server.store().where("projects", "city_id", "2")) city.add(p.get("name").getAsString());
        shown.sort(null);
        city.sort(null);
        assertEquals(city, shown);
        assertEquals(1, popups());
        ConfigPopupRecommend popup = (ConfigPopupRecommend) ShadowDialog.getLatestDialog();
        assertEquals(city.size(), ((DialogPopuAdapter) ((RecyclerView) popup.findViewById(R.id.rv_recycleView)).getAdapter()).getData().size());
        assertTrue(((RecyclerView) popup.findViewById(R.id.rv_recycleView)).getChildAt(0).findViewById(R.id.tv_name).getWidth() > 0);
        popup.dismiss();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(1, popups());

        // A recommendation card's heart posts the project id (ReMeasureAdapter); the page sends the like.
        EventBus.getDefault().post(new EventBusBean("projectId", "1002", 0));
        idle();
        List<JsonObject> likes = server.store().where("likes", "target", "1002");
        assertEquals(1, likes.size());
        assertEquals("project", likes.get(0).get("kind").getAsString());
    }

    /** A full first page of ten projects shows all ten; the slogan row goes between them, it replaces none. */
    @Test
    public void aFullPageShowsEveryProjectBesideTheSlogan() throws Exception {
        for (JsonObject p : new ArrayList<>(server.store().where("projects", "city_id", "2"))) {
            JsonObject copy = p.deepCopy();
            copy.remove("project_id");
            copy.addProperty("name", p.get("name").getAsString() + "二期");
            server.store().add("projects", "project_id", copy);
        }
        assertEquals(10, homeProjectCards());
    }

    /** A city's home data with no modules still lists the city's projects. */
    @Test
    public void withNoModulesTheProjectsAreStillListed() throws Exception {
        while (server.store().list("jingang").size() > 0) server.store().list("jingang").remove(0);
        assertEquals(server.store().where("projects", "city_id", "2").size(), homeProjectCards());
    }

    /** Opens the home page and counts the project cards its list lays out. */
    private int homeProjectCards() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_recycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 40000);
        int cards = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_card_name) != null) cards++;
        }
        return cards;
    }

    /** Each home module shows its title and opens its page; the city's banner, the next start's splash ad, opens its project. */
    @Test
    public void eachModuleAndTheBannerOpenTheirPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_recycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);
        LinearLayout modules = list.findViewById(R.id.ll_jinganga);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < modules.getChildCount(); i++) {
            TextView title = modules.getChildAt(i).findViewById(R.id.tv_jinganga);
            assertTrue(title.getText() + " is laid out", title.getWidth() > 0 && title.getText().length() > 0);
            modules.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            opened.add(intent.getComponent().getClassName() + intent.getIntExtra("bundle_house_entrance", 0));
        }
        assertEquals(Arrays.asList(HouseActivity.class.getName() + 7, HouseActivity.class.getName() + 1,
                IntelligenceActivity.class.getName() + 0, ConsultantActivity.class.getName() + 0), opened);

        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.IS_FIRST, false);
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class).setup().get();
        launcher.findViewById(R.id.iv_ad).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("project"));
    }

    private static long popups() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfigPopupRecommend).count();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
