package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project synopsis, opened from the synopsis row of the project's detail page. */
@RunWith(RobolectricTestRunner.class)
public class HouseSynopsisTest {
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
    public void showsTheProjectsIntroductionAndFeatures() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity page = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        SharedFlowTests.idleUntil(() -> page.findViewById(R.id.il_house_synopsis) != null);
        page.findViewById(R.id.il_house_synopsis).performClick();

        HouseSynopsisActivity synopsis = Robolectric.buildActivity(HouseSynopsisActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView content = synopsis.findViewById(R.id.tv_synopsis_content);
        SharedFlowTests.idleUntil(() -> content.getText().length() > 0);
        JsonObject project = server.store().find("projects", "project_id", "1001");
        assertEquals(project.get("desc").getAsString(), content.getText().toString());
        assertEquals(project.get("name").getAsString(), ((TextView) synopsis.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(project.getAsJsonArray("tags").size(), ((LinearLayout) synopsis.findViewById(R.id.ll_synopsis_characteristic_item)).getChildCount());
    }
}
