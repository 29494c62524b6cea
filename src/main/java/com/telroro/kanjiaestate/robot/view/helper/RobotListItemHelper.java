package com.telroro.kanjiaestate.robot.view.helper;

import com.telroro.kanjiaestate.R;

/**
 * Several-choice question: the marked rows answer it on confirm.
 */
public class RobotListItemHelper extends RobotOptionsHelper {
    private static final RobotListItemHelper INSTANCE = new RobotListItemHelper();

    public static RobotListItemHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_robot_list;
    }

    @Override
    boolean isMultiple() {
        return true;
    }
}
