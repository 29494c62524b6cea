/*
 * Network data source for the conversation list. Each method obtains IMService from the repository
 * manager, sends a request object and hands back the service's Observable for the caller to
 * subscribe to. ConversationListModel_MembersInjector injects the Gson and Application fields
 * after construction, and onDestroy clears them.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.im.contract.ConversationListContract;
import com.telroro.kanjiaestate.im.model.entity.ConversationListEntity;
import com.telroro.kanjiaestate.im.model.entity.ConversationListRequest;
import com.telroro.kanjiaestate.im.model.entity.NewsInfoResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ConversationListModel extends BaseModel implements ConversationListContract.ConversationListDataSource {
    Gson mGson;
    Application mApplication;

    public ConversationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ConversationListEntity>> getConversationListByIds(String ids) {
        // The service method runs right away to create its Observable; wrapping it in just and
        // flattening it emits the same items and error as that Observable once the result is
        // subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IMService.class).getConversationListByIds(new ConversationListRequest(ids)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<NewsInfoResponse>> getConversationNewsInfo() {
       // A plain BaseRequest is sent, so the body has no fields beyond those BaseRequest itself
       // carries.
       return Observable.just(mRepositoryManager.obtainRetrofitService(IMService.class).getConversationNewsInfo(new BaseRequest())).flatMap(observable -> observable);
    }
}
