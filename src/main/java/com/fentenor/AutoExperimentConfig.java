package com.fentenor;

import org.json.JSONObject;

/**
 * The visual experiments in force: for each page (activity class name) the view changes and the
 * tracked click events. A newly fetched configuration waits as pending until the next activity
 * resumes, unless auto refresh applies it at once.
 */
public class AutoExperimentConfig {
    private static final AutoExperimentConfig INSTANCE = new AutoExperimentConfig();

    private JSONObject config = new JSONObject();
    private JSONObject pending;
    private boolean autoRefresh;

    public static AutoExperimentConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void load(JSONObject jsonObject) {
        config = jsonObject == null ? new JSONObject() : jsonObject;
    }

    /**
     * Reads the stored configuration again.
     */
    public synchronized void refresh() {
        load(RenderConfig.getConfig());
    }

    public synchronized void setPending(JSONObject jsonObject) {
        pending = jsonObject;
    }

    public synchronized void applyPending() {
        if (pending != null) {
            load(pending);
            pending = null;
        }
    }

    public synchronized JSONObject getConfig() {
        return config;
    }

    public synchronized JSONObject getPage(String pageName) {
        JSONObject pages = config.optJSONObject("pages");
        return pages == null ? null : pages.optJSONObject(pageName);
    }

    public synchronized boolean hasExperiments() {
        JSONObject pages = config.optJSONObject("pages");
        return pages != null && pages.length() > 0;
    }

    public synchronized boolean isAutoRefresh() {
        return autoRefresh;
    }

    public synchronized void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
