/*
 * Serves the question-and-answer tab through QAService, which is obtained from the repository
 * manager. One method searches questions using keywords, city and group parameters; the other
 * sends a like for a question. Each returns the service's Observable, flattened through
 * Observable.just and flatMap, so the service lookup and the call happen when the method is
 * invoked rather than on subscription.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 智能页-问答
 */
@FragmentScope
public class QuestionAnswerModel extends BaseModel implements QuestionAnswerContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the parent cleanup, so any later read of either field sees null.
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<QuestionRes>> question(String keywords, String cityId,
                                                          String groupId, int groupType) {
        // The four arguments are packed into a new QuestionRequest in the order keywords, cityId,
        // groupId, groupType. IntelligenceModel.question instead receives a request that is
        // already built.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .question(new QuestionRequest(keywords, cityId, groupId, groupType))).flatMap(listObservable -> listObservable);
    }


    @Override
    public Observable<BaseResponse<FavorEntity>> questionLike(String id, int type) {
        // Sends a new ConsultLikeRequest built from the question id and type, the same request
        // shape that IntelligenceModel.questionLike sends to QAService.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class)
                .questionLike(new ConsultLikeRequest(id, type))).flatMap(canal -> canal);
    }
}
