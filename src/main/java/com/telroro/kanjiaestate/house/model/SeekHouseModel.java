package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.BindPhoneModel;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultEntity;
import com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultRequest;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The help-me-find options and the providers for the chosen conditions; the SMS code and login are those of BindPhoneModel.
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

    @Override
    public Observable<BaseResponse<HelpFindRoomResultEntity>> getHelpFindRoomResult(HelpFindRoomResultRequest.Filter filter) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHelpFindRoomResult(new HelpFindRoomResultRequest(filter));
    }
}
