package com.telroro.kanjiaestate.video;

import static com.telroro.kanjiaestate.intelligence.IntelligenceTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The full-screen video list, opened as the feed's video card opens it (VideoActivity with the
 * tapped video's id): the list starts on that video, and a like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoListTest {

    private BackendServer server;
    private VideoActivity activity;
    private VideoListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.USER_ID, "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("bundle_video_entrance", 1)
                .putExtra("bundle_video_state", 0)
                .putExtra("bundle_video_position", 0L)
                .putExtra("bundle_video_id", "1003")
                .putExtra("bundle_video_type", 2)
                .putExtra("bundle_video_index", 0);
        activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_video_list);
        adapter = (VideoListAdapter) list.getAdapter();
        until(() -> adapter.getData().size() > 0 && adapter.getViewByPosition(0, R.id.cb_item_like) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theListOpensOnTheTappedVideo() {
        assertEquals("1003", adapter.getData().get(0).getId());
        TextView house = (TextView) adapter.getViewByPosition(0, R.id.tv_house_name);
        assertEquals(server.store().find("projects", "project_id", "1003").get("name").getAsString(), house.getText().toString());
    }

    @Test
    public void aLikeIsStoredAndCounted() throws Exception {
        TextView like = (TextView) adapter.getViewByPosition(0, R.id.cb_item_like);
        like.performClick();
        until(() -> server.store().list("likes").size() == 1);
        JsonObject stored = server.store().list("likes").get(0).getAsJsonObject();
        assertEquals("video", stored.get("kind").getAsString());
        assertEquals("1003", stored.get("target").getAsString());
        assertEquals("已有1人喜欢", like.getText().toString());
    }

    @Test
    public void aFailedLoadMoreClosesTheFooter() throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        server.stop();
        assertTrue(refresh.autoLoadMore());
        until(() -> refresh.getState() == RefreshState.None);
    }
}
