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
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLicensePresenter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDynamicInfoSubAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：证照, the last tab of HouseDynamicInfoFragment: the sale licences of the project (or of the city's
 * projects), under the project's name once the page knows it.
 */
public class HouseDynamicInfoSubLicenseFragment extends BaseMvpFragment<HouseDynamicInfoSubLicensePresenter> implements LicenseView {
    private TextView mTvEmpty;
    private TextView mTvProjectName;
    private String projectName;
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
        mTvProjectName = getView().findViewById(R.id.tv_project_name);
        setProjectName(projectName);
        RecyclerView list = getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        mPresenter.loadLicenses((String) SPUtils.get(getActivity(), SPUtils.CITY_ID, "2"), getArguments().getString("project_id_key"));
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        if (mTvProjectName != null && projectName != null) {
            mTvProjectName.setText(projectName);
            mTvProjectName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLicenses(LicensesEntity licenses) {
        List<String[]> rows = new ArrayList<>();
        if (licenses.list != null) {
            for (LicensesEntity.LicenseBean l : licenses.list) {
                rows.add(new String[]{l.name + " " + l.value, l.time, l.project_name + " " + l.building});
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
