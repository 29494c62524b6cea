package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.manager.LoginManager;

import java.util.List;

/**
 * The user as the project-detail screens ask for it: logged in or not, and the projects seen
 * since the service window last closed ({@link DisturbTipsHelper}), which decide whether "back"
 * offers that window.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return LoginManager.isLogin();
    }

    public void addProjectId(String projectId) {
        List<String> ids = DisturbTipsHelper.getDisturbTipsHelper().getProjectIds();
        if (projectId != null && !ids.contains(projectId)) {
            ids.add(projectId);
        }
    }

    public void addProject(String projectId) {
        addProjectId(projectId);
    }

    public List<String> getProjectIds() {
        return DisturbTipsHelper.getDisturbTipsHelper().getProjectIds();
    }

    public boolean shouldShowServiceWindow() {
        return DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForProject();
    }

    public boolean needShowServiceWindow() {
        return shouldShowServiceWindow();
    }

    public boolean isServiceWindowEnabled() {
        return shouldShowServiceWindow();
    }
}
