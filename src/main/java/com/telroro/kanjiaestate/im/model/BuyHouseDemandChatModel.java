package com.telroro.kanjiaestate.im.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandChatContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class BuyHouseDemandChatModel extends BaseModel implements BuyHouseDemandChatContract.Model {
    @Inject
    public BuyHouseDemandChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BuyHouseFilyerChatEntity>> getFilterData(String imId) {
        return mRepositoryManager.obtainRetrofitService(IMService.class).getBuyHouseDemandChat(new EmployeeImRequest(imId));
    }

    @Override
    public Observable<BaseResponse<DiscountBean>> orderLook(OrderLookRequest request) {
        return mRepositoryManager.obtainRetrofitService(IMService.class).orderLook(request);
    }
}
