package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The personalised-recommendation switch: turning it off asks first; each change is saved at the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecommendTest {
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
    public void offAfterConfirmingThenOnAgainIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class)
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_PERSONAL_RECOMMEND);
        CenterActivity activity = Robolectric.buildActivity(CenterActivity.class, intent).setup().get();
        idle();
        View toggle = activity.findViewById(R.id.sb_btn);
        assertTrue(toggle.isSelected());

        toggle.performClick();
        idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        confirm.getDialog().findViewById(R.id.bt_ensure).performClick();
        idle();
        assertFalse(toggle.isSelected());
        assertEquals("2", saved());

        toggle.performClick();
        idle();
        assertTrue(toggle.isSelected());
        assertEquals("1", saved());
    }

    @Test
    public void theConfirmOpenWhenThePageIsRecreatedCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class)
                .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_PERSONAL_RECOMMEND);
        ActivityController<CenterActivity> controller = Robolectric.buildActivity(CenterActivity.class, intent).setup();
        idle();
        controller.get().findViewById(R.id.sb_btn).performClick();
        idle();
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("CommonDialog"));
    }

    private String saved() {
        List<JsonObject> rows = server.store().where("settings", "is_arithmetic", "1");
        return rows.isEmpty() ? "2" : "1";
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
