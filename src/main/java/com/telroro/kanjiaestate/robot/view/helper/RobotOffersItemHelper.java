package com.telroro.kanjiaestate.robot.view.helper;

import com.telroro.kanjiaestate.R;

/**
 * The offers of the chosen project: a tap on one answers the question.
 */
public class RobotOffersItemHelper extends RobotOptionsHelper {
    private static final RobotOffersItemHelper INSTANCE = new RobotOffersItemHelper();

    public static RobotOffersItemHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_robot_offers;
    }

    @Override
    boolean isMultiple() {
        return false;
    }
}
