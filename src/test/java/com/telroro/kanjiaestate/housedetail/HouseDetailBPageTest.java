package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void aGuaranteeButtonLeavesItsLead() throws Exception {
        SharedFlowTests.logIn(server, "13900006789");
        Activity page = open("1001");
        row(page, 6).findViewById(R.id.bt_click).performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("services", "op_type", "900411").isEmpty());
        assertEquals("1001", server.store().where("services", "op_type", "900411").get(0).get("project_id").getAsString());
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
