package com.telroro.kanjiaestate.app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentenor.ExperimentManager;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.manager.LoginManager;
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
        View phoneDialog = ((DialogFragment) fm.findFragmentByTag("entry_phone_num")).getView();
        ((EditText) phoneDialog.findViewById(R.id.et_phone)).setText(MOBILE);
        phoneDialog.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();
        View codeDialog = ((DialogFragment) fm.findFragmentByTag("verification_code")).getView();
        ((EditText) codeDialog.findViewById(R.id.et_phone)).setText(server.store().captcha(MOBILE));
        codeDialog.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();

        JsonObject user = server.store().find("users", "mobile", MOBILE);
        assertOneOrderBy(user.get("user_id").getAsString());
        TextView success = ((DialogFragment) fm.findFragmentByTag("entry_commit_success")).getView().findViewById(R.id.tv_content);
        assertEquals(activity.getString(R.string.dialog_success_content_see_house, MOBILE), success.getText().toString());
    }

    @Test
    public void loggedInSendsTheDiscountAtOnce() throws Exception {
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);

        FragmentManager fm = clickBookAViewing();
        assertNull(fm.findFragmentByTag("entry_phone_num"));
        assertOneOrderBy(user.get("user_id").getAsString());
    }

    @Test
    public void loggedInConfirmsWithTheirNumberWhenThePageAsksFirst() throws Exception {
        SharedFlowTests.useVariant(server, "discount_dialog_confirm", "B");
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);

        FragmentManager fm = clickBookAViewing();
        assertEquals(0, server.store().where("services", "path", "v1/user/discount").size());
        View confirm = ((DialogFragment) fm.findFragmentByTag("entry_secondary_confirm")).getView();
        assertEquals(MOBILE, ((TextView) confirm.findViewById(R.id.tv_phone)).getText().toString());
        confirm.findViewById(R.id.bt_confirm).performClick();
        SharedFlowTests.idle();
        assertOneOrderBy(user.get("user_id").getAsString());
    }

    @Test
    public void doNotDisturbIsAskedFirstAndTurnedOffAtTheBackend() throws Exception {
        JsonObject user = SharedFlowTests.logIn(server, MOBILE);
        server.store().find("users", "mobile", MOBILE).addProperty("no_disturb", 1);
        LoginManager.saveNoDisturb(1);

        FragmentManager fm = clickBookAViewing();
        assertEquals(0, server.store().where("services", "path", "v1/user/discount").size());
        ((DialogFragment) fm.findFragmentByTag("donot_disturb")).getView().findViewById(R.id.btn_yes).performClick();
        SharedFlowTests.idle();
        assertEquals(2, server.store().find("users", "mobile", MOBILE).get("no_disturb").getAsInt());
        assertOneOrderBy(user.get("user_id").getAsString());
    }

    private FragmentManager clickBookAViewing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        SharedFlowTests.idle();
        activity.findViewById(R.id.tv_discount).performClick();
        SharedFlowTests.idle();
        return activity.getSupportFragmentManager();
    }

    private void assertOneOrderBy(String userId) {
        List<JsonObject> orders = server.store().where("services", "path", "v1/user/discount");
        assertEquals(1, orders.size());
        assertEquals("1001", orders.get(0).get("project_id").getAsString());
        assertEquals(userId, orders.get(0).get("owner").getAsString());
    }
}
