package com.telroro.kanjiaestate.im.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class BuyHouseDemandModel extends BaseModel implements BuyHouseDemandContract.Model {
    @Inject
    public BuyHouseDemandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getBuyHouseFilter(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).confirmBuyHouseFilter(new BuyHouseDemandRequest(filter));
    }
}
