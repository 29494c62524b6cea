package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.housedetail.contract.time.SubTimeView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubTimePresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 楼盘动态：开盘时间, the second tab of HouseDynamicInfoFragment: the openings of the project (or of the city's projects).
 */
public class HouseDynamicInfoSubTimeFragment extends HouseDynamicInfoSubFragment<HouseDynamicInfoSubTimePresenter> implements SubTimeView {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseDynamicInfoComponent.builder()
                .appComponent(appComponent)
                .houseDynamicInfoModule(new HouseDynamicInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.loadTimes(getArguments().getString("project_id_key"), (String) SPUtils.get(getActivity(), SPUtils.CITY_ID, "2"));
    }
}
