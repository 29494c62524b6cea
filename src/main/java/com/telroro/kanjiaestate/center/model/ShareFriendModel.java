package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ShareFriendModel extends BaseModel implements ShareFriendContract.Model {

    @Inject
    public ShareFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> getUserCenter() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).getUserCenter(new BaseRequest());
    }
}
