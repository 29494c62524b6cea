package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.CounselorRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 顾问列表入口
 */
public interface ConsultantService {

    /***
     * 获取详情 图文
     * @return
     */
    @POST("v1/header/detail")
    Observable<BaseResponse<ConsultantDetailEntity>> getConsultantDetail(@Body EmployeeIdRequest request);

    /***
     * 获取详情 salesRoom
     * @return
     */
    @POST("v1/header/detail-info")
    Observable<BaseResponse<ConsultantInfoEntity>> getConsultantInfo(@Body EmployeeIdRequest request);

    /**
     * 获取分页列表
     * @return
     */
    @POST("/v1/header/list")
    Observable<BaseResponse<CounselorDataEntity>> getpageList(@Body CounselorRequest request);

    /*
        顾问 获取评论列表
    */
    @POST("v1/header/employee-comment")
    Observable<BaseResponse<ConsulantOrderCommentList>> getOrderCommentList(@Body ConsulantOderCommentRequest request);

    /**
     * 获取列表页面 过滤器
     * @param baseRequest
     * @return
     */
    @POST("v4/header/filter")
    Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilterData(@Body BaseRequest baseRequest);

    /*
        找朋友（看房） 获取评论列表
    */
    @POST("v1/header/see-project")
    Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(@Body ConsulantUserCommentRequest request);

    /*
        顾问详情 问答分页列表
    */
    @POST("v1/header/employee-qa")
    Observable<BaseResponse<ConsulantQAList>> getQAList(@Body ConsulantQARequest request);

}
