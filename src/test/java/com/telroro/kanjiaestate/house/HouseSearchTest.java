package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.view.activity.HouseSearchActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The search page suggests projects as a keyword is typed, Enter lists the matching projects, and the keyword shows under recent searches. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HouseSearchTest {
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
    public void keywordSearchListsMatchesAndIsRemembered() throws Exception {
        HouseSearchActivity search = open();
        EditText keyword = search.findViewById(R.id.et_search_content);
        keyword.setText("学府");
        idleUntil(() -> texts(layout(search.findViewById(R.id.rv_search_suggest))).contains("海淀学府里"));
        assertTrue(texts(layout(search.findViewById(R.id.rv_search_suggest))).contains("海淀学府里"));

        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), results.getComponent().getClassName());
        HouseActivity list = Robolectric.buildActivity(HouseActivity.class, results).setup().get();
        idleUntil(() -> texts(layout(list.findViewById(R.id.rv_house_list))).contains("海淀学府里"));
        String shown = texts(layout(list.findViewById(R.id.rv_house_list)));
        assertTrue(shown, shown.contains("海淀学府里") && !shown.contains("望京云著"));

        String recent = texts(layout(open().findViewById(R.id.rv_recycleView)));
        assertTrue(recent, recent.contains("|学府"));
    }

    private HouseSearchActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseSearchActivity.class).putExtra("bundle_search_entrance", 1);
        return Robolectric.buildActivity(HouseSearchActivity.class, intent).setup().get();
    }

    private static View layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** Runs the main looper (the backend's replies come in on it) until done holds, at most about 30 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
