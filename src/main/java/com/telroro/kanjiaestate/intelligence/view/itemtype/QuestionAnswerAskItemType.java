/*
 * Shows a question card with an optional title and an image. Its "see all" button logs a tracking
 * event through IntelligenceTrance and opens QADetailActivity for the card's questionId. The
 * tracking call combines this item's employeeId and answerId with the page and card fields
 * inherited from IntelligenceViewModel.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 提问卡片
 */
public final class QuestionAnswerAskItemType extends IntelligenceViewModel<QuestionAnswerAskItemType.QuestionAnswerAskHolder> {

    public String title;
    public String image;
    public String questionId;
    /**
     * employeeId and answerId are read only by the tracking call in onClick.
     */
    private String employeeId;
    private String answerId;

    public QuestionAnswerAskItemType() {
    }

    public QuestionAnswerAskItemType(String title, String image, String questionId, String employeeId, String answerId) {
        this.title = title;
        this.image = image;
        this.questionId = questionId;
        this.employeeId = employeeId;
        this.answerId = answerId;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_question_answer_ask_card;
    }

    @Override
    @NonNull
    public QuestionAnswerAskHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerAskHolder(itemView, adapter);
    }

    public final static class QuestionAnswerAskHolder extends BaseViewHolder<QuestionAnswerAskItemType> {

        private TextView tvTitle;
        private ImageView ivImage;
        private TextView tvSeeAll;

        public QuestionAnswerAskHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvSeeAll = itemView.findViewById(R.id.tv_see_all);
            // The holder itself is the listener; the two-argument onClick below receives the
            // currently bound item.
            tvSeeAll.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull QuestionAnswerAskItemType data) {
            // The return value is not checked, so the tracking and navigation below run whenever
            // this method is called.
            CommonUtils.handleDoubleClick(tvSeeAll, 2000);

            IntelligenceTrance.buryPointQaQuestion(data.fragmentPageType, data.infoID, data.employeeId, data.answerId, data.originalIndex);
            // Only questionId is passed; the other two intent arguments are empty strings.
            Intent intent = QADetailActivity.createIntent(v.getContext(), data.questionId, "", "");
            v.getContext().startActivity(intent);
        }

        @Override
        public void bind(@NonNull QuestionAnswerAskItemType data) {
            // 设置标题
            if (!TextUtils.isEmpty(data.title)) {
                tvTitle.setText(data.title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                // GONE collapses the title's space. The image after it is loaded whether or not
                // image is empty.
                tvTitle.setVisibility(View.GONE);
            }

            // 设置图片
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForLargeImage(data.image, ivImage));
        }
    }
}
