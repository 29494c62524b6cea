package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class AdviceFeedBackModel extends BaseModel implements AdviceFeedBackContract.Model {

    @Inject
    public AdviceFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content) {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).commitData(new AdviceFeedBackRequest(title, content));
    }
}
