package com.telroro.kanjiaestate.guide.report.helper;

import android.content.Context;

import com.telroro.kanjiaestate.robot.view.activity.SmartRobotActivity;

/**
 * The way into the find-house report from a list page: the robot's questions, then the report.
 */
public final class GuideReporter {

    private GuideReporter() {
    }

    public static void open(Context context, String pageId) {
        SmartRobotActivity.launch(context, "B", false, false);
    }
}
