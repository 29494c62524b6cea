/*
 * Hosts one of three report-flow fragments, chosen by the int extra "bundle.report.entrance", and
 * provides static helpers that build the intents for it. initFragment maps 1 to the report
 * fragment with the report and request extras, and 2 to the loading fragment with the filter. It
 * maps 4 to the city fragment with the city id and name strings, copying each value into fragment
 * arguments. Each case first looks for an existing fragment of that class and loads a new root
 * only when none is found, so a fragment that is already present is not added again. The loading
 * fragment calls startReport once its data arrives.
 */
package com.telroro.kanjiaestate.guide.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;

/**
 * 问卷页面
 * startReport报告、startGuideLoading加载报告
 */
public class ReportActivity extends AppSupportActivity {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    public int getLayoutId(Bundle args) {
        return R.layout.activity_container_report;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("bundle.report.entrance")) {
            // Values other than 1, 2 and 4 match no case and leave the container empty.
            int entrance = intent.getIntExtra("bundle.report.entrance", 1);
            // 1：报告，2：问卷加载，4：选择城市
            switch (entrance) {
                case 1:
                    // The existing-fragment check keeps a fragment that is already in the manager
                    // instead of stacking a second root.
                    ReportFragment reportFragment = findFragment(ReportFragment.class);
                    if (reportFragment == null) {
                        reportFragment = new ReportFragment();
                        Bundle args = new Bundle();
                        // The values are copied straight from the intent extras, so missing extras
                        // become null arguments.
                        args.putSerializable("guide.data", intent.getSerializableExtra("guide.data"));
                        args.putSerializable("guide.request", intent.getSerializableExtra("guide.request"));
                        reportFragment.setArguments(args);
                        loadRootFragment(R.id.fl_container, reportFragment);
                    }
                    break;
                case 2:
                    GuideLoadingFragment loadingFragment = findFragment(GuideLoadingFragment.class);
                    if (loadingFragment == null) {
                        loadingFragment = GuideLoadingFragment.newInstance();
                        Bundle args = new Bundle();
                        args.putSerializable("guide.filter", intent.getSerializableExtra("guide.filter"));
                        loadingFragment.setArguments(args);
                        loadRootFragment(R.id.fl_container, loadingFragment);
                    }
                    break;
                case 4:
                    ReportCityFragment cityFragment = findFragment(ReportCityFragment.class);
                    if (cityFragment == null) {
                        cityFragment = ReportCityFragment.newInstance();
                        Bundle args = new Bundle();
                        args.putString("REPORT_CITY_ID_RESULT_KEY", intent.getStringExtra("REPORT_CITY_ID_RESULT_KEY"));
                        args.putString("REPORT_CITY_NAME_RESULT_KEY", intent.getStringExtra("REPORT_CITY_NAME_RESULT_KEY"));
                        cityFragment.setArguments(args);
                        loadRootFragment(R.id.fl_container, cityFragment);
                    }
                    break;
            }
        }
    }

    /**
     * 跳转报告分析页
     */
    public static void startReport(Context context, ReportEntity report, ReportRequest request) {
        // If either argument is null the call does nothing and no activity starts.
        if (report == null || request == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("bundle.report.entrance", 1);
        intent.putExtra("guide.data", report);
        intent.putExtra("guide.request", request);
        context.startActivity(intent);
    }

    /**
     * 跳转问卷加载页
     */
    public static void startGuideLoading(Context context, HashMap<String, List<String>> filter) {
        // A null filter makes the call do nothing, so the loading page never opens without one.
        if (filter == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("bundle.report.entrance", 2);
        intent.putExtra("guide.filter", filter);
        context.startActivity(intent);
        // The fade is applied only when the context is an Activity, because
        // overridePendingTransition is an Activity method.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
    }

}
