package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.activity.DetailPageTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The default (A) project detail page: it shows the project from the server, and collects / un-collects it. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsPageActivityTest {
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
    public void showsTheProjectAndCollectsIt() throws Exception {
        String userId = DetailPageTests.logIn(server, "13800004444");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(3);
        assertEquals("望京云著", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());

        CheckBox collect = activity.findViewById(R.id.ck_eastate_collection);
        collect.performClick();
        idle(2);
        assertTrue(collect.isChecked());
        assertEquals(1, server.store().where("favorites", "owner", userId).size());
        assertEquals("1001", server.store().where("favorites", "owner", userId).get(0).get("project_id").getAsString());

        collect.performClick();
        idle(2);
        assertEquals(0, server.store().where("favorites", "owner", userId).size());

        Constants.host = "http://127.0.0.1:9/"; // the server cannot be reached: the box goes back
        collect.performClick();
        idle(2);
        assertFalse(collect.isChecked());
    }

    /** Opened from the app's scheme, the page starts on the comment tab. */
    @Test
    public void fromTheSchemeOpensOnTheComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001")
                .putExtra(HouseDetailsPageActivity.INTENT_KEY_FROM_SCHEME, "scheme");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        idle(1);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_house_detail)).getCurrentItem());

        // A volume key on the comment tab keeps the tab.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_house_detail)).getCurrentItem());
    }
}
