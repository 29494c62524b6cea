package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLivePresenter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDynamicInfoSubAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：交房时间, the third tab of HouseDynamicInfoFragment: the deliveries of the project (or of the city's projects).
 */
public class HouseDynamicInfoSubLiveFragment extends BaseMvpFragment<HouseDynamicInfoSubLivePresenter> implements LiveTimeView {
    private TextView mTvEmpty;
    private final HouseDynamicInfoSubAdapter mAdapter = new HouseDynamicInfoSubAdapter();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseDynamicInfoComponent.builder()
                .appComponent(appComponent)
                .houseDynamicInfoModule(new HouseDynamicInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_dynamic_info_sub, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvEmpty = getView().findViewById(R.id.tv_empty);
        RecyclerView list = getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        mPresenter.loadTimes(getArguments().getString("project_id_key"), (String) SPUtils.get(getActivity(), SPUtils.CITY_ID, "2"));
    }

    @Override
    public void showTimes(TimesEntity times) {
        List<String[]> rows = new ArrayList<>();
        if (times.list != null) {
            for (TimesEntity.TimeBean t : times.list) {
                rows.add(new String[]{t.title, t.time, t.content});
            }
        }
        mAdapter.setNewData(rows);
        mTvEmpty.setText(R.string.zan_wu);
        mTvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadError() {
        mTvEmpty.setText(R.string.page_state_error);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }
}
