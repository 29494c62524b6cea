package com.telroro.kanjiaestate.app.subscribe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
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
import org.robolectric.shadows.ShadowDialog;

/** The price and opening notices on a project's page (SubDiscountUtils): subscribing stores them, cancelling after the confirmation removes them. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    private static final String MOBILE = "13800004444";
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
    public void subscribesToPriceChangesAndCancels() throws Exception {
        String owner = SharedFlowTests.logIn(server, MOBILE).get("user_id").getAsString();

        HouseDetailsPageActivity page = openProject();
        TextView price = page.findViewById(R.id.tv_estate_price_trends);
        page.findViewById(R.id.ll_estate_price_trends).performClick();
        SharedFlowTests.idleUntil(() -> !server.store().where("subscriptions", "owner", owner).isEmpty());
        List<JsonObject> subs = server.store().where("subscriptions", "owner", owner);
        assertEquals(1, subs.size());
        assertEquals("1001", subs.get(0).get("project_id").getAsString());
        assertEquals("1", subs.get(0).get("sub_type").getAsString());
        // the button shows the subscription took, on the same page
        SharedFlowTests.idleUntil(() -> page.getString(R.string.cancel_price_tip).contentEquals(price.getText()));
        assertEquals("取消变价通知", price.getText().toString());

        HouseDetailsPageActivity again = openProject();
        TextView priceAgain = again.findViewById(R.id.tv_estate_price_trends);
        SharedFlowTests.idleUntil(() -> again.getString(R.string.cancel_price_tip).contentEquals(priceAgain.getText()));
        again.findViewById(R.id.ll_estate_price_trends).performClick();
        SharedFlowTests.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        SharedFlowTests.idleUntil(() -> server.store().where("subscriptions", "owner", owner).isEmpty());
        assertEquals(0, server.store().where("subscriptions", "owner", owner).size());
    }

    @Test
    public void loggedOutGivesPhoneAndCodeThenIsSubscribed() throws Exception {
        HouseDetailsPageActivity page = openProject();
        page.findViewById(R.id.ll_get_open_notice).performClick();
        FragmentManager fm = page.getSupportFragmentManager();
        SharedFlowTests.givePhoneAndCode(server, fm, MOBILE);

        SharedFlowTests.idleUntil(() -> server.store().list("subscriptions").size() > 0);
        String owner = server.store().find("users", "mobile", MOBILE).get("user_id").getAsString();
        List<JsonObject> subs = server.store().where("subscriptions", "owner", owner);
        assertEquals(1, subs.size());
        assertEquals("2", subs.get(0).get("sub_type").getAsString());
        TextView open = page.findViewById(R.id.tv_get_open_notice);
        SharedFlowTests.idleUntil(() -> page.getString(R.string.cancel_open_tip).contentEquals(open.getText()));
        assertEquals("取消开盘通知", open.getText().toString());
    }

    private HouseDetailsPageActivity openProject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        SharedFlowTests.idleUntil(() -> activity.findViewById(R.id.ll_estate_price_trends) != null);
        SharedFlowTests.idle();
        return activity;
    }


}
