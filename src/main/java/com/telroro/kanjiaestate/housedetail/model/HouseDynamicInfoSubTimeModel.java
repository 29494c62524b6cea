package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.model.entity.TimeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;

import io.reactivex.Observable;

/**
 * 楼盘动态：开盘时间: the requests, through HouseDetailService.
 */
public class HouseDynamicInfoSubTimeModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.time.SubTimeModel {
    Gson mGson;
    Application mApplication;

    public HouseDynamicInfoSubTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TimesEntity>> getTimeList(String houseId, String cityId) {
        TimeRequest request = new TimeRequest(houseId, cityId);
        request.type = 1;
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).timeline(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
