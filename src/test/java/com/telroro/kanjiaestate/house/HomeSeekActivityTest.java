package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A26: the home page's search bar opens the older search screen: an empty search is refused, typing suggests, a search lists the keyword's projects. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeSeekActivityTest {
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
    public void homeSearchBarSearchesAKeyword() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.mCurrIndex == 0);
        main.findViewById(R.id.cl_search_bar).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        while (!HomeSeekActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        HomeSeekActivity seek = Robolectric.buildActivity(HomeSeekActivity.class, started).setup().get();
        EditText box = seek.findViewById(R.id.et_search_content);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(seek).getNextStartedActivity());

        box.setText("学府");
        idleUntil(() -> texts(seek.findViewById(R.id.rv_search_suggest)).equals("|海淀学府里"));
        assertEquals("|海淀学府里", texts(seek.findViewById(R.id.rv_search_suggest)));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HouseActivity list = Robolectric.buildActivity(HouseActivity.class, shadowOf(seek).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(list.findViewById(R.id.rv_house_list)).contains("海淀学府里"));
        String shown = texts(list.findViewById(R.id.rv_house_list));
        assertEquals(shown, 1, shown.split("学府里").length - 1);
        assertEquals(-1, shown.indexOf("望京云著"));
    }

    private static String texts(View v) {
        if (v instanceof ViewGroup && v.getParent() instanceof ViewGroup && v.getLayoutParams() != null && v.getId() != View.NO_ID) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
