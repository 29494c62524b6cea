/*
 * Retrofit interface declaring four POST endpoints that all take the same MyCommentTabReq body and
 * each return an RxJava Observable of BaseResponse wrapping a different result type. Retrofit
 * builds the implementation, and with the RxJava adapter the request runs when the Observable is
 * subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * dealStoryList reuses the same request type as the three remark calls.
 */
public interface CommentService {

    @POST("/v2/my/remark-xc")
    Observable<BaseResponse<MyTripCommentRes>> remark_xc(@Body MyCommentTabReq params);

    @POST("/v2/my/remark-lp")
    Observable<BaseResponse<MyHouseCommentRes>> remark_lp(@Body MyCommentTabReq params);

    @POST("/v2/my/remark-cj")
    Observable<BaseResponse<MyDealCommentRes>> remark_cj(@Body MyCommentTabReq params);

    @POST("/v2/project/deal-record")
    Observable<BaseResponse<DealStoryListRes>> dealStoryList(@Body MyCommentTabReq params);


}
