package com.telroro.kanjiaestate.fragment;

import static com.telroro.kanjiaestate.activity.DetailPageTests.find;
import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.fragment.comment.DealCommentFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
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

/** The detail page's deal stories (review tab, third page: paged by offset) and surroundings (second tab: nearby projects open their page). */
@RunWith(RobolectricTestRunner.class)
public class DealCommentAndAroundTest {
    private BackendServer server;
    private HouseDetailsPageActivity activity;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        for (int i = 10; i < 22; i++) {
            server.store().add("deal_comments", "id", new JsonParser().parse("{\"project_id\":\"1001\",\"user_name\":\"u" + i
                    + "\",\"comment\":\"deal " + i + "\",\"trade_datetime\":\"2024-05-" + i + "\"}").getAsJsonObject());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dealStoriesComeNewestFirstAndPageByOffset() throws Exception {
        activity.goToReviewFragment(2);
        idle(3);
        RecyclerView list = find(activity.getSupportFragmentManager().getFragments(), DealCommentFragment.class).getView().findViewById(R.id.rv_deal_comment);
        assertEquals(10, data(list).size());
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("deal 21", ((TextView) list.getChildAt(0).findViewById(R.id.tv_deal_story_content)).getText().toString());
        list.layout(0, 0, 720, 40000);
        idle(2);
        assertEquals(12, data(list).size());
    }

    @Test
    public void nearbyProjectsOpenTheirOwnPage() throws Exception {
        activity.goToEastateDetailFragment(1, 0);
        idle(3);
        RecyclerView near = find(activity.getSupportFragmentManager().getFragments(), AroundModelFragment.class).getView().findViewById(R.id.rv_around_house);
        assertEquals(4, data(near).size());
        near.measure(0, 0);
        near.layout(0, 0, 720, 1280);
        String name = ((TextView) near.getChildAt(0).findViewById(R.id.tv_near_name)).getText().toString();
        near.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        String id = opened.getStringExtra("project");
        assertNotEquals("1001", id);
        assertEquals(name, server.store().find("projects", "project_id", id).get("name").getAsString());
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
