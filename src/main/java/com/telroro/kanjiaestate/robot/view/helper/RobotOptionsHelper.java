package com.telroro.kanjiaestate.robot.view.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.robot.model.entity.AnswerItem;
import com.telroro.kanjiaestate.robot.model.entity.AnswerOption;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;
import com.telroro.kanjiaestate.robot.view.adapter.SmartRobotAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of an open question, one view each in ll_robot_options. One choice answers at a
 * tap; with several choices the taps mark them and tv_robot_confirm answers with the marked ones.
 */
abstract class RobotOptionsHelper {

    public abstract int getLayoutId();

    abstract boolean isMultiple();

    public void convert(BaseViewHolder helper, Context context, RobotMessage item, SmartRobotAdapter.OnRobotItemListener listener) {
        LinearLayout options = helper.getView(R.id.ll_robot_options);
        options.removeAllViews();
        FaqResponse.FaqItem faqItem = item.getFaqItem();
        List<AnswerOption> list = faqItem == null || faqItem.getAnswer() == null ? null : faqItem.getAnswer().getList();
        if (list == null) {
            return;
        }
        List<AnswerOption> checked = new ArrayList<>();
        for (AnswerOption option : list) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_robot_option, options, false);
            view.setText(option.getContent());
            view.setOnClickListener(v -> {
                if (!isMultiple()) {
                    checked.clear();
                    checked.add(option);
                    answer(faqItem, checked, listener);
                } else if (checked.remove(option)) {
                    v.setSelected(false);
                } else {
                    checked.add(option);
                    v.setSelected(true);
                }
            });
            options.addView(view);
        }
        View confirm = helper.getView(R.id.tv_robot_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (!checked.isEmpty()) {
                    answer(faqItem, checked, listener);
                }
            });
        }
    }

    private static void answer(FaqResponse.FaqItem faqItem, List<AnswerOption> checked, SmartRobotAdapter.OnRobotItemListener listener) {
        List<AnswerItem> answers = new ArrayList<>();
        for (AnswerOption option : checked) {
            answers.add(new AnswerItem(faqItem.getQuestionKey(), option.getValue(), option.getContent(), option.getToQuestionKey(), option.getHiddenQuestionKey()));
        }
        if (listener != null) {
            listener.onDataUpdate(answers);
        }
    }
}
