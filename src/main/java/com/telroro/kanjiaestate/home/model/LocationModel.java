/*
 * Model for the location lookup: location() posts an empty base request through the repository
 * manager's HomeService and returns that Observable, and onDestroy drops the injected Gson and
 * Application.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LocationModel extends BaseModel implements LocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after the parent teardown leaves the model holding no
        // Application once its fragment scope ends; neither field is read in this class.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LocationEntity> location() {
        BaseRequest request = new BaseRequest();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLocation(request);
    }
}
