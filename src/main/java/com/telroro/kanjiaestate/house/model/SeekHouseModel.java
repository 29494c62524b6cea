package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.BindPhoneModel;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The help-me-find options; the SMS code and login are those of BindPhoneModel.
 */
public class SeekHouseModel extends BindPhoneModel implements SeekHouseContract.Model {
    @Inject
    public SeekHouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getRequireOptions(new RequireOptionsRequest());
    }
}
