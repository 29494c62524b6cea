/*
 * Displays one suggested question in a single TextView and hides the view when the question is
 * null or empty. There is no click handling, and the card reports view type 6.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 你可能提问卡片
 */
public final class QuestionAnswerProblemCardItemType extends IntelligenceViewModel<QuestionAnswerProblemCardItemType.QuestionAnswerProblemCardHolder> {

    /**
     * Stays null when the no-argument constructor is used, which makes bind hide the text.
     */
    private String askQuestion;

    public QuestionAnswerProblemCardItemType(String askQuestion) {
        this.askQuestion = askQuestion;
    }

    public QuestionAnswerProblemCardItemType() {
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_question_answer_problem_card;
    }

    @Override
    @NonNull
    public QuestionAnswerProblemCardHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerProblemCardHolder(itemView, adapter);
    }

    public final static class QuestionAnswerProblemCardHolder extends BaseViewHolder<QuestionAnswerProblemCardItemType> {

        private TextView tvQuestionAnswerAsk;

        public QuestionAnswerProblemCardHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvQuestionAnswerAsk = itemView.findViewById(R.id.tv_question_and_answer);
        }

        @Override
        public void bind(@NonNull QuestionAnswerProblemCardItemType data) {
            if (!TextUtils.isEmpty(data.askQuestion)) {
                tvQuestionAnswerAsk.setText(data.askQuestion);
                tvQuestionAnswerAsk.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so an empty card takes no text height; this also
                // resets the view when a recycled holder had shown a question.
                tvQuestionAnswerAsk.setVisibility(View.GONE);
            }
        }
    }
}
