package com.telroro.kanjiaestate.house;

import static com.telroro.kanjiaestate.app.SharedFlowTests.idleUntil;
import static com.telroro.kanjiaestate.house.HouseTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

/**
 * The home tab's search: typed text lists the matching projects, a suggestion opens its project,
 * an empty keyword is refused, a keyword opens the project list with it and is remembered.
 */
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
    public void suggestsSearchesAndRemembers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.cl_search_bar) != null);
        main.findViewById(R.id.cl_search_bar).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        HomeSeekActivity seek = Robolectric.buildActivity(HomeSeekActivity.class, opened).setup().get();

        EditText input = seek.findViewById(R.id.et_search_content);
        input.setText("海淀");
        RecyclerView suggestions = seek.findViewById(R.id.rv_search_suggest);
        idleUntil(() -> texts(suggestions, R.id.tv_keyword).size() == 2);
        assertEquals("[海淀学府里, 西二旗青年汇]", texts(suggestions, R.id.tv_keyword).toString());
        suggestions.getChildAt(1).performClick();
        assertEquals("1005", shadowOf(seek).getNextStartedActivity().getStringExtra("project"));

        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(seek).getNextStartedActivity());
        input.setText("运河");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent list = shadowOf(seek).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(7, list.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        assertEquals("运河", list.getStringExtra("find_house_content"));

        HomeSeekActivity again = Robolectric.buildActivity(HomeSeekActivity.class, opened).setup().get();
        assertEquals("[运河, 西二旗青年汇]", texts(again.findViewById(R.id.rv_search_history), R.id.tv_keyword).toString());
    }
}
