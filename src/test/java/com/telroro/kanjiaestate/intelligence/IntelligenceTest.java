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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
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
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, "1");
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
    }

    @Test
    public void theQATabsLikeIsStoredAndCounted() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_INTELLIGENCE);
        ViewPager pager = activity.findViewById(R.id.vp_intelligence_station);
        until(() -> find(activity.findViewById(R.id.cl_intelligence_station_root), "问答") != null);
        find(activity.findViewById(R.id.cl_intelligence_station_root), "问答").performClick();
        JsonObject question = newestQuestion(server);
        until(() -> find(pager, question.get("title").getAsString()) != null);
        View row = find(pager, question.get("title").getAsString());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TextView count = row.findViewById(R.id.tv_like_num);
        int before = count(count);
        row.findViewById(R.id.ck_like).performClick();
        assertLiked("qa", question.get("qa_id").getAsString());
        until(() -> count(count) == before + 1);
    }

    @Test
    public void aSearchedQAListLoadsMoreOfTheSearchOnly() throws Exception {
        for (int i = 0; i < 12; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("qa_id", 900 + i);
            q.addProperty("project_id", "1001");
            q.addProperty("title", "望京云著学区房第" + i + "问");
            q.addProperty("create_datetime", "2020-01-01 10:" + (10 + i) + ":00");
            q.add("answers", new JsonArray());
            q.addProperty("like_num", 0);
            server.store().add("qa", "id", q);
        }
        Activity activity = open(IntelligenceActivity.ENTRANCE_INTELLIGENCE);
        ViewPager pager = activity.findViewById(R.id.vp_intelligence_station);
        until(() -> find(activity.findViewById(R.id.cl_intelligence_station_root), "问答") != null);
        find(activity.findViewById(R.id.cl_intelligence_station_root), "问答").performClick();
        until(() -> pager.findViewById(R.id.rv_qa) != null);
        RecyclerView list = pager.findViewById(R.id.rv_qa);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        until(() -> rows.getData().size() == 10);
        EditText search = pager.findViewById(R.id.et_search_top_txt);
        search.setText("学区");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        until(() -> rows.getData().size() == 10 && ((QuestionRes.QuesListInfo) rows.getItem(0)).title.contains("学区"));
        until(() -> {
            list.scrollBy(0, 100000);
            return rows.getData().size() > 10;
        });
        assertEquals(12, rows.getData().size());
    }

    @Test
    public void newsFlashListsTheServersCardsAndLoadsMore() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> find(list, newestNews().get("title").getAsString()) != null);
        int before = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        until(() -> list.getAdapter().getItemCount() > before);
    }

    @Test
    public void aNewsCardsProjectOpensItsDetail() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> list.findViewById(R.id.rl_root) != null);
        list.findViewById(R.id.rl_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newestNews().get("project_id").getAsString(), next.getStringExtra("project"));
    }

    @Test
    public void aPullBringsTheNewsAddedSinceAndCountsIt() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_NEWS_FLASH_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> find(list, newestNews().get("title").getAsString()) != null);
        JsonObject news = new JsonObject();
        news.addProperty("project_id", "1001");
        news.addProperty("title", "望京云著加推新楼栋");
        news.addProperty("content", "");
        news.addProperty("from", "万科");
        news.addProperty("create_datetime", "2030-01-01 10:00:00");
        server.store().add("news", "id", news);
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_intelligence_refresh)).autoRefresh();
        until(() -> find(list, "望京云著加推新楼栋") != null);
        assertEquals("新增了1条快讯", ((TextView) activity.findViewById(R.id.tv_intelligence_tips)).getText().toString());
    }

    @Test
    public void aLikeIsStoredAndCounted() throws Exception {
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
    public void aLongReviewExpandsToItsFullText() throws Exception {
        String text = "地铁近。\n配套全。\n户型方正。\n学区好。\n适合改善。";
        JsonObject review = new JsonObject();
        review.addProperty("project_id", "1001");
        review.addProperty("employee_id", "501");
        review.addProperty("review", text);
        review.addProperty("review_tag", "改善");
        review.addProperty("like_num", 0);
        review.addProperty("update_datetime", "2030-01-01 10:00:00");
        server.store().add("reviews", "id", review);
        Activity activity = open(IntelligenceActivity.ENTRANCE_RECOMMEND_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> find(list, "展开全文") != null);
        View more = find(list, "展开全文");
        TextView content = ((View) more.getParent()).findViewById(R.id.tv_description);
        assertEquals("地铁近。\n配套全。\n户型方正。", content.getText().toString());
        more.performClick();
        until(() -> text.contentEquals(content.getText()));
        assertEquals("收起全文", ((TextView) more).getText().toString());
    }

    @Test
    public void aVideoCardOpensTheVideoListOnItsVideo() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_VIDEO_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> list.findViewById(R.id.thumb) != null);
        list.findViewById(R.id.thumb).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(firstProject(), next.getStringExtra("bundle_video_id"));
    }

    @Test
    public void aVideoCardsLikeGoesToTheVideoLikes() throws Exception {
        Activity activity = open(IntelligenceActivity.ENTRANCE_VIDEO_LIST);
        RecyclerView list = activity.findViewById(R.id.rv_intelligence_list);
        until(() -> list.findViewById(R.id.tv_user_like) != null);
        list.findViewById(R.id.tv_user_like).performClick();
        assertLiked("video", firstProject());
    }

    private void assertLiked(String kind, String target) throws InterruptedException {
        until(() -> server.store().list("likes").size() == 1);
        JsonObject like = server.store().list("likes").get(0).getAsJsonObject();
        assertEquals(kind + " " + target, like.get("kind").getAsString() + " " + like.get("target").getAsString());
    }

    private String firstProject() {
        return server.store().where("projects", "city_id", "2").get(0).get("project_id").getAsString();
    }

    private static int count(TextView v) {
        return Integer.parseInt(v.getText().toString().replaceAll("\\D", ""));
    }

    private JsonObject newestNews() {
        JsonObject newest = null;
        for (JsonObject p : server.store().where("projects", "city_id", "2")) {
            for (JsonObject n : server.store().where("news", "project_id", p.get("project_id").getAsString())) {
                if (newest == null || n.get("create_datetime").getAsString().compareTo(newest.get("create_datetime").getAsString()) > 0) {
                    newest = n;
                }
            }
        }
        return newest;
    }

    /** The city's newest question (the Q&A list's first). */
    static JsonObject newestQuestion(BackendServer server) {
        JsonObject newest = null;
        for (JsonElement e : server.store().list("qa")) {
            JsonObject q = e.getAsJsonObject();
            String city = server.store().find("projects", "project_id", q.get("project_id").getAsString()).get("city_id").getAsString();
            if (city.equals("2") && (newest == null || q.get("create_datetime").getAsString().compareTo(newest.get("create_datetime").getAsString()) > 0)) {
                newest = q;
            }
        }
        return newest;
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
