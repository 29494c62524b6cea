package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "More information" opened from the detail page's project tab: the project's facts; collecting asks a guest to log in; back offers the service tip. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailInformationMoreActivityTest {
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
    public void showsTheProjectsFactsAndSendsAGuestToLogIn() throws Exception {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1002");
        HouseDetailsPageActivity page = Robolectric.buildActivity(HouseDetailsPageActivity.class, detail).setup().get();
        idle(3);
        page.findViewById(R.id.tv_see_more_information).performClick();
        Intent more = shadowOf(page).getNextStartedActivity();
        assertEquals(HouseDetailInformationMoreActivity.class.getName(), more.getComponent().getClassName());

        HouseDetailInformationMoreActivity activity = Robolectric.buildActivity(HouseDetailInformationMoreActivity.class, more).setup().get();
        idle(3);
        assertEquals("海淀学府里", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());
        String developer = ((TextView) activity.findViewById(R.id.tv_developers)).getText().toString();
        assertEquals("开  发  商：" + server.store().find("projects", "project_id", "1002").get("developer").getAsString(), developer);

        CheckBox collect = activity.findViewById(R.id.ck_back_collection);
        collect.performClick();
        idle(1);
        assertFalse(collect.isChecked());
        assertTrue(server.store().where("favorites", "project_id", "1002").isEmpty());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1002", login.getStringExtra("project_id"));
    }

    /** Back offers the service tip with the home config's bounty; 立即领取 sends lead 900092 and says it was sent. */
    @Test
    public void backOffersTheServiceTipWhoseTakeSendsTheLead() throws Exception {
        SharedFlowTests.logIn(server, "13800004444");
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(3);
        Intent more = new Intent(RuntimeEnvironment.getApplication(), HouseDetailInformationMoreActivity.class).putExtra("project", "1002");
        HouseDetailInformationMoreActivity activity = Robolectric.buildActivity(HouseDetailInformationMoreActivity.class, more).setup().get();
        idle(3);
        activity.findViewById(R.id.iv_back_pic).performClick();
        DisturbTipsDialog tip = (DisturbTipsDialog) ShadowDialog.getLatestDialog();
        JsonObject card = server.store().object("app").getAsJsonObject("jd_card");
        String value = card.get("value").getAsString();
        assertEquals(card.get("text").getAsString().replace(value, " " + value + " "), ((TextView) tip.findViewById(R.id.tv_bounty)).getText().toString());

        tip.findViewById(R.id.btn_take).performClick();
        SharedFlowTests.dialog(activity.getSupportFragmentManager(), "leave_phone");
        List<JsonObject> leads = server.store().where("services", "path", "v1/user/discount");
        assertEquals(1, leads.size());
        assertEquals("900092", leads.get(0).get("op_type").getAsString());
    }
}
