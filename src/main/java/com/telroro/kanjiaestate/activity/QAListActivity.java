package com.telroro.kanjiaestate.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;

/**
 * The question list on a page of its own (the QA tab's list outside MainActivity): the questions
 * of the project in the extra "project", or of all projects when it is empty; the page it was
 * opened from comes in "to_question_pagename".
 */
public class QAListActivity extends AppSupportActivity {

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        QAListNewFragment fragment = QAListNewFragment.newInstance(getIntent().getStringExtra("project"));
        fragment.getArguments().putString("to_question_pagename", getIntent().getStringExtra("to_question_pagename"));
        loadRootFragment(R.id.fl_container, fragment);
    }
}
