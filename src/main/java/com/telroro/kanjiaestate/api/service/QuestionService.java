/*
 * Declares two Retrofit POST endpoints under /v1/qa: askCommit submits a viewing consultation and
 * askQuestion reports a question-and-answer entry, each returning an Observable of a BaseResponse
 * around its own entity.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths start with a slash, so they resolve from the host root of the Retrofit base URL
 * rather than from its path.
 */
public interface QuestionService {

    /**
     * 提交看房咨询
     *
     * @param request AskCommitRequest
     * @return Observable<BaseResponse < AskCommitEntity>>
     */
    @POST("/v1/qa/ask")
    Observable<BaseResponse<AskCommitEntity>> askCommit(
            @Body AskCommitRequest request);

    /**
     * 问答上报接口
     *
     * @param request AskQuestionRequest
     * @return Observable<BaseResponse < AskQuestionEntity>>
     */
    @POST("/v1/qa/put-qa")
    Observable<BaseResponse<AskQuestionEntity>> askQuestion(
            @Body AskQuestionRequest request);

}
