/*
 * Network-backed model for the property detail screen. Each method wraps its arguments in a
 * request object, obtains the HouseDetailService Retrofit interface from the repository manager
 * and returns that service's Observable. Every method has the same shape: Observable.just around
 * the service observable, then a flatMap whose function returns its input, so the caller receives
 * the service's emissions and errors. The favorite call sends the project id inside a one-element
 * list, while the detail, head and like calls pass it as a single value to their request
 * constructors.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailHeadRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

public class HouseDetailModel extends BaseModel implements HouseDetailContract.Model {

    /**
     * mGson and mApplication are set by field injection after the constructor runs, so they are
     * still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is passed to BaseModel, whose mRepositoryManager field the methods
     * below use to obtain services.
     */
    @Inject
    public HouseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(String project_id) {
        // The service method is called once here to build the inner Observable. Observable.just
        // emits that Observable and flatMap subscribes to it, so the subscriber receives whatever
        // response or error the inner Observable produces.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .getHouseDetailData(new HouseDetailRequest(project_id)))
                .flatMap(new Function<Observable<BaseResponse<HouseDetailEntity>>, Observable<BaseResponse<HouseDetailEntity>>>() {
                    @Override
                    public Observable<BaseResponse<HouseDetailEntity>> apply(Observable<BaseResponse<HouseDetailEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(String project_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .getHouseDetailHeadData(new HouseDetailHeadRequest(project_id)))
                .flatMap(new Function<Observable<BaseResponse<EastateImageResponse>>, Observable<BaseResponse<EastateImageResponse>>>() {
                    @Override
                    public Observable<BaseResponse<EastateImageResponse>> apply(Observable<BaseResponse<EastateImageResponse>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FavoriteRes>> favorite(String project_id, int status) {
        // The request carries project ids as a list, so the single id goes into a one-element
        // list. For example, favorite("12", 1) sends project_id ["12"] with status 1.
        ArrayList<String> project_id_array = new ArrayList<>();
        project_id_array.add(project_id);
        FavRequest favRequest = new FavRequest();
        favRequest.project_id = project_id_array;
        favRequest.status = status;
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class).favorite(favRequest)).flatMap(new Function<Observable<BaseResponse<FavoriteRes>>, Observable<BaseResponse<FavoriteRes>>>() {
            @Override
            public Observable<BaseResponse<FavoriteRes>> apply(Observable<BaseResponse<FavoriteRes>> baseResponseObservable) throws Exception {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<UserLikeEntity>> userLike(String project_id, int status) {
        // Builds a UserLikeRequest from the id and status and calls the service's userLike
        // endpoint. It returns the same pass-through stream shape as the other methods.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .userLike(new UserLikeRequest(project_id, status)))
                .flatMap(new Function<Observable<BaseResponse<UserLikeEntity>>, Observable<BaseResponse<UserLikeEntity>>>() {
                    @Override
                    public Observable<BaseResponse<UserLikeEntity>> apply(Observable<BaseResponse<UserLikeEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(String project_id, int status) {
        // Uses the same UserLikeRequest type as userLike but calls the dealUserLike endpoint, so
        // both requests carry identical fields and differ only in the service method called.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .dealUserLike(new UserLikeRequest(project_id, status)))
                .flatMap(new Function<Observable<BaseResponse<DealUserLikeEntity>>, Observable<BaseResponse<DealUserLikeEntity>>>() {
                    @Override
                    public Observable<BaseResponse<DealUserLikeEntity>> apply(Observable<BaseResponse<DealUserLikeEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<CounselorLikeEntity>> counselorLike(String project_id, int status) {
        // Calls the service method named consultLike with a CounselorLikeRequest; the result type
        // is CounselorLikeEntity, matching the contract's counselorLike.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailService.class)
                .consultLike(new CounselorLikeRequest(project_id, status)))
                .flatMap(new Function<Observable<BaseResponse<CounselorLikeEntity>>, Observable<BaseResponse<CounselorLikeEntity>>>() {
                    @Override
                    public Observable<BaseResponse<CounselorLikeEntity>> apply(Observable<BaseResponse<CounselorLikeEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
