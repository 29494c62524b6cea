/*
 * Model for the question list: question() fetches one page of questions for a project and type,
 * and questionLike() sends a like status for one item, both through QAService from the repository
 * manager. Each wraps the service Observable in Observable.just and flattens it with an anonymous
 * identity Function, so the caller gets the service's own response stream. onDestroy drops the
 * injected Gson and Application.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class QAListModel extends BaseModel implements QAListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy() releases the injected objects; any later read of them
        // would see null, though neither is read in this class.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QuestionRes>> question(String project_id, String type, String house_huxingid, int pageIndex) {
        // The request and the service Observable are built at call time, not on subscribe; the
        // flatMap below only forwards them.
        // QuestionRequest takes the search word first: the list has none. The house type is not a
        // field of the request (every caller passes "").
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).question(new QuestionRequest
                ("", project_id, type, pageIndex)))
                .flatMap(new Function<Observable<BaseResponse<QuestionRes>>, ObservableSource<BaseResponse<QuestionRes>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QuestionRes>> apply(
                            @NonNull Observable<BaseResponse<QuestionRes>> listObservable) {
                        // Returning the argument unchanged makes flatMap subscribe to the service
                        // call and pass on its responses, so the outer stream emits BaseResponse
                        // items, not Observables.
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String id, int status) {
        // The item id and status go into a ConsultLikeRequest; status is sent as given, with no
        // range check here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).questionLike(
                new ConsultLikeRequest(id, status))).flatMap(
                new Function<Observable<BaseResponse<FavorEntity>>, ObservableSource<BaseResponse<FavorEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FavorEntity>> apply(
                            @NonNull Observable<BaseResponse<FavorEntity>> favorEntityObservable) throws Exception {
                        return favorEntityObservable;
                    }
                });
    }
}
