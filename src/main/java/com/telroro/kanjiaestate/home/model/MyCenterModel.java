/*
 * Model for the user's center page: each method fills a request, obtains CenterService from the
 * repository manager and returns that service's Observable for a profile update, profile sync,
 * collections, grid config or browse history. The Observables are raw, so the response type is not
 * checked at compile time. onDestroy drops the injected Gson and Application.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyCenterModel extends BaseModel implements MyCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable updateInformation(String nickname, String image, String sex) {
        UpdateUserInformationReq baseRequest = new UpdateUserInformationReq();
        // The request's names differ from the parameters: nickname goes to username and image goes
        // to avatar.
        baseRequest.username = nickname;
        baseRequest.sex = sex;
        baseRequest.avatar = image;

        // Observable.just holds the service Observable, built right now; flatMap with an identity
        // lambda then emits that call's responses, so nothing is sent until the result is
        // subscribed. The methods below repeat this shape.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).updateInformation(baseRequest))
                .flatMap(updateUserInformationResObservable -> updateUserInformationResObservable);
    }

    @Override
    public Observable userInfo() {
        BaseRequest baseRequest = new BaseRequest();
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).syncUserInfo(baseRequest))
                .flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable myCollection() {
        BaseRequest baseRequest = new BaseRequest();
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).myCollection(baseRequest))
                .flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable getGridConfig() {
        BaseRequest baseRequest = new BaseRequest();
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).getGridConfig(baseRequest))
                .flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable addBrowse(List<String> ids) {
        AddBrowseReq addBrowseReq = new AddBrowseReq();
        // The caller's list is stored as it is, not copied, so it should not change before the
        // request is serialized.
        addBrowseReq.project_id = ids;
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).addBrowse(addBrowseReq))
                .flatMap(listObservable -> listObservable);
    }
}
