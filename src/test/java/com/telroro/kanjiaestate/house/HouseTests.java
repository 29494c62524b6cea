package com.telroro.kanjiaestate.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.stubserver.BackendServer;

import java.util.ArrayList;
import java.util.List;

/** What the house package's list tests share: a list laid out on a tall screen, its rows' texts, a shown text, more projects. */
final class HouseTests {
    private HouseTests() {
    }

    /** Lays the list out 1080 wide and as tall as its rows, so that every row is a child. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Shows the list on a 1200 high screen and pulls it up past its end, as a finger does to load more. */
    static void pullUp(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.scrollBy(0, 100000);
    }

    /** The text of the view id in each row of the laid out list that has one. */
    static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The visible view under group that shows text, or null. */
    static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
            if (v instanceof ViewGroup) {
                View found = find((ViewGroup) v, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Adds count copies of project 1005 (回龙观1号 …), not hot, so that they list after the seeded ones. */
    static void addProjects(BackendServer server, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject copy = server.store().find("projects", "project_id", "1005").deepCopy();
            copy.addProperty("project_id", "190" + i);
            copy.addProperty("name", "回龙观" + i + "号");
            copy.addProperty("hot", 0);
            server.store().list("projects").add(copy);
        }
    }
}
