/*
 * Data layer for the home search entry, which loads filter conditions and keyword suggestions from
 * the HouseService Retrofit interface. Each method builds a request, calls the service through the
 * repository manager and returns the Observable wrapped in just(...).flatMap(identity), which
 * passes the same emissions and errors through. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.home.contract.HomeSeekContract;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListFilterRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HomeSeekModel extends BaseModel implements HomeSeekContract.Model {
    /**
     * Filled by HomeSeekModel_MembersInjector after the constructor; no method shown here reads
     * it.
     */
    Gson mGson;
    Application mApplication;

    public HomeSeekModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HouseConditionEntity>> searchEastateCondition() {
        // The filter request is built with a fixed empty-string argument, so each call sends the
        // same request regardless of caller state.
        Observable<BaseResponse<HouseConditionEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseCondition(new HouseListFilterRequest(""));
        // The identity flatMap subscribes to the service Observable once per subscriber and relays
        // its emission or error unchanged.
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HouseConditionEntity>>, ObservableSource<BaseResponse<HouseConditionEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HouseConditionEntity>> apply(Observable<BaseResponse<HouseConditionEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<SuggestBuildingInfoRes>> suggestByKeyword(String keyword) {
        // The keyword goes into a SuggestBuildingReq unchanged; the service call runs inline
        // inside just(...).
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).suggestBuilding(new SuggestBuildingReq(keyword))).flatMap(new Function<Observable<BaseResponse<SuggestBuildingInfoRes>>, ObservableSource<BaseResponse<SuggestBuildingInfoRes>>>() {
            @Override
            public ObservableSource<BaseResponse<SuggestBuildingInfoRes>> apply(Observable<BaseResponse<SuggestBuildingInfoRes>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }
}
