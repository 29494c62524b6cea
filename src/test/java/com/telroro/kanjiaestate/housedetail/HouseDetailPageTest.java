package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A project's detail page (entrance 1), opened as the lists open it: FragmentUtils.houseDetail. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailPageTest {
    private BackendServer server;
    private String project = "1001";
    private ActivityController<HouseDetailActivity> lastPage;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        DetailTests.logIn(server, "13900005678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent openedBy(String ab) {
        Constants.AB_HOUSEDETAIL = ab;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, project);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The detail page's list row of the given item type, laid out. */
    private View row(int type) throws Exception {
        lastPage = Robolectric.buildActivity(HouseDetailActivity.class, openedBy("C")).setup();
        Activity activity = lastPage.get();
        DetailTests.idle(2);
        RecyclerView list = activity.findViewById(R.id.rv_housedetail);
        assertTrue(list.getHeight() > 0); // the list has the room between the title bar and the bottom bar
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        int position = 0;
        while (position < list.getAdapter().getItemCount() && list.getAdapter().getItemViewType(position) != type) position++;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void abFlagPicksThePage() {
        assertEquals(HouseDetailsPageActivity.class.getName(), openedBy("A").getComponent().getClassName());
        Intent b = openedBy("C");
        assertEquals(HouseDetailActivity.class.getName(), b.getComponent().getClassName());
        assertEquals(1, b.getIntExtra("bundle_housedetail_entrance", 0));
    }

    @Test
    public void showsTheProjectsNameAndPrice() throws Exception {
        View page = row(0);
        assertEquals("望京云著", text(page, R.id.tv_name));
        assertEquals("68000元/㎡", text(page, R.id.tv_unit_price));
    }

    @Test
    public void collectAndUncollect() throws Exception {
        View collect = row(0).getRootView().findViewById(R.id.cb_collection);
        collect.performClick();
        DetailTests.idle(1);
        assertEquals(1, server.store().where("favorites", "project_id", "1001").size());
        collect.performClick();
        DetailTests.idle(1);
        assertEquals(0, server.store().where("favorites", "project_id", "1001").size());
    }

    @Test
    public void likeACounselorsReview() throws Exception {
        View page = row(8);
        String before = text(page, R.id.tv_num);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_num).getVisibility());
        page.findViewById(R.id.iv_num).performClick();
        DetailTests.idle(1);
        assertEquals(1, server.store().where("likes", "kind", "employee").size());
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(text(page, R.id.tv_num)));
    }

    @Test
    public void likeADealReview() throws Exception {
        project = "1002";
        View deal = row(13);
        assertEquals(server.store().find("deal_comments", "id", "d1").get("user_name").getAsString(), text(deal, R.id.tv_name));
        deal.findViewById(R.id.iv_num).performClick();
        DetailTests.idle(1);
        assertEquals(1, server.store().where("likes", "target", "d1").size());
        assertEquals("1", text(deal, R.id.tv_num));
    }

    @Test
    public void theFreeCarServiceCountsOnTheFreeCarPage() throws Exception {
        View services = row(6);
        ((ViewGroup) services.findViewById(R.id.ll_brisano_service)).getChildAt(2).findViewById(R.id.iv_icon).performClick();
        assertEquals("预约专车看房", text(services, R.id.bt_click));
        services.findViewById(R.id.bt_click).performClick();
        SharedFlowTests.dialog(((FragmentActivity) services.getContext()).getSupportFragmentManager(), "donot_disturb").findViewById(R.id.btn_yes).performClick();
        DetailTests.idle(1);
        Activity car = Robolectric.buildActivity(SpecialCarSeeHouseActivity.class).setup().get();
        DetailTests.idle(1);
        assertEquals("已有 1 人成功预约免费专车", ((TextView) car.findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void subscribeToPriceNotices() throws Exception {
        View priceNotice = row(0).findViewById(R.id.rsv_change_price);
        priceNotice.performClick();
        DetailTests.idle(1);
        List<JsonObject> subs = server.store().where("subscriptions", "project_id", "1001");
        assertEquals(1, subs.size());
        assertEquals("1", subs.get(0).get("sub_type").getAsString());
        assertTrue(priceNotice.isSelected());
    }

    @Test
    public void newsListOpensFromTheDetailAndSubscribes() throws Exception {
        View news = row(5);
        news.findViewById(R.id.sub_tv_title).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        DetailTests.idle(1);
        RecyclerView list = activity.findViewById(R.id.rv_news_content);
        assertEquals(server.store().where("news", "project_id", "1001").size(), list.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_subscribe_dynmic).performClick();
        DetailTests.idle(1);
        List<JsonObject> subs = server.store().where("subscriptions", "project_id", "1001");
        assertEquals(1, subs.size());
        assertEquals("3", subs.get(0).get("sub_type").getAsString());
    }

    @Test
    public void withThreeNewsTheSecondCardOpensTheSecondNewest() throws Exception {
        JsonObject third = server.store().find("news", "id", "1").deepCopy();
        third.addProperty("id", "3");
        third.addProperty("create_datetime", "2024-01-12 10:00:00");
        server.store().add("news", "id", third);
        row(5).findViewById(R.id.sub_hd_second).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("news_id"));
    }

    /** With one news the second card stays hidden. */
    @Test
    public void withOneNewsTheSecondCardIsHidden() throws Exception {
        server.store().remove("news", server.store().find("news", "id", "2"));
        assertEquals(View.GONE, row(5).findViewById(R.id.sub_hd_second).getVisibility());
    }

    /** A second detail page (a recommended project's) leaves the first page's news card opening the first project's news. */
    @Test
    public void anEarlierPagesNewsCardOpensItsOwnProjectsNews() throws Exception {
        View first = row(5);
        project = "1002";
        row(5);
        first.findViewById(R.id.sub_hd_first).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", intent.getStringExtra("project"));
        assertEquals("1001", server.store().find("news", "id", intent.getStringExtra("news_id")).get("project_id").getAsString());
    }

    /** A deal review on a page that a second, closed detail page has followed still takes its like. */
    @Test
    public void anEarlierPagesDealReviewTakesItsLike() throws Exception {
        project = "1002";
        View deal = row(13);
        project = "1003";
        row(13);
        lastPage.pause().stop().destroy();
        deal.findViewById(R.id.iv_num).performClick();
        DetailTests.idle(1);
        assertEquals(1, server.store().where("likes", "target", "d1").size());
    }

    @Test
    public void mapSectionShowsTheAddressAndOpensTheSurroundings() throws Exception {
        View map = row(7);
        assertEquals("地址：朝阳望京路18号", text(map, R.id.tv_address));
        map.findViewById(R.id.tv_around_more).performClick();
        Intent around = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailActivity.ENTRANCE_AROUND, around.getIntExtra("bundle_housedetail_entrance", 0));
        assertEquals("1001", around.getStringExtra("project"));
    }
}
