package com.telroro.kanjiaestate.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the projects seen on each kind of page since the service tips window (DisturbTipsDialog)
 * last closed; a page asks on "back" whether to offer it. Cleared at log-out.
 */
public class DisturbTipsHelper {

    private static DisturbTipsHelper sInstance;

    private final List<String> projectIds = new ArrayList<>();
    private final List<String> projectIdsForAround = new ArrayList<>();
    private final List<String> projectIdsForReview = new ArrayList<>();
    private final List<String> projectIdsForBase = new ArrayList<>();

    public static synchronized DisturbTipsHelper getDisturbTipsHelper() {
        if (sInstance == null) {
            sInstance = new DisturbTipsHelper();
        }
        return sInstance;
    }

    public static synchronized void initDisturbTipsHelper() {
        sInstance = new DisturbTipsHelper();
    }

    public void addProjectIdsForBase(String projectId) {
        if (!projectIdsForBase.contains(projectId)) {
            projectIdsForBase.add(projectId);
        }
    }

    public List<String> getProjectIds() {
        return projectIds;
    }

    public List<String> getProjectIdsForAround() {
        return projectIdsForAround;
    }

    public List<String> getProjectIdsForReview() {
        return projectIdsForReview;
    }

    public List<String> getProjectIdsForBase() {
        return projectIdsForBase;
    }

    public boolean isShowTipsForProject() {
        return !projectIds.isEmpty();
    }

    public boolean isShowTipsForAround() {
        return !projectIdsForAround.isEmpty();
    }

    public boolean isShowTipsForReview() {
        return !projectIdsForReview.isEmpty();
    }

    public boolean isShowTipsForBaseProject() {
        return !projectIdsForBase.isEmpty();
    }

    public boolean isShowTipsForCommon() {
        return isShowTipsForProject() || isShowTipsForAround() || isShowTipsForReview() || isShowTipsForBaseProject();
    }

    /** The window has been shown: start counting again. */
    public void reset() {
        projectIds.clear();
        projectIdsForAround.clear();
        projectIdsForReview.clear();
        projectIdsForBase.clear();
    }
}
