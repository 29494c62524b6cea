/*
 * Issues two HouseDetailService requests through the repository manager's Retrofit service. One
 * request is built from a house id and the other from a fixed request value, and each is returned
 * as an Observable of BaseResponse. Gson and Application are written into the fields after
 * construction by HouseMapAroundModel_Factory and HouseMapAroundModel_MembersInjector, and
 * onDestroy clears them. Neither request method reads those two fields.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.MapAroundPopRequest;
import com.telroro.kanjiaestate.intelligence.model.entities.PopBEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class HouseMapAroundModel extends BaseModel implements HouseDetailContract2.MapAroundModel {
    /**
     * Null until HouseMapAroundModel_MembersInjector or HouseMapAroundModel_Factory assigns it,
     * and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public HouseMapAroundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 释放对 Gson 和 Application 的引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Code that reads these fields after teardown will see null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取周边地图信息
     */
    public Observable<BaseResponse<HouseMapEntity>> getMapAround(String houseId) {
        // The service lookup and the mapAround call run as soon as getMapAround is invoked, not on
        // subscription. Observable.just wraps the returned Observable and flatMap unwraps it, so
        // subscribers get the same items and errors the service Observable emits.
        Observable<Observable<BaseResponse<HouseMapEntity>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class).mapAround(new HouseDetailRequest(houseId)));
        return observable.flatMap(response -> response);
    }

    /**
     * 获取弹框信息
     */
    @Override
    public Observable<BaseResponse<PopBEntity>> getPopUp() {
        // Same wrap-then-flatten pattern as getMapAround, with the service call made eagerly. The
        // request is built with the literal 2, passed to MapAroundPopRequest unchanged.
        Observable<Observable<BaseResponse<PopBEntity>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class).popB(new MapAroundPopRequest(2)));
        return observable.flatMap(response -> response);
    }
}
