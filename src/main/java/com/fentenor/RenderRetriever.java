package com.fentenor;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the changes and events of the shown pages and hands them, window by window, to the
 * callback. The render data given overrides the configuration in force when it names pages.
 */
public class RenderRetriever implements Runnable {
    private final JSONObject renderData;
    private final View[] views;
    private final String activityNames;
    private final RenderCallback callback;

    public RenderRetriever(JSONObject renderData, View[] views, String activityNames, RenderCallback callback) {
        this.renderData = renderData;
        this.views = views;
        this.activityNames = activityNames;
        this.callback = callback;
    }

    private JSONObject pageOf(String name) {
        JSONObject pages = renderData == null ? null : renderData.optJSONObject("pages");
        if (pages != null && pages.length() > 0) {
            return pages.optJSONObject(name);
        }
        return AutoExperimentConfig.getInstance().getPage(name);
    }

    @Override
    public void run() {
        if (activityNames == null || views == null) {
            return;
        }
        for (String name : activityNames.split(",")) {
            JSONObject page = pageOf(name);
            if (page == null) {
                continue;
            }
            List<RowData> rows = new ArrayList<>();
            JSONArray changes = page.optJSONArray("changes");
            for (int i = 0; changes != null && i < changes.length(); i++) {
                rows.add(new RowData(changes.optJSONObject(i)));
            }
            List<ItemData> items = new ArrayList<>();
            JSONArray events = page.optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                items.add(new ItemData(events.optJSONObject(i)));
            }
            for (View root : views) {
                callback.renderViewChanges(name, root, rows);
                callback.trackEvents(name, root, items);
            }
        }
        callback.scheduleIdle();
    }
}
