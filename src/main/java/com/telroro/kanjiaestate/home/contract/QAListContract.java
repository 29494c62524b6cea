/*
 * Ties the question list's model and view together: the model returns Observables of wrapped
 * responses for a page of questions and for a like, and the view receives the unwrapped page, an
 * error text or the favor result, and hands out its activity and a context.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QAListContract {
    interface Model extends IModel {
        Observable<BaseResponse<QuestionRes>> question(String project_id, String type, String house_huxingid,int pageIndex);

        /**
         * QAListModel sends status as given inside a ConsultLikeRequest.
         */
        Observable<BaseResponse<FavorEntity>> questionLike(String id, int status);
    }

    interface View extends IView {
        void questionSuccess(QuestionRes questionRes);

        void questionaFail(String errorMsg);

        FragmentActivity getActivityContext();

        Context getContextInstance();

        void questionLikeSuccess(FavorEntity favorEntity);
    }

}
