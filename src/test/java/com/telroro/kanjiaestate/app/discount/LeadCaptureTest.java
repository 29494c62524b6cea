package com.telroro.kanjiaestate.app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentenor.ExperimentManager;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.PageTracker;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Book a viewing" on a project's detail page (DiscountUtils.setDiscount): the lead reaches /v1/user/discount. */
@RunWith(RobolectricTestRunner.class)
public class LeadCaptureTest {
    private static final String MOBILE = "13800003333";
    private BackendServer server;
    private HouseDetailsPageActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        ExperimentManager.getInstance().reset(); // each test starts on the default A/B variants
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutAsksPhoneAndCodeThenSendsTheDiscount() throws Exception {
        // the page's A/B style "B" tries one-key login first; its stand-in answers "not available"
        SharedFlowTests.useVariant(server, "discount_dialog_login", "B");
        FragmentManager fm = clickBookAViewing();
        SharedFlowTests.givePhoneAndCode(server, fm, MOBILE);

        TextView success = SharedFlowTests.dialog(fm, "entry_commit_success").findViewById(R.id.tv_content);
        assertOneOrderBy(server.store().find("users", "mobile", MOBILE).get("user_id").getAsString());
        assertEquals(activity.getString(R.string.dialog_success_content_see_house, MOBILE), success.getText().toString());
    }

    @Test
    public void aWrongCodeKeepsTheCodeStepOpenAndSendsNothing() throws Exception {
        FragmentManager fm = clickBookAViewing();
        View phoneDialog = SharedFlowTests.dialog(fm, "entry_phone_num");
        for (String refused : new String[]{"", "1380000", "12800003333"}) {
            ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(refused);
            phoneDialog.findViewById(R.id.bt_confirm).performClick();
            SharedFlowTests.idle();
            assertNull(fm.findFragmentByTag("verification_code"));
        }
        ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(MOBILE);
        phoneDialog.findViewById(R.id.bt_confirm).performClick();
        View codeDialog = SharedFlowTests.dialog(fm, "verification_code");
        SharedFlowTests.idleUntil(() -> server.store().captcha(MOBILE) != null);
        ((EditText) codeDialog.findViewById(R.id.et_phone)).setText("1234".equals(server.store().captcha(MOBILE)) ? "4321" : "1234");
        codeDialog.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();
        SharedFlowTests.idle();

        assertTrue(fm.findFragmentByTag("verification_code").isAdded());
        assertFalse(LoginManager.isLogin());
        assertEquals(0, server.store().where("services", "path", "v1/user/discount").size());
    }

    @Test
    public void loggedInSendsTheDiscountAtOnce() throws Exception {
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);

        FragmentManager fm = clickBookAViewing();
        assertOneOrderBy(user.get("user_id").getAsString());
        assertNull(fm.findFragmentByTag("entry_phone_num"));
    }

    @Test
    public void loggedInConfirmsWithTheirNumberWhenThePageAsksFirst() throws Exception {
        SharedFlowTests.useVariant(server, "discount_dialog_confirm", "B");
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);

        FragmentManager fm = clickBookAViewing();
        View confirm = SharedFlowTests.dialog(fm, "entry_secondary_confirm");
        assertEquals(MOBILE, ((TextView) confirm.findViewById(R.id.tv_phone)).getText().toString());
        confirm.findViewById(R.id.bt_confirm).performClick();
        assertOneOrderBy(user.get("user_id").getAsString());
    }

    @Test
    public void doNotDisturbIsAskedFirstAndTurnedOffAtTheBackend() throws Exception {
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);
        server.store().find("users", "mobile", MOBILE).addProperty("no_disturb", 1);
        LoginManager.saveNoDisturb(1);

        View disturb = SharedFlowTests.dialog(clickBookAViewing(), "donot_disturb");
        assertEquals(0, server.store().where("services", "path", "v1/user/discount").size());
        disturb.findViewById(R.id.btn_yes).performClick();
        assertOneOrderBy(user.get("user_id").getAsString());
        assertEquals(2, server.store().find("users", "mobile", MOBILE).get("no_disturb").getAsInt());
    }

    @Test
    public void onlineConsultOnPageBSendsTheImLead() throws Exception {
        SharedFlowTests.useVariant(server, "IM", "B"); // the IM variant that shows 在线咨询
        PageTracker.clear("p_project_details");
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);
        Constants.AB_HOUSEDETAIL = "B";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("project", "1001").putExtra("bundle_housedetail_entrance", 1);
        Activity page = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        Constants.AB_HOUSEDETAIL = "A";
        SharedFlowTests.idleUntil(() -> ((TextView) page.findViewById(R.id.tv_building_name)).length() > 0);
        View online = page.findViewById(R.id.ll_online_consultant);
        assertTrue(online.isShown());
        online.performClick();
        assertOneOrderBy(user.get("user_id").getAsString());
        assertEquals("900702", server.store().where("services", "path", "v1/user/discount").get(0).get("op_type").getAsString());
    }

    private FragmentManager clickBookAViewing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        SharedFlowTests.idle();
        activity.findViewById(R.id.tv_discount).performClick();
        return activity.getSupportFragmentManager();
    }

    private void assertOneOrderBy(String userId) throws InterruptedException {
        SharedFlowTests.idleUntil(() -> !server.store().where("services", "path", "v1/user/discount").isEmpty());
        List<JsonObject> orders = server.store().where("services", "path", "v1/user/discount");
        assertEquals(1, orders.size());
        assertEquals("1001", orders.get(0).get("project_id").getAsString());
        assertEquals(userId, orders.get(0).get("owner").getAsString());
    }
}
