package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLivePresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 楼盘动态：交房时间, the third tab of HouseDynamicInfoFragment: the deliveries of the project (or of the city's projects).
 */
public class HouseDynamicInfoSubLiveFragment extends HouseDynamicInfoSubFragment<HouseDynamicInfoSubLivePresenter> implements LiveTimeView {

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
