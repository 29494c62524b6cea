package com.telroro.kanjiaestate.intelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news / Q&A feed in its standalone host (IntelligenceActivity) against the backend stand-in:
 * the station's tabs come from the tab config, a feed lists the server's cards and pages, a like
 * is stored on the server and counted on the card.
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
        List<String> tabs = texts(activity.findViewById(R.id.cl_intelligence_station_root), false);
        assertTrue(tabs.toString(), tabs.containsAll(List.of("快讯", "推荐", "视频", "问答")));

        ViewPager pager = activity.findViewById(R.id.vp_intelligence_station);
        assertEquals(4, pager.getAdapter().getCount());
        find(activity.findViewById(R.id.cl_intelligence_station_root), "问答").performClick();
        idle(2);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof QuestionAnswerFragment);
    }

    @Test
    public void newsFlashListsTheServersCardsAndLoadsMore() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        List<String> shown = texts(list, true);
        assertTrue(shown.toString(), shown.contains(newestNewsTitle()));

        int before = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        idle(3);
        assertTrue(list.getAdapter().getItemCount() > before);
    }

    @Test
    public void aLikeIsStoredAndCounted() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, "1");
        Activity activity = open(IntelligenceActivity.ENTRANCE_RECOMMEND_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        TextView like = list.findViewById(R.id.tv_user_like);
        int before = count(like);
        like.performClick();
        idle(2);
        assertEquals(1, server.store().list("likes").size());
        assertEquals(before + 1, count(like));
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

    private static Activity open(int entrance) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligenceActivity.class)
                .putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_ENTRANCE, entrance);
        Activity activity = Robolectric.buildActivity(IntelligenceActivity.class, intent).setup().get();
        idle(3);
        return activity;
    }

    /** Runs the main looper for the given seconds, letting the backend's replies in as they come. */
    public static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts of the visible TextViews under v, in layout order (direct children only unless deep). */
    static List<String> texts(View v, boolean deep) {
        List<String> out = new ArrayList<>();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getVisibility() != View.VISIBLE) continue;
                if (c instanceof TextView && ((TextView) c).getText().length() > 0) out.add(((TextView) c).getText().toString());
                if (deep) out.addAll(texts(c, true));
            }
        }
        return out;
    }

    static View find(View v, String text) {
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
