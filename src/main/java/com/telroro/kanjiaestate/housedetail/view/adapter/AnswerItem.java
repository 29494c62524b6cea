/*
 * Binds the question-and-answer block of the house detail list: a title with the question count,
 * one row per question, and an entry for asking a new question. handleConvert unwraps the inner
 * entity, then stores the context, the project id and that entity in fields that the click lambdas
 * read later. The isShowAgain flag is set by handleConvert and cleared by getLayoutId, so a second
 * bind without a getLayoutId call in between does nothing. Row clicks open the answer page, title
 * clicks open the full question list, and the ask entry opens the question page only after a login
 * check.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.view.EndLineIndentTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;

public class AnswerItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * Holds the inner entity taken from objData, not the wrapper passed to handleConvert; the
     * click handlers read project info from it.
     */
    private HouseDetailEntity houseDetailEntity;
    private Context mContext;
    /**
     * Stays null when the bind context is not a HouseDetailActivity, and is then passed on as null
     * by every click handler.
     */
    private String projectId;
    /**
     * Set once a bind has run, so later handleConvert calls return early until getLayoutId clears
     * it again.
     */
    private boolean isShowAgain;

    public static AnswerItem newInstance() {
        return new AnswerItem();
    }

    @Override
    public int getLayoutId() {
        isShowAgain = false;
        return R.layout.house_detail_answer_question;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity houseDetailEntity) {
        // Rows are appended to ll_answer, so without this guard a repeated bind would add every
        // question row a second time.
        if (isShowAgain || houseDetailEntity == null || houseDetailEntity.getObjData() == null) {
            return;
        }
        isShowAgain = true;
        mContext = context;
        if (context instanceof HouseDetailActivity) {
            HouseDetailActivity mHostActivity=(HouseDetailActivity) context;
            projectId = mHostActivity.getHouseDetailFragment().mProjectId;
        }
        // The wrapper's objData is expected to hold a HouseDetailEntity; any other type makes this
        // cast throw.
        this.houseDetailEntity = (HouseDetailEntity) houseDetailEntity.getObjData();
        HouseDetailEntity.QaQuestion qaQuestion = this.houseDetailEntity.getQaQuestion();
        SubItemTextView subItemTextView = helper.getView(R.id.tv_answer_title);
        // The count shown is getTotal, not the list size. For example, a total of 5 gives "Title
        // (5)" and a clickable detail link; a total of 3 gives the plain title with the detail
        // link and arrow hidden.
        int size = qaQuestion.getTotal();
        if (size > 3) {
            subItemTextView.setTitle(qaQuestion.getTitle() + " (" + qaQuestion.getTotal() + ")");
            subItemTextView.setDetailVisibility(View.VISIBLE);
            initTitleClick(subItemTextView);
        } else {
            subItemTextView.setTitle(qaQuestion.getTitle());
            subItemTextView.setDetailVisibility(View.GONE);
            subItemTextView.setArrowVisibility(View.GONE);
        }

        LinearLayout addView = helper.getView(R.id.ll_answer);
        // Adds one row per listed question in list order; the index is passed along for click
        // tracking.
        for (int i = 0; i < qaQuestion.getQaQuestionItemList().size(); i++) {
            HouseDetailEntity.QaQuestionItem qaQuestionItem = qaQuestion.getQaQuestionItemList().get(i);
            View answerItem = getItemView(i,qaQuestionItem);
            addView.addView(answerItem);
        }
        initListener(helper);
    }


    private View getItemView(final int position,final HouseDetailEntity.QaQuestionItem qaQuestionItem) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.house_detail_answer_question_item, null);
        EndLineIndentTextView answerTv = itemView.findViewById(R.id.tv_answer);
        answerTv.setText(qaQuestionItem.getTitle());
        // The answer page opens only when project info is present, but the tracking call always
        // runs, with the numeric id turned into a string.
        itemView.setOnClickListener(v->
        {
            if (houseDetailEntity.getProjectInfo()!=null){
                Intent intent = QADetailActivity.createIntent(mContext,qaQuestionItem.getQaId()+"",projectId, houseDetailEntity.getProjectInfo().getProjectName());
                mContext.startActivity(intent);
            }
            HouseDetailBuryPointUtils.buryPointClickQuestionCard(qaQuestionItem.getQaId()+"",position);
        });
        return itemView;
    }

    private void initListener(BaseViewHolder helper) {
        View view_su = helper.getView(R.id.view_user_bg);
        view_su.setOnClickListener(v -> clickMakeQuestion());
        View tv_question = helper.getView(R.id.tv_make_question);
        tv_question.setOnClickListener(v -> clickMakeQuestion());
    }

    private void initTitleClick(SubItemTextView subItemTextView) {
        // Title and detail open the same list; the tracking code tells them apart, "1" for the
        // title and "2" for the detail link.
        subItemTextView.setTitleOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickMoreQuestion("1");
            clickTitle();
        });
        subItemTextView.setDetailOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickMoreQuestion("2");
            clickTitle();
        });
    }

    private void clickTitle() {
        Intent intent = new Intent(mContext,QAListActivity.class);
        intent.putExtra("project",projectId);
        // The project name extra is added only when project info exists, and the list page then
        // receives the project id alone.
        if (houseDetailEntity.getProjectInfo()!=null){
            intent.putExtra("eastate_project_name",houseDetailEntity.getProjectInfo().getProjectName());
        }
        intent.putExtra("to_question_pagename","p_project_details");
        mContext.startActivity(intent);
    }

    private void clickMakeQuestion() {
        askQuestion(mContext, projectId);
    }

    /** The ask entry of a project's Q&A block, on either build of the detail page. */
    public static void askQuestion(Context mContext, String projectId) {
        // The question page is started from onLoginComplete, whose result value is not read; the
        // click is tracked only after startActivity.
        LoginManager.checkLogin(mContext, "p_project_details", new OnLoginListener() {
            @Override
            public void onLoginComplete(int result) {
                Intent intent = new Intent(mContext,QuestionActivity.class);
                intent.putExtra("bundle_question_entrance",1);
                intent.putExtra("employeeId","");
                intent.putExtra("project",projectId);
                intent.putExtra("to_ask_pagename","p_project_details");
                intent.putExtra("op_type","900278");
                mContext.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointClickAsk();
            }
        });
    }
}
