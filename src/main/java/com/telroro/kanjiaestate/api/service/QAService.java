/*
 * Declares the two Retrofit endpoints of the Q&A list: one fetches questions for a QuestionRequest
 * and one toggles a like for a ConsultLikeRequest.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * questionLike reads its reply as FavorEntity, the same type the video and article like calls use.
 */
public interface QAService {

    /**
     * 请求问题
     * @param mQuestionRequest 问题实体
     * @return BaseResponse<QuestionRes>
     */
    @POST("/v1/qa/index")
    Observable<BaseResponse<QuestionRes>> question(
            @Body QuestionRequest mQuestionRequest);

    /**
     * 问题列表点赞开关
     * @param mLikeRequest ConsultLikeRequest
     * @return BaseResponse<FavorEntity>
     */
    @POST("/v1/qa/click-favor")
    Observable<BaseResponse<FavorEntity>> questionLike(
            @Body ConsultLikeRequest mLikeRequest);
}
