package com.telroro.kanjiaestate.housedetail.contract.license;

import com.jess.arms.mvp.IModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;

import io.reactivex.Observable;

public interface LicenseModel extends IModel {
    Observable<BaseResponse<LicensesEntity>> getLicenseList(String cityId, String houseId);
}
