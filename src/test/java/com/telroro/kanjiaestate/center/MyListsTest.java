package com.telroro.kanjiaestate.center;

import static com.telroro.kanjiaestate.activity.DetailPageTests.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseContentFragment;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseGetFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;

import java.util.function.Consumer;

/** The logged-in user's own lists: collection, trips, services, subscriptions, comments, browse history. */
public class MyListsTest extends CenterTestSupport {
    @Test
    public void aCollectedProjectIsListedAndTickingItThenDeletingLetsItGo() throws Exception {
        row("favorites", "project_id", "1001");
        CenterActivity activity = openFromMyTab(main -> main.findViewById(R.id.ll_my_equity_bg).performClick());
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        assertTrue(texts(list).contains("望京云著"));

        ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getRightTextView().performClick();
        texts(list);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.ck_collection)).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.bt_delete_edit).isEnabled());
        activity.findViewById(R.id.bt_delete_edit).performClick();
        idle();
        assertEquals(0, server.store().where("favorites", "owner", userId).size());
        assertTrue(activity.findViewById(R.id.ll_nodata_collection_bg).isShown());

        row("favorites", "project_id", "1002"); // collected elsewhere, then back on the page
        new Instrumentation().callActivityOnPause(activity);
        new Instrumentation().callActivityOnResume(activity);
        idle();
        assertFalse(activity.findViewById(R.id.ll_nodata_collection_bg).isShown());
        assertTrue(texts(list).contains("海淀学府里"));
    }

    /** Opens the user-centre tab, follows one of its entries there and opens the page it starts. */
    private CenterActivity openFromMyTab(Consumer<MainActivity> entry) throws Exception {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.ll_tab_my).performClick();
        idle();
        entry.accept(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!CenterActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return open(CenterActivity.class, next);
    }

    @Test
    public void aViewingBookedOnAProjectIsListedInMyTripsAndItsFeedbackOpensTheRating() throws Exception {
        LoginManager.saveNoDisturb(0); // the new user's setting, as log-in saves it
        open(HouseDetailsPageActivity.class, new Intent(app, HouseDetailsPageActivity.class).putExtra("project", "1001"))
                .findViewById(R.id.tv_discount).performClick();
        idle();
        CenterActivity activity = openFromMyTab(main -> PageSkipUtils.onSkipByProtocol(main, "telroro://app.telroro.com/trip_list"));
        RecyclerView list = activity.findViewById(R.id.rv_trip_list);
        assertTrue(texts(list).contains("望京云著"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.store().where("trips", "owner", userId).get(0).get("id").getAsString(), detail.getStringExtra("trip_orderid"));
        MyTripDetailActivity page = open(MyTripDetailActivity.class, detail);
        assertTrue(texts(page.findViewById(R.id.rv_trip_detail)).contains("待看房"));
        page.findViewById(R.id.tv_titlebar_collection).performClick();
        idle();
        Intent rating = shadowOf(page).getNextStartedActivity();
        assertEquals(TripCommentActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals(detail.getStringExtra("trip_orderid"), rating.getStringExtra("tripid"));
    }

    @Test
    public void myServicesAreListedAndOneOpensItsDetail() throws Exception {
        JsonObject service = row("services", "title", "望京云著 专车看房", "status", "已提交", "create_datetime", "2026-12-02 09:00:00");
        CenterActivity activity = openFromMyTab(main -> main.findViewById(R.id.ll_my_service_bg).performClick());
        RecyclerView list = activity.findViewById(R.id.rv_service_list);
        assertTrue(texts(list).contains("望京云著 专车看房"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(service.get("id").getAsString(), detail.getStringExtra("service_orderid"));
        MyServiceDetailActivity page = open(MyServiceDetailActivity.class, detail);
        assertTrue(texts(page.findViewById(R.id.rv_service_detail)).contains("已提交"));
    }

    @Test
    public void withNoServicesThePageOffersABookingWhichIsStored() throws Exception {
        CenterActivity activity = openFromMyTab(main -> main.findViewById(R.id.ll_my_service_bg).performClick());
        assertEquals("我的服务", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.bt_order_service).isShown());
        activity.findViewById(R.id.bt_order_service).performClick();
        idle();
        assertEquals("10029", server.store().where("services", "owner", userId).get(0).get("op_type").getAsString());
    }

    @Test
    public void subscribedProjectsAndBrowseHistoryAreTheUsers() throws Exception {
        row("subscriptions", "project_id", "1002", "sub_type", "1");
        row("browse", "project_id", "1003");
        RecyclerView subs = open(MySubActivity.class, null).findViewById(R.id.rv_sub_house);
        assertTrue(texts(subs).contains("海淀学府里"));
        View card = subs.findViewById(R.id.rl_house_bg);
        assertTrue(card.getHeight() > 0);
        card.performClick();
        assertEquals("1002", shadowOf(app).getNextStartedActivity().getStringExtra("project"));
        assertTrue(texts(open(BrowseActivity.class, null).findViewById(R.id.rv_browse)).contains("通州运河湾"));
    }

    @Test
    public void myHouseReviewShowsItsProjectAndRating() throws Exception {
        row("comments", "project_id", "1002", "content", "学区不错，值得购买", "score", "5", "create_datetime", "2026-12-03 10:00:00");
        String shown = texts(open(MyCommentActivity.class, null).findViewById(R.id.vp_my_comment));
        assertTrue(shown, shown.contains("海淀学府里") && shown.contains("学区不错，值得购买") && shown.contains("非常满意"));
    }

    @Test
    public void myLikesShowWhatWasLikedAndTheLikesOthersGaveMyReviews() throws Exception {
        JsonObject review = row("comments", "project_id", "1002", "content", "学区不错，值得购买", "score", "5", "like_num", "0");
        JsonObject other = row("likes", "kind", "comment", "target", review.get("id").getAsString(), "create_datetime", "2026-12-04 10:00:00");
        other.addProperty("owner", "someone else");
        row("likes", "kind", "project", "target", "1", "create_datetime", "2026-12-05 10:00:00");
        MyPraiseActivity page = open(MyPraiseActivity.class, null);
        String liked = texts(find(page.getSupportFragmentManager().getFragments(), MyPraiseContentFragment.class).getView());
        assertTrue(liked, liked.contains("望京云著") && liked.contains("户型方正，采光好。"));
        page.findViewById(R.id.ck_liked).performClick();
        idle();
        String received = texts(find(page.getSupportFragmentManager().getFragments(), MyPraiseGetFragment.class).getView());
        assertTrue(received, received.contains("学区不错，值得购买") && !received.contains("户型方正"));
        // a second tap on the tab shown keeps it marked
        page.findViewById(R.id.ck_liked).performClick();
        idle();
        assertTrue(((CheckBox) page.findViewById(R.id.ck_liked)).isChecked());
    }

    @Test
    public void aTripRatedFiveStarsIsStoredAndShownInMyTripComments() throws Exception {
        JsonObject trip = row("trips", "project_id", "1001", "status", "已看房", "create_datetime", "2026-12-01 10:00:00");
        TripCommentActivity page = open(TripCommentActivity.class, new Intent(app, TripCommentActivity.class).putExtra("tripid", trip.get("id").getAsString()));
        ((ViewGroup) page.findViewById(R.id.srv)).getChildAt(4).performClick();
        // five stars: the first shows the lit star (star_on, #FFB400)
        ImageView firstStar = (ImageView) ((ViewGroup) page.findViewById(R.id.srv)).getChildAt(0);
        assertEquals(0xFFFFB400, ((GradientDrawable) firstStar.getDrawable()).getColor().getDefaultColor());
        ((EditText) page.findViewById(R.id.et_trip_comment_content)).setText("咨询师很专业");
        page.findViewById(R.id.bt_trip_comment).performClick();
        idle();
        JsonObject stored = server.store().where("trip_comments", "owner", userId).get(0);
        assertEquals("咨询师很专业", stored.get("content").getAsString());

        MyCommentActivity comments = open(MyCommentActivity.class, null);
        assertEquals("行程点评(1)", ((TextView) comments.findViewById(R.id.ck_trip_comment)).getText().toString());
        comments.findViewById(R.id.ck_trip_comment).performClick();
        idle();
        String shown = texts(comments.findViewById(R.id.vp_my_comment));
        assertTrue(shown, shown.contains("咨询师很专业") && shown.contains("非常满意"));
    }
}
