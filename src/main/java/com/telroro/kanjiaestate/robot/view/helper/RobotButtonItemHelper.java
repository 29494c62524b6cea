package com.telroro.kanjiaestate.robot.view.helper;

import com.telroro.kanjiaestate.R;

/**
 * One-choice question: a tap on a button answers it.
 */
public class RobotButtonItemHelper extends RobotOptionsHelper {
    private static final RobotButtonItemHelper INSTANCE = new RobotButtonItemHelper();

    public static RobotButtonItemHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_robot_button;
    }

    @Override
    boolean isMultiple() {
        return false;
    }
}
