package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SeekHouseResultModel extends BaseModel implements SeekHouseResultContract.Model {

    public SeekHouseResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SeekHouseResultEntity>> search(SeekHouseRequest.Filter filter, int page) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).search(new SeekHouseRequest(filter, page));
    }
}
