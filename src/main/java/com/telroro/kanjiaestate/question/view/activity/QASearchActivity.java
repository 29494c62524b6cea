package com.telroro.kanjiaestate.question.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;

/**
 * 问答搜索：房问答列表（带搜索栏）单独成页
 */
public final class QASearchActivity extends AppSupportActivity<IPresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, QASearchActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_intelligence;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (findFragment(QuestionAnswerFragment.class) == null) {
            loadRootFragment(R.id.fl_intelligence_container, QuestionAnswerFragment.newInstance());
        }
    }
}
