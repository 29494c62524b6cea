package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 房源信息: the requests, through HouseDetailService.
 */
public class HouseInformationModel extends BaseModel implements com.telroro.kanjiaestate.housedetail.contract.information.HouseInformationModel {
    Gson mGson;
    Application mApplication;

    public HouseInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseInformationEntity>> getHouseInformationData(String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).houseInformation(new HouseDetailRequest(houseId));
    }

    @Override
    public Observable<BaseResponse<FavoriteRes>> operationFavorite(List<String> houseIds, int act) {
        FavRequest favRequest = new FavRequest();
        favRequest.project_id = new ArrayList<>(houseIds);
        favRequest.status = act;
        return mRepositoryManager.obtainRetrofitService(HouseDetailService.class).favorite(favRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
