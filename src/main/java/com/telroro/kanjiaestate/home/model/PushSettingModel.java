package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.PushSettingContract;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticRequest;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PushSettingModel extends BaseModel implements PushSettingContract.Model {

    public PushSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArithmeticEntity>> loadArithmetic() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getArithmetic(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<ArithmeticEntity>> updateArithmetic(String isArithmetic) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).updateArithmetic(new ArithmeticRequest(isArithmetic));
    }
}
