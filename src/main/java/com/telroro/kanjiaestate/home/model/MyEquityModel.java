package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MyEquityModel extends BaseModel implements MyEquityContract.Model {

    public MyEquityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyEquityEntity>> getMyEquity() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMyEquity(new BaseRequest());
    }
}
