package com.telroro.kanjiaestate.widget.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.util.FilterConditionHelper;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.widget.filter.newfilter.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.widget.filter.newfilter.listener.FilterDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The house list's filter bar (FilterMenuAdapter: all-filters and sort panels) on the city's conditions from the
 * backend: the options tapped become the list request's filter map, as HouseListBFragment hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FilterBarTest {
    private BackendServer server;
    private HouseFilterCondition condition;
    private HashMap<String, List<String>> filterMap;
    private HashMap<String, List<String>> sortMap;
    private final List<Integer> actions = new ArrayList<>();
    private LinearLayout bar;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        JsonObject data = SharedFlowTests.post(server, "v4/project/assigned", "{}").getAsJsonObject("data");
        condition = new Gson().fromJson(data.get("filter_condition"), HouseFilterCondition.class);
        filterMap = FilterConditionHelper.buildFilterMap(condition);
        sortMap = FilterConditionHelper.buildSortMap(condition);
        HashMap<String, Boolean> switchMap = FilterConditionHelper.buildSwitchMap(condition);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterMenuAdapter menus = new FilterMenuAdapter(activity, new FilterDataSource() {
            @Override
            public void onMenuAction(int action) {
                actions.add(action);
            }

            @Override
            public HouseFilterCondition getFilterCondition() {
                return condition;
            }

            @Override
            public HashMap<String, List<String>> getFilterMap() {
                return filterMap;
            }

            @Override
            public HashMap<String, List<String>> getSortMap() {
                return sortMap;
            }

            @Override
            public HashMap<String, Boolean> getSwitchMap() {
                return switchMap;
            }
        });
        bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.addView(menus.getMenuView(1));
        bar.addView(menus.getMenuView(0));
        activity.setContentView(bar);
        menus.setCurrentTab(1);
        menus.setCurrentTab(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chosenOptionsBecomeTheRequestFilterAndResetKeepsTheSort() {
        tap(option("s", 2));
        tap(option("c", 0));
        tap(option("c", 1));
        tap(option("d", 0));
        tap(option("d", 1));
        tap(option("a", 0));
        assertEquals(Arrays.asList(value("c", 1)), filterMap.get("c"));
        assertEquals(Arrays.asList(value("d", 0), value("d", 1)), filterMap.get("d"));
        assertEquals(Arrays.asList(value("a", 0)), filterMap.get("a"));
        assertEquals(Arrays.asList(4, 0, 0, 0, 0, 0), actions);

        tap("地铁");
        tap(option("b", 0));
        assertNull(filterMap.get("a"));
        assertEquals(Arrays.asList(value("b", 0)), filterMap.get("b"));

        tap(bar.findViewById(R.id.tv_reset));
        assertEquals(1, filterMap.size());
        assertEquals(Arrays.asList(value("s", 2)), filterMap.get("s"));
        assertEquals(Arrays.asList(option("s", 2)), sortMap.get("s"));
        assertEquals(2, (int) actions.get(actions.size() - 1));
    }

    private String option(String key, int index) {
        return condition.getFilterItem(key).value.get(index).name;
    }

    private String value(String key, int index) {
        return condition.getFilterItem(key).value.get(index).value;
    }

    /** Taps the shown text (or the row holding it), then lets the panels redraw. */
    private void tap(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(bar, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
