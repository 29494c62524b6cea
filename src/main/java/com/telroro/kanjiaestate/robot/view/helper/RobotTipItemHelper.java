package com.telroro.kanjiaestate.robot.view.helper;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;

/**
 * The note that every answer can be changed later.
 */
public class RobotTipItemHelper {
    private static final RobotTipItemHelper INSTANCE = new RobotTipItemHelper();

    public static RobotTipItemHelper getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_robot_tip;
    }

    public void convert(BaseViewHolder helper, Context context, RobotMessage item, String pageName) {
        helper.setText(R.id.tv_robot_tip, R.string.smart_robot_tip);
    }
}
