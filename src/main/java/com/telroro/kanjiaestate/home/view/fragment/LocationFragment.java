package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.di.component.DaggerLocationComponent;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The city list: picking one stores it as the current city and tells the pages ("city_changed").
 */
public class LocationFragment extends AppBasicFragment<LocationPresenter> implements LocationContract.View {
    private LinearLayout mCityList;

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocationComponent
                .builder()
                .appComponent(appComponent)
                .locationModule(new LocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        mCityList = view.findViewById(R.id.ll_city_list);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadCities();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showCities(List<LocationEntity.City> cities) {
        mCityList.removeAllViews();
        if (cities == null) {
            return;
        }
        for (LocationEntity.City city : cities) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_location_city, mCityList, false);
            item.setText(city.getCityName());
            item.setOnClickListener(v -> {
                SPUtils.put(getContext(), SPUtils.CITY_ID, city.getCityId());
                SPUtils.put(getContext(), SPUtils.CITY_NAME, city.getCityName());
                EventBus.getDefault().post(new EventBusBean("city_changed"));
                killMyself();
            });
            mCityList.addView(item);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        if (getActivity() != null) getActivity().finish();
    }
}
