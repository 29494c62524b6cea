package com.telroro.kanjiaestate.housedetail.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.contract.license.LicenseModel;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：证照: the sale licences, through HouseDetailService.
 */
public class HouseDynamicInfoSubLicenseModel extends BaseModel implements LicenseModel {

    public HouseDynamicInfoSubLicenseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LicensesEntity>> getLicenseList(String cityId, String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).licenses(new HouseDetailRequest(houseId));
    }
}
