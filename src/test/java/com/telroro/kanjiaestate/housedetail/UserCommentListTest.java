package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A project's reviews: users' (entrance 4, UserCommentFragment) with their tag filter, and consultants' (entrance 3). */
@RunWith(RobolectricTestRunner.class)
public class UserCommentListTest {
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
    public void tagsNarrowTheReviews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_USER_COMMENT).putExtra("project", "1001");
        Activity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        DetailTests.idle(2);
        BaseQuickAdapter<?, ?> reviews = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_user_comment)).getAdapter();
        assertEquals(1, reviews.getData().size());
        RecyclerView tags = activity.findViewById(R.id.rv_tag);
        tags.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 720, 100);
        assertEquals(3, tags.getChildCount());

        View withPictures = tags.getChildAt(1);
        assertEquals("有图(0)", ((TextView) withPictures.findViewById(R.id.tv_ques_tag)).getText().toString());
        withPictures.performClick();
        DetailTests.idle(1);
        assertEquals(0, reviews.getData().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_result).getVisibility());

        tags.getChildAt(2).performClick();
        DetailTests.idle(1);
        assertEquals(1, reviews.getData().size());
    }

    @Test
    public void aRecreatedPageHoldsOneReviewList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_USER_COMMENT).putExtra("project", "1001");
        ActivityController<HouseDetailActivity> controller = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup();
        DetailTests.idle(2);
        controller.recreate();
        DetailTests.idle(2);
        ViewGroup container = controller.get().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((ViewGroup) container.getChildAt(0).findViewById(R.id.content)).getChildCount());
    }

    @Test
    public void consultantReviewsListAndTakeALike() throws Exception {
        DetailTests.logIn(server, "13900007777");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_CONSULTANT_COMMENT).putExtra("project", "1001");
        Activity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        DetailTests.idle(2);
        RecyclerView list = activity.findViewById(R.id.rv_consultant_comment);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(server.store().where("reviews", "project_id", "1001").size(), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        TextView likes = list.getChildAt(0).findViewById(R.id.tv_like_num);
        int before = Integer.parseInt(likes.getText().toString());
        list.setItemAnimator(null);
        list.getChildAt(0).findViewById(R.id.ll_like).performClick();
        DetailTests.idle(2);
        list.layout(0, 0, 720, 1280);
        assertEquals(String.valueOf(before + 1), ((TextView) list.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(1, server.store().where("likes", "kind", "employee").size());
    }
}
