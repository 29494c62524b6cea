package com.telroro.kanjiaestate.housedetail.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The detail pages seen in this run, by project: a page opened again shows at once what it
 * showed, until a like or a comment on it makes it stale. Kept as JSON, so a page never changes
 * the cached copy.
 */
public final class HouseDetailCacheHelper {
    private static final int MAX_PROJECTS = 20;
    private static HouseDetailCacheHelper sInstance;
    private final Gson mGson = new Gson();
    private final Map<String, String> mDetails = new LinkedHashMap<String, String>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > MAX_PROJECTS;
        }
    };

    private HouseDetailCacheHelper() {
    }

    public static synchronized HouseDetailCacheHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HouseDetailCacheHelper();
        }
        return sInstance;
    }

    public synchronized void put(String projectId, HouseDetailEntity entity) {
        mDetails.put(projectId, mGson.toJson(entity));
    }

    /** The cached detail of the project, or null. */
    public synchronized HouseDetailEntity get(String projectId) {
        String json = mDetails.get(projectId);
        return json == null ? null : mGson.fromJson(json, HouseDetailEntity.class);
    }

    public synchronized void clearProject(String projectId) {
        mDetails.remove(projectId);
    }

    /** A comment was written: the pages that list comments are fetched again. */
    public synchronized void update(String content) {
        mDetails.clear();
    }
}
