package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The detail page's B build (HouseDetailBFragment), opened as the lists open it in variant B. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailBPageTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open(String project) throws Exception {
        Constants.AB_HOUSEDETAIL = "B";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, project);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        SharedFlowTests.idleUntil(() -> text(page, R.id.tv_building_name).length() > 0
                && text(page, R.id.tv_building_price).length() > 0);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProjectsNameAndPrice() throws Exception {
        Activity page = open("1001");
        assertEquals("望京云著", text(page, R.id.tv_building_name));
        assertEquals("68000", text(page, R.id.tv_building_price));
        assertEquals("元/㎡", text(page, R.id.tv_building_price_unit));
        // the floating ask button sits beside the page's list, not over it
        assertTrue(page.findViewById(R.id.sd_main_fab).getWidth() * 2 < page.findViewById(R.id.rv_housedetail).getWidth());
    }

    /** Item of the given type in the page's list, laid out. */
    private static View row(Activity page, int type) throws Exception {
        RecyclerView list = page.findViewById(R.id.rv_housedetail);
        int position = 0;
        while (position < list.getAdapter().getItemCount() && list.getAdapter().getItemViewType(position) != type) position++;
        list.scrollToPosition(position);
        SharedFlowTests.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Likes the first review of the row of the given type: the like is stored and its count goes up by one. */
    private void like(Activity page, int type, String target) throws Exception {
        TextView count = row(page, type).findViewById(R.id.tv_num);
        String after = String.valueOf(count.getText().length() == 0 ? 1 : Integer.parseInt(count.getText().toString()) + 1);
        ((View) count.getParent()).findViewById(R.id.iv_num).performClick();
        SharedFlowTests.idleUntil(() -> server.store().where("likes", "target", target).size() == 1 && after.contentEquals(count.getText()));
        assertEquals(after, count.getText().toString());
    }

    @Test
    public void showsTheProjectsDealReviewsAndLikesEachKindOfReview() throws Exception {
        SharedFlowTests.logIn(server, "13900006789");
        Activity page = open("1002");
        TextView name = row(page, 13).findViewById(R.id.tv_name);
        assertEquals(server.store().find("deal_comments", "id", "d1").get("user_name").getAsString(), name.getText().toString());
        like(page, 13, "d1");
        like(page, 16, "2");
        like(page, 8, "r1002");
    }

    /** The page's started activity after a tap on view. */
    private static Intent tap(Activity page, View view) throws Exception {
        view.performClick();
        SharedFlowTests.idle();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void theHouseTypeAndSpecialPriceTitlesOpenTheirListsAndTheAskEntryTheAskPage() throws Exception {
        SharedFlowTests.logIn(server, "13900006789");
        Activity page = open("1001");
        assertEquals(2, tap(page, row(page, 4).findViewById(R.id.sub_tv_title)).getIntExtra("bundle_housedetail_entrance", 0));
        assertEquals(SpecialHouseListActivity.class.getName(), tap(page, row(page, 3).findViewById(R.id.sub_tv_title)).getComponent().getClassName());
        Intent ask = tap(page, row(page, 12).findViewById(R.id.tv_make_question));
        assertEquals(QuestionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("1001", ask.getStringExtra("project"));
    }

    /** Two B pages one after the other: each shows its house types, and a tap on one opens its house-type page. */
    @Test
    public void eachPageShowsItsHouseTypesAndOpensOne() throws Exception {
        for (String project : new String[] {"3001", "3002"}) {
            Activity page = open(project);
            RecyclerView types = row(page, 4).findViewById(R.id.sub_recycler);
            SharedFlowTests.idle();
            assertEquals(server.store().find("projects", "project_id", project).getAsJsonArray("house_types").size(), types.getAdapter().getItemCount());
            View card = types.getChildAt(0);
            long t = SystemClock.uptimeMillis();
            int[] at = {card.getLeft() + card.getWidth() / 2, card.getTop() + card.getHeight() / 2};
            types.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            types.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
            Intent house = shadowOf(page).getNextStartedActivity();
            assertEquals(HouseActivity.class.getName(), house.getComponent().getClassName());
            assertEquals(project, house.getStringExtra("project"));
        }
    }

    /** The guarantee block keeps its description and button after the list scrolls to its end and back; the button leaves its lead. */
    @Test
    public void aGuaranteeButtonLeavesItsLead() throws Exception {
        SharedFlowTests.logIn(server, "13900006789");
        Activity page = open("1001");
        RecyclerView list = page.findViewById(R.id.rv_housedetail);
        row(page, 6);
        list.scrollBy(0, 1000000);
        SharedFlowTests.idle();
        list.scrollBy(0, -1000000);
        View block = row(page, 6);
        JsonObject first = server.store().list("guarantees").get(0).getAsJsonObject();
        assertEquals(first.get("desc").getAsString(), ((TextView) block.findViewById(R.id.tv_juliver_service_content)).getText().toString());
        assertEquals(first.get("button_text").getAsString(), ((TextView) block.findViewById(R.id.bt_click)).getText().toString());
        block.findViewById(R.id.bt_click).performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("services", "op_type", "900411").isEmpty());
        assertEquals("1001", server.store().where("services", "op_type", "900411").get(0).get("project_id").getAsString());
    }

    @Test
    public void backOffersTheServiceWindowAndItsLeaveClosesThePage() throws Exception {
        Activity page = open("1001");
        page.onBackPressed();
        assertFalse(page.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SharedFlowTests.idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void collectingPutsTheProjectInTheCollection() throws Exception {
        SharedFlowTests.logIn(server, "13900006789");
        CheckBox collect = open("1001").findViewById(R.id.cb_collection);
        collect.performClick();
        SharedFlowTests.idleUntil(() -> server.store().where("favorites", "project_id", "1001").size() == 1);
        assertEquals(1, server.store().where("favorites", "project_id", "1001").size());
        assertTrue(collect.isChecked());
    }

    @Test
    public void loggedOutCollectingAsksForTheLoginFirst() throws Exception {
        Activity page = open("1001");
        CheckBox collect = page.findViewById(R.id.cb_collection);
        collect.performClick();
        SharedFlowTests.idle();
        assertFalse(collect.isChecked());
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.store().where("favorites", "project_id", "1001").isEmpty());
    }
}
