package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J34: the home and list search bars open the project search (suggestions, Enter lists the keyword's projects); A26: the older home search suggests the city's projects as a keyword is typed (a suggestion opens its project); Enter lists the keyword's projects and keeps it in the history. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeSeekTest {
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
    public void suggestsOpensAndSearchesAKeyword() throws Exception {
        HomeSeekActivity seek = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        EditText keyword = seek.findViewById(R.id.et_search_content);
        RecyclerView suggestions = seek.findViewById(R.id.rv_search_suggest);
        keyword.setText("海淀");
        idleUntil(() -> texts(suggestions).size() == 2);
        assertEquals("[海淀学府里, 西二旗青年汇]", texts(suggestions).toString());
        suggestions.getChildAt(1).performClick();
        assertEquals("1005", shadowOf(seek).getNextStartedActivity().getStringExtra("project"));

        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent results = shadowOf(seek).getNextStartedActivity();
        assertEquals("海淀", results.getStringExtra("find_house_content"));
        HomeSeekActivity again = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        assertEquals("[海淀, 西二旗青年汇]", texts(again.findViewById(R.id.rv_search_history)).toString());
    }

    @Test
    public void theSearchBarsOpenTheProjectSearch() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HomeActivity.start(caller, 0, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        EditText keyword = home.findViewById(R.id.et_search_content);
        RecyclerView suggestions = home.findViewById(R.id.rv_search_suggest);
        keyword.setText("学府");
        idleUntil(() -> texts(suggestions).size() == 1);
        assertEquals("[海淀学府里]", texts(suggestions).toString());

        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("学府", shadowOf(home).getNextStartedActivity().getStringExtra("find_house_content"));
    }

    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_keyword)).getText().toString());
        }
        return texts;
    }
}
