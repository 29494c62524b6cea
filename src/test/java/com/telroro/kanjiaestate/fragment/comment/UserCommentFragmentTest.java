package com.telroro.kanjiaestate.fragment.comment;

import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.DetailPageTests;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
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

/** A project's user reviews on the detail page's review tab: most liked first, paged by 10, a tag filters them, a like is stored. */
@RunWith(RobolectricTestRunner.class)
public class UserCommentFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        for (int i = 1; i <= 11; i++) {
            server.store().add("comments", "id", new JsonParser().parse("{\"project_id\":\"1001\",\"user_id\":\"0\",\"user_name\":\"u" + i
                    + "\",\"content\":\"c" + i + "\",\"score\":" + (i % 5 + 1) + ",\"like_num\":" + i + ",\"create_datetime\":\"2024-04-" + (10 + i)
                    + " 10:00:00\",\"images\":" + (i <= 3 ? "[\"\"]" : "[]") + "}").getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsPagesFiltersAndLikesTheReviews() throws Exception {
        String userId = DetailPageTests.logIn(server, "13800006666");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(2);
        activity.findViewById(R.id.ll_house_detail_comment).performClick();
        idle(3);
        UserCommentFragment fragment = find(activity.getSupportFragmentManager().getFragments());
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_comment);
        assertEquals(10, data(list).size());
        assertEquals("c11", data(list).get(0).comment);

        list.measure(0, 0);
        list.layout(0, 0, 720, 20000);
        idle(2);
        assertEquals(12, data(list).size());

        list.layout(0, 0, 720, 1280);
        RecyclerView tags = fragment.getView().findViewById(R.id.rv_tag);
        tags.measure(0, 0);
        tags.layout(0, 0, 720, 100);
        assertTrue(((TextView) tags.getChildAt(1).findViewById(R.id.tv_ques_tag)).getText().toString().startsWith("有图"));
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

    private static UserCommentFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof UserCommentFragment) return (UserCommentFragment) f;
            UserCommentFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<UserCommentRes.UserInfo> data(RecyclerView list) {
        return ((BaseQuickAdapter<UserCommentRes.UserInfo, ?>) list.getAdapter()).getData();
    }
}
