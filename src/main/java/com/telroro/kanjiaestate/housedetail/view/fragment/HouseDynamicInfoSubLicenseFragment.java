package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseView;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDynamicInfoComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDynamicInfoModule;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDynamicInfoSubLicensePresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：证照, the last tab of HouseDynamicInfoFragment: the sale licences of the project (or of the city's
 * projects), under the project's name once the page knows it.
 */
public class HouseDynamicInfoSubLicenseFragment extends HouseDynamicInfoSubFragment<HouseDynamicInfoSubLicensePresenter> implements LicenseView {
    private TextView mTvProjectName;
    private String projectName;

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
        mTvProjectName = getView().findViewById(R.id.tv_project_name);
        setProjectName(projectName);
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
        showRows(rows, R.string.zan_wu);
    }
}
