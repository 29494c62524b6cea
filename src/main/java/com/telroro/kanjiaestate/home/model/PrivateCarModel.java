package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PrivateCarModel extends BaseModel implements PrivateCarContract.Model {

    public PrivateCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrivateCarEntity>> getPrivateCar() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPrivateCar(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(String keyword) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).suggestBuilding(new PrivateCarSearchRequest(keyword));
    }
}
