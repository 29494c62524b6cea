package com.telroro.kanjiaestate.fragment.comment;

import static com.telroro.kanjiaestate.activity.DetailPageTests.find;
import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.DetailPageTests;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's reviews on the detail page: most liked first, paged by 10, filtered by a tag, liked, reordered. */
@RunWith(RobolectricTestRunner.class)
public class UserCommentFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        for (int i = 1; i <= 11; i++) {
            server.store().add("comments", "id", new JsonParser().parse("{\"project_id\":\"1001\",\"content\":\"c" + i + "\",\"score\":4,\"like_num\":"
                    + (12 - i) + ",\"create_datetime\":\"2024-04-" + (10 + i) + "\",\"images\":" + (i <= 3 ? "[\"\"]" : "[]") + "}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsPagesFiltersAndLikesTheReviews() throws Exception {
        String userId = DetailPageTests.logIn(server, "13800006666");
        UserCommentFragment fragment = open();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_comment);
        assertEquals("c1", data(list).get(0).comment);
        RecyclerView tags = fragment.getView().findViewById(R.id.rv_tag);
        tags.measure(0, 0);
        tags.layout(0, 0, 720, 100);
        tags.getChildAt(1).performClick();
        idle(2);
        assertEquals(3, data(list).size());

        list.layout(0, 0, 720, 1280);
        TextView likes = list.getChildAt(1).findViewById(R.id.tv_like_num);
        String liked = data(list).get(0).comment_id;
        int before = data(list).get(0).like_num;
        list.getChildAt(1).findViewById(R.id.ll_like).performClick();
        idle(2);
        assertEquals(1, server.store().where("likes", "owner", userId).size());
        assertEquals(liked, server.store().where("likes", "owner", userId).get(0).get("target").getAsString());
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
    }

    @Test
    public void aNewOrderStartsAgainFromTheFirstPage() throws Exception {
        UserCommentFragment fragment = open();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_comment);
        fragment.getView().findViewById(R.id.ll_like_status).performClick();
        RecyclerView orders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        orders.measure(0, 0);
        orders.layout(0, 0, 300, 600);
        orders.getChildAt(0).performClick(); // 最新点评
        idle(2);
        assertEquals(10, data(list).size());
        assertEquals("c11", data(list).get(0).comment);
    }

    @Test
    public void theRefreshAfterALogInListsTheReviewsOnceFromTheFirstPage() throws Exception {
        UserCommentFragment fragment = open();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_comment);
        EventBus.getDefault().post(new EventBusBean("user_comment_like")); // as a log-in posts it
        idle(2);
        assertEquals(10, data(list).size());
        assertEquals("c1", data(list).get(0).comment);
    }

    /** The review tab of project 1001's page, its second page loaded. */
    private UserCommentFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(2);
        activity.findViewById(R.id.ll_house_detail_comment).performClick();
        idle(3);
        UserCommentFragment fragment = find(activity.getSupportFragmentManager().getFragments(), UserCommentFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_comment);
        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        idle(2);
        assertEquals(12, data(list).size());
        list.layout(0, 0, 720, 1280);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private static List<UserCommentRes.UserInfo> data(RecyclerView list) {
        return ((BaseQuickAdapter<UserCommentRes.UserInfo, ?>) list.getAdapter()).getData();
    }
}
