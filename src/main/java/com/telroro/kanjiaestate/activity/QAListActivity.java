package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;

/**
 * The question list of a project (extra "project"), or of the city without it.
 */
public class QAListActivity extends AppSupportActivity {

    @Override
    public int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, QAListNewFragment.newInstance(getIntent().getStringExtra("project")));
        }
    }
}
