package com.telroro.kanjiaestate.robot.view.helper;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;

/**
 * The robot's words on the left, the user's answer on the right.
 */
public class RobotTextItemHelper {
    private static final RobotTextItemHelper INSTANCE = new RobotTextItemHelper();

    public static RobotTextItemHelper getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_robot_text;
    }

    public void convert(BaseViewHolder helper, Context context, RobotMessage item, String pageName) {
        helper.setGone(R.id.tv_robot_text, !item.isUser());
        helper.setGone(R.id.tv_user_text, item.isUser());
        helper.setText(item.isUser() ? R.id.tv_user_text : R.id.tv_robot_text, item.getText());
    }
}
