/*
 * Declares the 房问答 contract: the view receives question results, failures and like results, and
 * the model fetches questions and posts likes.
 */
package com.telroro.kanjiaestate.intelligence.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 房问答 契约类
 *
 *
 */
public interface QuestionAnswerContract {

    // 房问答 界面与View对应
    interface View extends IView {
        void questionSuccess(QuestionRes res);
        void questionaFail(String msg);
        void questionLikeSuccess(FavorEntity res);
        /**
         * Exposes the hosting FragmentActivity, kept apart from the plain Context returned below.
         */
        FragmentActivity getActivityContext();
        /**
         * QuestionAnswerModule calls this while building the layout manager, so it must already
         * return a usable Context at injection time.
         */
        Context getContextInstance();
    }

    // 房问答 model
    interface Model extends IModel {

        /**
         * Takes the question fields as separate strings plus an int type, not as a request object.
         */
        Observable<BaseResponse<QuestionRes>> question(String adCity, String title, String content, int type);

        /**
         * 问题点赞
         * @param interactId    问题点赞
         */
        Observable<BaseResponse<FavorEntity>> questionLike(String interactId, int interactType);

    }
}
