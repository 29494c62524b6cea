package com.telroro.kanjiaestate.housedetail.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.contract.live.LiveTimeModel;
import com.telroro.kanjiaestate.housedetail.model.entity.TimeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：交房时间: the deliveries on the timeline, through HouseDetailService.
 */
public class HouseDynamicInfoSubLiveModel extends BaseModel implements LiveTimeModel {

    public HouseDynamicInfoSubLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TimesEntity>> getTimeList(String houseId, String cityId) {
        TimeRequest request = new TimeRequest(houseId, cityId);
        request.type = 2;
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).timeline(request);
    }
}
