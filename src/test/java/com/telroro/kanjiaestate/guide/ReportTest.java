package com.telroro.kanjiaestate.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.flutter.FlutterSceneFragment;
import com.telroro.kanjiaestate.flutter.base.FlutterActivity;
import com.telroro.kanjiaestate.guide.report.ReportActivity;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The robot's answers become the find-house report: the loading page fetches it, the report page shows it and offers the city choice. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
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
    public void theReportPutsTheProjectsOfTheChosenAreaAndBudgetFirst() throws Exception {
        HashMap<String, List<String>> filter = new HashMap<>();
        filter.put("city_real_estate", Collections.singletonList("2"));
        filter.put("a", Collections.singletonList("21"));
        filter.put("c_m", Collections.singletonList("c3"));
        SmartRobotManager.setSelectedCity("2", "北京");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.startGuideLoading(from, filter);
        Activity loading = Robolectric.buildActivity(ReportActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        Intent report = shadowOf(loading).getNextStartedActivity();
        assertEquals(1, report.getIntExtra("bundle.report.entrance", 0));
        Activity page = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        idle();
        String shown = texts(page.findViewById(R.id.rv_recycleView));
        assertTrue(shown, shown.startsWith("北京新房均价 75600元/㎡，在售楼盘5个"));
        String projects = shown.substring(shown.indexOf("为您精准匹配2个楼盘"));
        assertTrue(projects, projects.indexOf("朝阳公园壹号") < projects.indexOf("海淀学府里"));

        TextView city = ((CommonTitleBar) page.findViewById(R.id.title_bar)).getRightTextView();
        assertEquals("北京", city.getText().toString());
        city.performClick();
        Intent choose = shadowOf(page).getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(1, choose.getIntExtra("scene.id", 0));
        assertEquals("2", choose.getStringExtra("city.id"));
        FlutterActivity flutter = Robolectric.buildActivity(FlutterActivity.class, choose).setup().get();
        assertTrue(flutter.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FlutterSceneFragment);
    }

    @Test
    public void aCityTheServerDoesNotKnowLeavesTheRetryOnTheLoadingPage() throws Exception {
        HashMap<String, List<String>> filter = new HashMap<>();
        filter.put("city_real_estate", Collections.singletonList("999"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.startGuideLoading(from, filter);
        Activity loading = Robolectric.buildActivity(ReportActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(View.VISIBLE, loading.findViewById(R.id.lv_load_fail).getVisibility());
        assertEquals(View.GONE, loading.findViewById(R.id.lv_load).getVisibility());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            if (v instanceof RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
