/*
 * Renders question cards for one home Q&A list variant. Each non-null QaList item fills the shared
 * question layout with a title, a like count and one combined asker line built from its
 * QuestionInfo. Tapping the card background opens the Q&A detail screen and then logs a click. The
 * click lambda captures the question and the row position read at bind time. buryPointQaQuestion
 * sends both with the fixed module "m_qa_card" and test value "strategy2".
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 问答楼盘卡片
 */
class QaBTionAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.QaInfoB.QaList, BaseViewHolder> {
    private ImageLoader imageLoader;

    QaBTionAdapter(ImageLoader imageLoader) {
        super(R.layout.item_qa_card_question);
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.QaInfoB.QaList item) {
        if (item != null) {
            // Read once when the row is bound and reused by the click lambda, so the logged index
            // is the position at bind time.
            int layoutPosition = helper.getLayoutPosition();
            /********问答********/
            HomeNewFragmentEntity.QaInfoB.QaList.QuestionInfo question = item.getQuestion();
            // 是否显示问答水印
            helper.setGone(R.id.iv_solve_icon, true);
            // 问答问题
            helper.setText(R.id.tv_title, question.getTitle());
            // 设置问题点赞多少个
            helper.setText(R.id.tv_time, question.getLike_num() + "人赞过");

            // 问答用户
            TextView tv_name_and_price = helper.getView(R.id.tv_name_and_price);
            String questioner_nickname = question.getQuestioner_nickname();
            HomeNewFragmentEntity.QaInfoB.QaList.QuestionInfo.TotalPriceInfo totalPriceInfo = question.getTotal_price();
            // The asker line is shown only when both nickname and price info are present; if
            // either is null the view is set GONE and no text is built.
            if (questioner_nickname != null && totalPriceInfo != null) {
                tv_name_and_price.setVisibility(View.VISIBLE);
                StringBuilder priceSb = new StringBuilder();
                int priceType = totalPriceInfo.getPriceType();
                List<String> price = totalPriceInfo.getPrice();
                // Type 2 is a range: only the first entry gets a trailing dash and later entries
                // follow directly, so ["300","500"] with unit "万" appends "   300-500万预算  ".
                if (priceType == 2) {
                    for (int p = 0; p < price.size(); p++) {
                        if (p == 0) {
                            priceSb.append(price.get(p)).append("-");
                        } else {
                            priceSb.append(price.get(p));
                        }
                    }
                    questioner_nickname += ("   " + priceSb.toString() + totalPriceInfo.getUnit() + "预算  ");
                } else if (priceType == 1) {
                    for (int p = 0; p < price.size(); p++) {
                        priceSb.append(price.get(p));
                    }
                    questioner_nickname += ("   " + priceSb.toString() + totalPriceInfo.getUnit() + "预算  ");
                }
                // Purpose and creation time always follow the budget part, each preceded by two
                // spaces.
                questioner_nickname += ("  " + question.getPurchase_purpose() + "  " + question.getCreateDatetime());
                tv_name_and_price.setText(questioner_nickname);
            } else {
                tv_name_and_price.setVisibility(View.GONE);
            }

            RelativeLayout rlQaBg = helper.getView(R.id.rl_qa_question_bg);
            // Starts the detail screen with the question id and two empty extras, then logs the
            // tap as a one-element id list.
            rlQaBg.setOnClickListener(v -> {
                String questionId = question.getId();
                Intent intent = QADetailActivity.createIntent(mContext, questionId, "", "");
                mContext.startActivity(intent);
                // 埋点
                List<String> questionIdList = new ArrayList<>();
                questionIdList.add(questionId);
                buryPointQaQuestion(questionIdList, layoutPosition);
            });
        }
    }

    /**
     * 埋点 问答卡片
     */
    private void buryPointQaQuestion(List<String> questionIdList, int position) {
        // Fills the event fields in an anonymous HashMap initializer; the index is sent as a
        // string and question_id as the list passed in.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_qa_card");
                put("fromItem", "i_question_card");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_qa_details");
                put("question_id", questionIdList);
                //abtest添加
                put("abtest_name", "qa_list_strategy");
                put("abtest_value", "strategy2");
            }
        });
    }
}
