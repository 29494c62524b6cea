package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * One question with its answers (extra "qa_id_key", optionally "project"); the question can be
 * liked here.
 */
public class QADetailActivity extends BaseActivity {
    public static final String QA_ID_KEY = "qa_id_key";

    private final UserModel mModel = new UserModel();
    private TextView mTitle;
    private TextView mLike;
    private LinearLayout mAnswers;
    private String mQaId;
    private String mProjectId;
    private QADetailRes mDetail;

    public static Intent createIntent(Context context, String qaId, String projectId, String pageName) {
        Intent intent = new Intent(context, QADetailActivity.class);
        intent.putExtra(QA_ID_KEY, qaId);
        intent.putExtra("project", projectId);
        intent.putExtra("page_name", pageName);
        return intent;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_qa_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mQaId = getIntent().getStringExtra(QA_ID_KEY);
        mProjectId = getIntent().getStringExtra("project");
        mTitle = findViewById(R.id.tv_qa_title);
        mLike = findViewById(R.id.tv_qa_like);
        mAnswers = findViewById(R.id.ll_answers);
        findViewById(R.id.iv_back_pic).setOnClickListener(v -> finish());
        mLike.setOnClickListener(v -> like());
        mModel.detail(mQaId, mProjectId == null ? "" : mProjectId, new ICallback<ResponseBean<QADetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<QADetailRes> response) {
                if (response.code == 0 && response.data != null) {
                    showDetail(response.data);
                } else {
                    XToast.showShort(QADetailActivity.this, response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(QADetailActivity.this, msg);
            }
        });
    }

    private void showDetail(QADetailRes detail) {
        mDetail = detail;
        mTitle.setText(detail.title);
        showLike();
        mAnswers.removeAllViews();
        if (detail.answers == null) {
            return;
        }
        for (QADetailRes.AnswerInfo answer : detail.answers) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_qa_detail_answer, mAnswers, false);
            String name = answer.employee_info == null ? "" : answer.employee_info.employee_name + "：";
            item.setText(name + answer.content);
            mAnswers.addView(item);
        }
    }

    private void showLike() {
        mLike.setText((mDetail.is_favor == 1 ? "已赞 " : "赞 ") + mDetail.like_num);
    }

    private void like() {
        if (mDetail == null) {
            return;
        }
        mModel.questionLike(mQaId, mDetail.is_favor == 1 ? 2 : 1, new ICallback<ResponseBean<FavorEntity>>() {
            @Override
            public void onCompleted(ResponseBean<FavorEntity> response) {
                if (response.code == 0 && response.data != null && response.data.favor != null) {
                    mDetail.is_favor = response.data.favor.isFavor;
                    mDetail.like_num = response.data.favor.likeNum;
                    showLike();
                } else {
                    XToast.showShort(QADetailActivity.this, response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(QADetailActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        mModel.onDestroy();
        super.onDestroy();
    }
}
