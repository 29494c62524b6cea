/*
 * Declares a smaller set of Retrofit POST calls for project detail: detail data, header images,
 * project like, consultant like and favorite toggling. Each reply is parsed into BaseResponse with
 * the named payload once its Observable is subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailHeadRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call here matches a HouseDetailService method with the same path and request type, except
 * consultLike. That method posts a ConsultLikeRequest and reads FavorEntity, instead of
 * CounselorLikeRequest and CounselorLikeEntity.
 */
public interface HouseDetailsService {

    /*
	   新房 房源详情
    */
    @POST("/v4/project/index")
    Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(@Body()HouseDetailRequest houseDetailsRequest);
    /*
	   新房 房源详情 头部张数
    */
    @POST("/v1/project/image")
    Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(@Body() HouseDetailHeadRequest houseDetailHeadRequest);
    /**
     * 获取楼盘的用户喜欢
     */
    @POST("v1/project/click-like")
    Observable<BaseResponse<UserLikeEntity>> userLike(@Body() UserLikeRequest userLikeRequest);

    /**
     * 喜欢顾问
     * @param request
     * @return
     */
    @POST("/v1/header/click-favor")
    Observable<BaseResponse<FavorEntity>> consultLike(@Body    ConsultLikeRequest request);

    /**
     * 添加，取消收藏
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<FavoriteRes>> favorite(@Body FavRequest request);

}
