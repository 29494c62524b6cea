package com.telroro.kanjiaestate.question.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QuestionService;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.widget.XToast;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 提问页（bundle_question_entrance 1）：写下问题提交到 /v1/qa/ask，可带楼盘（project）和顾问（employeeId）
 */
public class QuestionActivity extends AppSupportActivity<IPresenter> {
    public static final String BUNDLE_QUESTION_ENTRANCE = "bundle_question_entrance";
    public static final String EXTRA_EMPLOYEE_ID = "employeeId";
    public static final String EXTRA_PROJECT = "project";
    public static final String EXTRA_PAGE_NAME = "to_ask_pagename";
    public static final String EXTRA_FROM_PAGE = "from_page";

    private EditText mQuestion;
    private Disposable mDisposable;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String pageName;
        private String projectId;
        private String fromPage;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder fromPage(String fromPage) {
            this.fromPage = fromPage;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, QuestionActivity.class)
                    .putExtra(BUNDLE_QUESTION_ENTRANCE, 1)
                    .putExtra(EXTRA_PAGE_NAME, pageName)
                    .putExtra(EXTRA_PROJECT, projectId)
                    .putExtra(EXTRA_FROM_PAGE, fromPage);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQuestion = findViewById(R.id.et_question);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        findViewById(R.id.tv_question_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String title = mQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            XToast.showShort(this, "请填写问题");
            return;
        }
        Intent intent = getIntent();
        AskCommitRequest request = new AskCommitRequest(title, intent.getStringExtra(EXTRA_PROJECT), intent.getStringExtra(EXTRA_EMPLOYEE_ID));
        mDisposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(QuestionService.class).askCommit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommitted, e -> XToast.showShort(this, "提交失败，请稍后再试"));
    }

    private void onCommitted(BaseResponse<AskCommitEntity> response) {
        if (response.isSuccess()) {
            XToast.showShort(this, "提问成功");
            finish();
        } else {
            XToast.showShort(this, response.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
