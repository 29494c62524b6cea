package com.telroro.kanjiaestate.guide.report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.service.RobotService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.robot.model.entity.AnswerOption;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.FaqsListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The report's city choice: the robot's cities, the current one ticked; another city makes the
 * report again for it.
 */
public class ReportCityFragment extends AppSupportFragment {
    private RobotService mService;
    private String mCityId;

    public static ReportCityFragment newInstance() {
        return new ReportCityFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mService = appComponent.repositoryManager().obtainRetrofitService(RobotService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_city, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCityId = getArguments() == null ? "" : getArguments().getString("REPORT_CITY_ID_RESULT_KEY", "");
        RecyclerView recyclerView = getView().findViewById(R.id.rv_report_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<AnswerOption, BaseViewHolder> adapter = new BaseQuickAdapter<AnswerOption, BaseViewHolder>(R.layout.item_report_text) {
            @Override
            protected void convert(BaseViewHolder helper, AnswerOption item) {
                helper.setText(R.id.tv_report_text, item.getContent());
                helper.getConvertView().setSelected(item.getValue().equals(mCityId));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> onCityClick(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        mService.getFaqsList(new FaqsListRequest(SmartRobotManager.getSessionId(), "", mCityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    List<AnswerOption> cities = new ArrayList<>();
                    if (response.getData() != null && response.getData().getFaqs() != null) {
                        for (FaqResponse.FaqItem item : response.getData().getFaqs()) {
                            if ("city_real_estate".equals(item.getQuestionKey()) && item.getAnswer() != null) {
                                cities.addAll(item.getAnswer().getList());
                            }
                        }
                    }
                    adapter.setNewData(cities);
                }, e -> adapter.setNewData(null));
    }

    private void onCityClick(AnswerOption city) {
        if (!city.getValue().equals(mCityId)) {
            SmartRobotManager.setSelectedCity(city.getValue(), city.getContent());
            HashMap<String, List<String>> filter = new HashMap<>();
            filter.put("city_real_estate", Collections.singletonList(city.getValue()));
            ReportActivity.startGuideLoading(_mActivity, filter);
        }
        _mActivity.finish();
    }
}
