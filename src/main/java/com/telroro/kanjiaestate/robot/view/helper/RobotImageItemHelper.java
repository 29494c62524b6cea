package com.telroro.kanjiaestate.robot.view.helper;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;

/**
 * The banner at the top of the conversation.
 */
public class RobotImageItemHelper {
    private static final RobotImageItemHelper INSTANCE = new RobotImageItemHelper();

    public static RobotImageItemHelper getInstance() {
        return INSTANCE;
    }

    public int getLayoutId() {
        return R.layout.item_robot_image;
    }

    public void convert(BaseViewHolder helper, Context context, RobotMessage item, String pageName) {
        helper.setImageResource(R.id.iv_robot_header, R.drawable.bg_smart_robot_header);
    }
}
