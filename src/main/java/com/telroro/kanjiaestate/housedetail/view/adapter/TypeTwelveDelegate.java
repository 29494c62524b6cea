package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.view.EndLineIndentTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;

/**
 * 楼盘详情B 类型12：买房问答（A版 house_detail_answer_question 布局），点一个问题打开问答详情，点提问（登录后）打开提问页，同 A 版 AnswerItem。
 */
public class TypeTwelveDelegate {
    private static final TypeTwelveDelegate INSTANCE = new TypeTwelveDelegate();

    public static TypeTwelveDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.house_detail_answer_question;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        HouseDetailEntity.QaQuestion qaQuestion = detail.getQaQuestion();
        SubItemTextView title = holder.getView(R.id.tv_answer_title);
        title.setTitle(qaQuestion.getTotal() > 0 ? qaQuestion.getTitle() + " (" + qaQuestion.getTotal() + ")" : qaQuestion.getTitle());
        LinearLayout rows = holder.getView(R.id.ll_answer);
        rows.removeAllViews();
        String projectId = detail.getProjectInfo().getProjectId();
        String projectName = detail.getProjectInfo().getProjectName();
        for (HouseDetailEntity.QaQuestionItem question : qaQuestion.getQaQuestionItemList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.house_detail_answer_question_item, rows, false);
            ((EndLineIndentTextView) row.findViewById(R.id.tv_answer)).setText(question.getTitle());
            row.setOnClickListener(v -> context.startActivity(
                    QADetailActivity.createIntent(context, question.getQaId() + "", projectId, projectName)));
            rows.addView(row);
        }
        View.OnClickListener ask = v -> AnswerItem.askQuestion(context, projectId);
        holder.getView(R.id.view_user_bg).setOnClickListener(ask);
        holder.getView(R.id.tv_make_question).setOnClickListener(ask);
    }
}
