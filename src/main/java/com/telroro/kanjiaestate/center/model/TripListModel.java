package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.center.contract.TripListContract;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class TripListModel extends BaseModel implements TripListContract.Model {

    @Inject
    public TripListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TripListEntity>> tripList(int page) {
        TripListReq tripListReq = new TripListReq();
        tripListReq.page = page;
        return mRepositoryManager.obtainRetrofitService(CenterService.class).tripList(tripListReq);
    }
}
