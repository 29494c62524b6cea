/*
 * Shows a loading screen while a report is requested, then opens the report page and closes its
 * own activity. initData reads the filter from the arguments and builds a "longitude,latitude"
 * string from preferences. When that string is "-1,-1" it asks for a fresh location first. Either
 * way, loadData sends a page-1 ReportRequest to the injected presenter. The presenter answers
 * through the view callbacks: showReport opens the report and finishes, and showLoadFailed
 * switches to the failure view, whose retry reruns loadData. Back presses open the main screen
 * first when it is not already in the stack.
 */
package com.telroro.kanjiaestate.guide.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.guide.report.contract.ReportContract;
import com.telroro.kanjiaestate.guide.report.di.component.DaggerReportComponent;
import com.telroro.kanjiaestate.guide.report.di.module.ReportModule;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.telroro.kanjiaestate.guide.report.presenter.ReportPresenter;
import com.telroro.kanjiaestate.guide.report.view.LoadingFailView;
import com.telroro.kanjiaestate.guide.report.view.LoadingView;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.LocationUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.brisano.estate.biz.location.CityLocationCallback;
import com.brisano.estate.biz.location.CityLocationInfo;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;

/**
 * 问卷加载，宿主为 ReportActivity
 */
public class GuideLoadingFragment extends BaseMvpFragment<ReportPresenter>
        implements ReportContract.ReportContractView, LoadingFailView.RetryCallback {

    public static GuideLoadingFragment newInstance() {
        return new GuideLoadingFragment();
    }

    @BindView(R.id.lv_load)
    LoadingView lvLoad;
    @BindView(R.id.lv_load_fail)
    LoadingFailView lvLoadFail;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * Kept so that showReport can pass the same request on to the report page.
     */
    private ReportRequest request;
    private HashMap<String, List<String>> filter;
    /**
     * Holds "longitude,latitude". When the preferences are missing, the defaults give "0,0", which
     * does not trigger a location request; only stored "-1" values do.
     */
    private String location = "";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReportComponent.builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_loading, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast. A missing filter stays null and is set on the request as null.
            filter = (HashMap<String, List<String>>) bundle.getSerializable("guide.filter");
        }
        titleBar.setListener((view, action, extra) -> onTitleBarClick(view, action, extra));
        lvLoadFail.setCallBack(this);
        location = String.format("%s,%s", SPUtils.getString("longitude", "0"),
                SPUtils.getString("latitude", "0"));
        // For example, stored values "-1" and "-1" give "-1,-1", so a location is requested before
        // loading. Any other pair, such as "0,0", loads straight away.
        if ("-1,-1".equals(location)) {
            LocationUtils.requestLocation(false, false, new CityLocationCallback() {
                @Override
                public void onLocationResult(CityLocationInfo cityLocationInfo) {
                    // Only locationType 2 replaces and saves the coordinates. Any other result
                    // keeps "-1,-1", and loading still goes ahead.
                    if (cityLocationInfo.locationType == 2) {
                        location = String.format("%s,%s", cityLocationInfo.longitude, cityLocationInfo.latitude);
                        SPUtils.put("longitude", String.valueOf(cityLocationInfo.longitude));
                        SPUtils.put("latitude", String.valueOf(cityLocationInfo.latitude));
                    }
                    loadData();
                }
            });
        } else {
            loadData();
        }
    }

    private void onTitleBarClick(View v, int action, String extra) {
        // Only action 2 does anything, and it takes the same path as a system back press.
        if (action == 2) {
            handleBackPressed();
        }
    }

    private void loadData() {
        // Resets the views to the loading state, so a retry from the failure view shows the loader
        // again.
        lvLoad.setVisibility(View.VISIBLE);
        lvLoadFail.setVisibility(View.GONE);
        // Without an injected presenter the loading view stays up and no request is sent.
        if (mPresenter != null) {
            request = new ReportRequest();
            request.setPage(1);
            request.setLocation(location);
            request.setFilter(filter);
            mPresenter.requestReport(request);
        }
    }

    @Override
    public void showLoading() {
        lvLoad.startLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void onReportUpdated(ReportEntity page) {

    }

    @Override
    public void showReport(ReportEntity report) {
        lvLoad.finishLoading();
        lvLoad.cancelLoading();
        // The report page opens only while this fragment is visible. The activity finishes in
        // either case, so a report that arrives while the fragment is hidden is not shown.
        if (isSupportVisible()) {
            ReportActivity.startReport(mActivity, report, request);
        }
        mActivity.finish();
    }

    @Override
    public void showLoadFailed() {
        lvLoad.setVisibility(View.GONE);
        lvLoadFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadRetry() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips the cancel when the loading view is not bound.
        if (lvLoad != null) {
            lvLoad.cancelLoading();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // When MainActivity is not in the stack, the main screen is started before this
        // activity finishes.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            JumpUtils.startMainActivity(mContext, "");
        }
        mActivity.finish();
        // Returning true marks the back press as handled here.
        return true;
    }
}
