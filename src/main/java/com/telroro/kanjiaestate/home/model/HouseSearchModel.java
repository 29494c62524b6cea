/*
 * Data layer for the house search page, which draws on two Retrofit interfaces: HouseService for
 * keyword suggestions and SearchService for the page's initial data. Each method builds a request,
 * gets the service through the repository manager and returns its Observable wrapped in
 * just(...).flatMap(identity), so subscribers see the service's emissions and errors unchanged.
 * Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.api.service.SearchService;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;
import com.telroro.kanjiaestate.home.contract.HouseSearchContract;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 为房源搜索页定制的Model
 */
public class HouseSearchModel extends BaseModel implements HouseSearchContract.Model {


    /**
     * Set after construction by the members injector; neither request method here reads it.
     */
    Gson mGson;
    Application mApplication;

    public HouseSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass is released first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SearchSuggestBuildingInfo>> SearchSuggestByKeyword(String keyword) {
        // Uses the same SuggestBuildingReq as the home search model but a different service
        // method, searchSuggestBuilding, which returns the search-specific suggestion type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).searchSuggestBuilding(new SuggestBuildingReq(keyword))).flatMap(new Function<Observable<BaseResponse<SearchSuggestBuildingInfo>>, ObservableSource<BaseResponse<SearchSuggestBuildingInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<SearchSuggestBuildingInfo>> apply(Observable<BaseResponse<SearchSuggestBuildingInfo>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<HouseSearchEntity>> getSearchPageData() {
        // Sends an empty BaseRequest to SearchService rather than HouseService, so this call goes
        // through a separate Retrofit interface from the suggestion lookup.
        Observable<BaseResponse<HouseSearchEntity>> observable = mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchPageData(new BaseRequest());
        // The identity flatMap relays the single service Observable's emission or error without
        // change.
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<HouseSearchEntity>>, ObservableSource<BaseResponse<HouseSearchEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<HouseSearchEntity>> apply(Observable<BaseResponse<HouseSearchEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }
}
