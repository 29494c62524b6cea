package com.telroro.kanjiaestate.housedetail.contract.license;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;

public interface LicenseView extends IView {
    void showLicenses(LicensesEntity licenses);

    void showLoadError();
}
