package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.housedetail.model.entity.SpecialHouseRequest;

import io.reactivex.Observable;

/**
 * 特价房源: the requests, through HouseDetailService.
 */
public class SpecialHousesListModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.specialhouses.SpecialHousesListModel {
    Gson mGson;
    Application mApplication;

    public SpecialHousesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SpecialHouseRes>> getSpecialHouseList(String cityId, int page, String count) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).specialHouses(new SpecialHouseRequest(cityId, page, count));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
