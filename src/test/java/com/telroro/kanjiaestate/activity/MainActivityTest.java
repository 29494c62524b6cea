package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity's bottom tabs: a tap shows that tab's page and marks the tab; its start checks for an upgrade.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pager = activity.findViewById(R.id.vp_home_content);
        TextView home = activity.findViewById(R.id.tv_tab_home);
        TextView houses = activity.findViewById(R.id.tv_tab_lookhouse);
        TextView my = activity.findViewById(R.id.tv_tab_my);
        int selected = activity.getResources().getColor(R.color.colorKanJia);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(selected, home.getCurrentTextColor());

        activity.findViewById(R.id.ll_tab_lookhouse).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, houses.getCurrentTextColor());
        assertNotEquals(selected, home.getCurrentTextColor());

        activity.findViewById(R.id.ll_tab_my).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, my.getCurrentTextColor());

        activity.findViewById(R.id.ll_tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(selected, home.getCurrentTextColor());
    }

    /** The start stores the server's version and prompts only when it is newer than the app's. */
    @Test
    public void aNewerServerVersionPromptsTheUpgrade() throws Exception {
        start();
        assertEquals(0, (int) SPUtils.get(RuntimeEnvironment.getApplication(), SPUtils.SERVER_CODE, -1));
        assertEquals(null, upgradeTitle());
        server.store().object("app").addProperty("version_code", 2);
        start();
        assertEquals(2, (int) SPUtils.get(RuntimeEnvironment.getApplication(), SPUtils.SERVER_CODE, -1));
        assertEquals("检测到新的版本", upgradeTitle());
    }

    private static String upgradeTitle() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog)
                .map(d -> ((TextView) d.findViewById(R.id.tv_title)).getText().toString()).findFirst().orElse(null);
    }

    private static void start() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
