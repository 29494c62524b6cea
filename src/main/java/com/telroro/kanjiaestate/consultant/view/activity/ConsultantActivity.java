package com.telroro.kanjiaestate.consultant.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;

/**
 * Host of the consultant pages, picked by the int extra "bundle_consultant_entrance": 1 the city's
 * consultants, 2 one consultant's page ("consultant_employee_id").
 */
public class ConsultantActivity extends AppSupportActivity {
    public static final String BUNDLE_CONSULTANT_ENTRANCE = "bundle_consultant_entrance";
    public static final String CONSULTANT_EMPLOYEE_ID = "consultant_employee_id";

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        switch (intent.getIntExtra(BUNDLE_CONSULTANT_ENTRANCE, 0)) {
            case 1:
                loadRootFragment(R.id.fl_container, ConsultantListFragment.newInstance());
                break;
            case 2:
                loadRootFragment(R.id.fl_container, ConsultantDetailFragment.newInstance(intent.getStringExtra(CONSULTANT_EMPLOYEE_ID)));
                break;
            default:
                finish();
                break;
        }
    }
}
