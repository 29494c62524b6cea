package com.telroro.kanjiaestate.robot.view.helper;

import com.telroro.kanjiaestate.R;

/**
 * A project to pick: a tap on its card answers the question.
 */
public class RobotCardItemHelper extends RobotOptionsHelper {
    private static final RobotCardItemHelper INSTANCE = new RobotCardItemHelper();

    public static RobotCardItemHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_robot_card;
    }

    @Override
    boolean isMultiple() {
        return false;
    }
}
