/*
 * Retrofit interface for the smart-looking robot flow, with POST calls that return RxJava
 * Observables. They load the city list and FAQ list, store a dialogue, fetch past FAQ records and
 * fetch the report built from the answers.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.guide.report.bean.ReportEntity;
import com.telroro.kanjiaestate.guide.report.bean.ReportRequest;
import com.telroro.kanjiaestate.robot.model.entity.CityListRequest;
import com.telroro.kanjiaestate.robot.model.entity.DialogueUploadRequest;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.FaqsListRequest;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;
import com.telroro.kanjiaestate.robot.model.entity.FaqsRecordRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RobotService {
    /**
     * The city list arrives inside a RobotInfo object.
     */
    @POST("/app/v1/smart-looking/faqs-union-city-list")
    Observable<BaseResponse<RobotInfo>> getCitys(@Body CityListRequest data);

    @POST("/app/v1/smart-looking/faqs-list")
    Observable<BaseResponse<FaqResponse>> getFaqsList(@Body FaqsListRequest data);

    /**
     * Returns an untyped BaseResponse, so callers learn only whether storing the dialogue
     * succeeded, not any data.
     */
    @POST("/app/v1/smart-looking/dialogue-stored")
    Observable<BaseResponse> uploadDialogue(@Body DialogueUploadRequest data);

    /**
     * Fetches the stored FAQ record as a RobotListResponse for the FaqsRecordRequest sent.
     */
    @POST("/app/v1/smart-looking/get-faqs-record")
    Observable<BaseResponse<RobotListResponse>> getFaqsRecord(@Body FaqsRecordRequest data);

    /** The find-house report made from the answers, a page of projects at a time. */
    @POST("/app/v1/smart-looking/report")
    Observable<BaseResponse<ReportEntity>> getReport(@Body ReportRequest data);


}
