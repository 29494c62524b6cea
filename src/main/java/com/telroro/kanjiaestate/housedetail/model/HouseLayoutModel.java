package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutRequest;

import io.reactivex.Observable;

/**
 * 户型列表: the requests, through HouseDetailService.
 */
public class HouseLayoutModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.layout.HouseLayoutModel {
    Gson mGson;
    Application mApplication;

    public HouseLayoutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseLayoutEntity>> getHouseLayout(String houseId, String cityId, String saleStatus, String roomCount, String filter, String sort) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).houseLayout(new HouseLayoutRequest(houseId, cityId, saleStatus, roomCount, filter, sort));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
