package com.telroro.kanjiaestate.intelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news / Q&A feed in its standalone host (IntelligenceActivity): the station's tabs come from
 * the tab config, a feed lists the server's cards and pages on, a like is stored and counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IntelligenceTest {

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
    public void stationTabsComeFromTheTabConfig() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_INTELLIGENCE);
        ViewPager pager = activity.findViewById(R.id.vp_intelligence_station);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        find(activity.findViewById(R.id.cl_intelligence_station_root), "问答").performClick();
        until(() -> pager.getCurrentItem() == 3);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof QuestionAnswerFragment);
        until(() -> find(pager, newestQuestion(server)) != null);
    }

    @Test
    public void newsFlashListsTheServersCardsAndLoadsMore() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> find(list, newestNewsTitle()) != null);
        int before = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        until(() -> list.getAdapter().getItemCount() > before);
    }

    @Test
    public void aLikeIsStoredAndCounted() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, "1");
        Activity activity = open(IntelligenceActivity.ENTRANCE_RECOMMEND_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> list.findViewById(R.id.tv_user_like) != null);
        TextView like = list.findViewById(R.id.tv_user_like);
        int before = count(like);
        like.performClick();
        until(() -> server.store().list("likes").size() == 1);
        assertEquals(before + 1, count(like));
    }

    @Test
    public void aVideoCardOpensTheVideoListOnItsVideo() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_VIDEO_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> list.findViewById(R.id.thumb) != null);
        list.findViewById(R.id.thumb).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        String first = server.store().where("projects", "city_id", "2").get(0).get("project_id").getAsString();
        assertEquals(first, next.getStringExtra("bundle_video_id"));
    }

    private static int count(TextView v) {
        return Integer.parseInt(v.getText().toString().replaceAll("\\D", ""));
    }

    private String newestNewsTitle() {
        JsonObject newest = null;
        for (JsonObject p : server.store().where("projects", "city_id", "2")) {
            for (JsonObject n : server.store().where("news", "project_id", p.get("project_id").getAsString())) {
                if (newest == null || n.get("create_datetime").getAsString().compareTo(newest.get("create_datetime").getAsString()) > 0) {
                    newest = n;
                }
            }
        }
        return newest.get("title").getAsString();
    }

    /** The title of the city's newest question (the Q&A list's first). */
    static String newestQuestion(BackendServer server) {
        JsonObject newest = null;
        for (JsonElement e : server.store().list("qa")) {
            JsonObject q = e.getAsJsonObject();
            String city = server.store().find("projects", "project_id", q.get("project_id").getAsString()).get("city_id").getAsString();
            if (city.equals("2") && (newest == null || q.get("create_datetime").getAsString().compareTo(newest.get("create_datetime").getAsString()) > 0)) {
                newest = q;
            }
        }
        return newest.get("title").getAsString();
    }

    private static Activity open(int entrance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligenceActivity.class)
                .putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_ENTRANCE, entrance);
        return Robolectric.buildActivity(IntelligenceActivity.class, intent).setup().get();
    }

    /** Runs the main looper, letting the backend's replies in, until the condition holds (at most 15 s). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The visible view under v that shows this text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
