/*
 * Network data source for system notifications. getSystemNotify wraps an id in a
 * SystemNotifyRequest, calls IMService through the repository manager and returns that Observable
 * for the caller to subscribe to. Gson and Application are injected after construction and set to
 * null in onDestroy.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.im.contract.SystemNotifyContract;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemNotifyResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SystemNotifyModel extends BaseModel implements SystemNotifyContract.SystemNotifyDataSource {
    Gson mGson;
    Application mApplication;

    public SystemNotifyModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<SystemNotifyResponse>> getSystemNotify(String id) {
        // The just and flatMap wrapper re-emits the service Observable's items and error
        // unchanged, but the service method is invoked at this call rather than at subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IMService.class).getSystemNotify(
                new SystemNotifyRequest(id))).flatMap(observable -> observable);
    }
}
