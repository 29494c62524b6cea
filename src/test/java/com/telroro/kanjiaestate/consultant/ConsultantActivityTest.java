package com.telroro.kanjiaestate.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A consultant's page, opened as FragmentUtils.skipCounselorDetail opens it (entrance 2); the city's consultants (entrance 1). */
@RunWith(RobolectricTestRunner.class)
public class ConsultantActivityTest {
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
    public void showsTheConsultantAndTheirReviewsThenTheirAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultantActivity.class)
                .putExtra("consultant_employee_id", "501")
                .putExtra("bundle_consultant_entrance", 2);
        ConsultantActivity activity = Robolectric.buildActivity(ConsultantActivity.class, intent).setup().get();
        idle();
        assertEquals("张伟", ((TextView) activity.findViewById(R.id.user_info_nickname)).getText().toString());
        assertTrue(texts(activity.findViewById(R.id.user_list_view)).contains("望京云著性价比较高，适合改善。"));

        ((LinearLayout) activity.findViewById(R.id.user_info_list_title)).getChildAt(1).performClick();
        idle();
        assertTrue(texts(activity.findViewById(R.id.user_list_view)).contains("步行十分钟有公立小学。"));
    }

    @Test
    public void allConsultantsListsTheCitysAndACardOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the trip comments' empty page asks for the consultant list (entrance 1)
        EventBus.getDefault().post(new EventBusBean("event_bus_key_to_header_list"));
        ConsultantActivity activity = Robolectric.buildActivity(ConsultantActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_consultant_list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("张伟") && shown.contains("李娜") && shown.contains("王磊") && !shown.contains("赵敏"));

        list.getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("2 502", page.getIntExtra("bundle_consultant_entrance", 0) + " " + page.getStringExtra("consultant_employee_id"));
    }

    @Test
    public void anUnknownConsultantLeavesTheServersMessageOnTheLoadingPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultantActivity.class)
                .putExtra("consultant_employee_id", "999")
                .putExtra("bundle_consultant_entrance", 2);
        ConsultantActivity activity = Robolectric.buildActivity(ConsultantActivity.class, intent).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_page_loading)).getText().toString().contains("999"));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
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
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
