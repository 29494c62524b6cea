/*
 * Fragment-scoped Model that builds a request object for each call, gets the VideoService from the
 * injected repository manager and returns that service's Observable. The presenter subscribes to
 * it, and onDestroy drops the injected Gson and Application references.
 */
package com.telroro.kanjiaestate.video.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.VideoService;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 * <p>
 * ================================================
 */
@FragmentScope
public final class VideoListModel extends BaseModel implements VideoListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references held by this fragment-scoped instance once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VideoListEntity>> getVideoList(String page, String offset, @Nullable String videoId) {
        // The request object and the service Observable are created when this method is called.
        // Observable.just wraps the service Observable, and the identity flatMap unwraps it, so
        // subscribers get exactly what the service emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).getVideoList(new VideoListRequest(page, offset, videoId)))
                .flatMap(new Function<Observable<BaseResponse<VideoListEntity>>, ObservableSource<BaseResponse<VideoListEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VideoListEntity>> apply(@NonNull Observable<BaseResponse<VideoListEntity>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> videoLike(String objectId, int status) {
        // Uses the same wrap-and-flatten pattern as getVideoList, here with a FavorRequest built
        // from the object id and status.
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).videoLike(new FavorRequest(objectId, status)))
                .flatMap(new Function<Observable<BaseResponse<FavorEntity>>, ObservableSource<BaseResponse<FavorEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FavorEntity>> apply(@NonNull Observable<BaseResponse<FavorEntity>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }
}
