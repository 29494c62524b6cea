package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;

import io.reactivex.Observable;

/**
 * 楼盘简介: the requests, through HouseDetailService.
 */
public class HouseSynopsisModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.synopsis.HouseSynopsisModel {
    Gson mGson;
    Application mApplication;

    public HouseSynopsisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseSynopsisRes>> houseSynopsisReq(String projectId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).houseSynopsis(new HouseDetailRequest(projectId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
