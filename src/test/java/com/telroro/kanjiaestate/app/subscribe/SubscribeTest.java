package com.telroro.kanjiaestate.app.subscribe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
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

        openProject().findViewById(R.id.ll_estate_price_trends).performClick();
        SharedFlowTests.idle();
        List<JsonObject> subs = server.store().where("subscriptions", "owner", owner);
        assertEquals(1, subs.size());
        assertEquals("1001", subs.get(0).get("project_id").getAsString());
        assertEquals("1", subs.get(0).get("sub_type").getAsString());

        HouseDetailsPageActivity again = openProject();
        TextView price = again.findViewById(R.id.tv_estate_price_trends);
        assertEquals(again.getString(R.string.cancel_price_tip), price.getText().toString());
        again.findViewById(R.id.ll_estate_price_trends).performClick();
        SharedFlowTests.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        SharedFlowTests.idle();
        assertEquals(0, server.store().where("subscriptions", "owner", owner).size());
    }

    @Test
    public void loggedOutGivesPhoneAndCodeThenIsSubscribed() throws Exception {
        HouseDetailsPageActivity page = openProject();
        page.findViewById(R.id.ll_get_open_notice).performClick();
        SharedFlowTests.idle();
        FragmentManager fm = page.getSupportFragmentManager();
        View phoneDialog = ((DialogFragment) fm.findFragmentByTag("entry_phone_num")).getView();
        ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(MOBILE);
        phoneDialog.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();
        View codeDialog = ((DialogFragment) fm.findFragmentByTag("verification_code")).getView();
        ((EditText) codeDialog.findViewById(R.id.et_phone)).setText(server.store().captcha(MOBILE));
        codeDialog.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();

        String owner = server.store().find("users", "mobile", MOBILE).get("user_id").getAsString();
        List<JsonObject> subs = server.store().where("subscriptions", "owner", owner);
        assertEquals(1, subs.size());
        assertEquals("2", subs.get(0).get("sub_type").getAsString());
    }

    private HouseDetailsPageActivity openProject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        SharedFlowTests.idle();
        return activity;
    }


}
