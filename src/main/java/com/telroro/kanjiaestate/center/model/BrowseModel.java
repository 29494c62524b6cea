/*
 * Sends the given string as a BrowseRequest through CenterService and returns the collection
 * response as an Observable. The Gson and Application fields are set by the members injector after
 * construction and nulled in onDestroy.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.center.contract.BrowseContract;
import com.telroro.kanjiaestate.center.model.entity.BrowseRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BrowseModel extends BaseModel implements BrowseContract.Model {

    Gson mGson;

    Application mApplication;

    public BrowseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CollectionRes>> browse(String strData) {
        // just() takes an already built value, so the service lookup and the browse call run at
        // once, not at subscription; flatMap then unwraps that inner Observable so subscribers
        // receive the response itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).browse(new BrowseRequest(strData))).flatMap(observable -> observable);
    }
}
