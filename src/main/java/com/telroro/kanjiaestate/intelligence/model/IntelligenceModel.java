/*
 * Serves the intelligence screen's data calls. Each method looks up a Retrofit service interface
 * through the repository manager inherited from BaseModel, calls one endpoint, and returns that
 * endpoint's Observable of BaseResponse with the same items. Most calls go to IntelligenceService,
 * while the like calls are split across VideoService, QAService and HouseDetailsService by content
 * type. Requests are either passed in by the caller or built here from ids and flags, and no state
 * is carried from one call to the next.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.api.service.HouseDetailsService;
import com.telroro.kanjiaestate.api.service.IntelligenceService;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.api.service.VideoService;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IntelligenceModel extends BaseModel implements IntelligenceContract.Model {

    /**
     * Set by field injection after the constructor has run, and set back to null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Constructor injection supplies only the repository manager; mGson and mApplication are
     * filled afterwards, so they are still null while this constructor runs.
     */
    @Inject
    public IntelligenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then both fields are released; any code that reads them
        // after this point sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<List<Tab>>> tabConfig() {
        // Observable.just evaluates its argument at once, so the service lookup and the tabConfig
        // call that builds the request Observable happen when this method is called, not on
        // subscription. flatMap then subscribes to that inner Observable and passes its responses
        // and errors through. A new BaseRequest is sent because this method takes no parameters.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .tabConfig(new BaseRequest())).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> newsFlashList(IntelligenceRequest request) {
        // Same wrap-and-flatten shape as tabConfig, with the caller's request passed through as
        // given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .newsFlashList(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> recommendList(IntelligenceRequest request) {
        // Uses the same request type and IntelligenceList result as newsFlashList and differs only
        // in the endpoint called.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .recommendList(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<IntelligenceList>> videoList(VideoListRequest request) {
        // Sends a VideoListRequest to IntelligenceService and yields an IntelligenceList.
        // getVideoList sends the same request type to VideoService and yields a VideoListEntity
        // instead.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .videoList(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> headlineLike(FavorRequest request) {
        // Takes a FavorRequest built by the caller and sends it to IntelligenceService, whereas
        // videoLike builds its own FavorRequest and sends it to VideoService.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .headlineLike(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<VideoListEntity>> getVideoList(VideoListRequest request) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoList(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<Additions>> newAdditions(IntelligenceRequest request) {
        // The result is a single Additions object rather than a list; otherwise it follows the
        // same pattern as the other IntelligenceService calls.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IntelligenceService.class)
                .newAdditions(request)).flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> videoLike(String videoId, int isFav) {
        // The video id and isFav flag are wrapped in a new FavorRequest here, so callers never
        // construct the request themselves.
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class)
                .videoLike(new FavorRequest(videoId, isFav)))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String id, int type) {
        // questionLike and consultLike build the same ConsultLikeRequest from id and type, but
        // send it to QAService and HouseDetailsService respectively.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .questionLike(new ConsultLikeRequest(id, type)))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> consultLike(String id, int type) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .consultLike(new ConsultLikeRequest(id, type)))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<QuestionRes>> question(QuestionRequest request) {
        // Takes a prebuilt QuestionRequest, whereas QuestionAnswerModel.question assembles one
        // from its four arguments.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .question(request)).flatMap(listObservable -> listObservable);
    }
}
