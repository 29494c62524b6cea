/*
 * Declares the Retrofit POST endpoints used by the new-project detail pages. They cover the main
 * detail and header images, likes for the project and for consultants, favorites, the
 * introduction, comments, special-price units, layouts, the timeline and project information. They
 * also cover news and surrounding facilities, pop-ups, small header pictures, the leave-page
 * recommendation, recent chat users, and the status, news and licence tabs. Nine calls take a
 * HouseDetailRequest body, so one request built for a project can feed all of them. Each reply is
 * parsed into BaseResponse with the named payload, and the request is sent when the returned
 * Observable is subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.FavRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailHeadRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.MapAroundPopRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.SpecialHouseRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.TimeRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.TimesEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRequest;
import com.telroro.kanjiaestate.housedetail.model.entity.UserCommentRes;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeRequest;
import com.telroro.kanjiaestate.intelligence.model.entities.PopBEntity;

import io.reactivex.Observable;

import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;
import java.util.List;
import com.telroro.kanjiaestate.bean.response.HouseDetailSmallPicEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getHouseDetailData, getHouseDetailHeadData, userLike, consultLike and favorite repeat paths
 * found in HouseDetailsService. consultLike here parses "/v1/header/click-favor" into
 * CounselorLikeEntity, while that interface uses FavorEntity, so the payload class depends on
 * which interface is used. favorite also shares "/v1/favorite/operation" with
 * CenterService.deleteCollectionData. smallPics expects a JSON array payload. dealUserLike,
 * userLike and writeComment use paths without a leading "/", which Retrofit resolves relative to
 * the base URL rather than the host root.
 */
public interface HouseDetailService {

    /*
	   新房 房源详情
    */
    @POST("/v4/project/index")
    Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(@Body()HouseDetailRequest paramsRequest);
    /*
	   新房 房源详情 头部张数
    */
    @POST("/v1/project/image")
    Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(@Body() HouseDetailHeadRequest paramsRequest);
    /**
     * 获取楼盘的用户喜欢,浏览量,该楼盘已被顾问帮看
     */
    @POST("v4/project/save-user-like-comment")
    Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(@Body() UserLikeRequest userLikeRequest);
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
    Observable<BaseResponse<CounselorLikeEntity>> consultLike(@Body CounselorLikeRequest request);

    /**
     * 获取项目卡片信息
     */
    @POST("/v4/project/get-project-card-info")
    Observable<BaseResponse<GlobalHouseEntity>> leavePhoneBarHouseData(@Body HouseDetailRequest request);
    /**
     * 添加，取消收藏
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<FavoriteRes>> favorite(@Body FavRequest request);


    /* 楼盘简介 */
    @POST("/v2/project/project-introduce")
    Observable<BaseResponse<HouseSynopsisRes>> houseSynopsis(@Body HouseDetailRequest request);

    /* 写点评 */
    @POST("v1/project/write-comment")
    Observable<BaseResponse<UserCommentRes>> writeComment(@Body UserCommentRequest request);

    /* 特价房源 */
    @POST("/v2/project/special-price-house")
    Observable<BaseResponse<SpecialHouseRes>> specialHouses(@Body SpecialHouseRequest request);

    /* 户型列表 */
    @POST("/v1/project/ht")
    Observable<BaseResponse<HouseLayoutEntity>> houseLayout(@Body HouseLayoutRequest request);

    /* 楼盘时间线 */
    @POST("/v1/project/timeline")
    Observable<BaseResponse<TimesEntity>> timeline(@Body TimeRequest request);

    /* 房源信息 */
    @POST("/v4/project/get-project-info")
    Observable<BaseResponse<com.telroro.kanjiaestate.housedetail.model.entity.HouseInformationEntity>> houseInformation(@Body HouseDetailRequest request);

    /* 楼盘动态详情 */
    @POST("/v2/project/news-info")
    Observable<BaseResponse<DynamicDetailResponse>> dynamicDetail(@Body NewsDetailReq request);

    /* 楼盘周边配套 */
    @POST("/v1/project/map-around")
    Observable<BaseResponse<HouseMapEntity>> mapAround(@Body HouseDetailRequest request);

    /* 周边页弹窗 */
    @POST("/v1/popup/pop-b")
    Observable<BaseResponse<PopBEntity>> popB(@Body MapAroundPopRequest request);

    /* 楼盘详情(B) 顶部小图: one entry per picture group */
    @POST("/v4/project/small-image")
    Observable<BaseResponse<List<HouseDetailSmallPicEntity.PicEntity>>> smallPics(@Body HouseDetailRequest request);

    /* 楼盘详情(B) 返回推荐: similar projects and a consultant, offered when the user leaves */
    @POST("/v4/project/back-recommend")
    Observable<BaseResponse<HouseBackRecommendEntity>> backRecommend(@Body HouseDetailRequest request);

    /* 最近指定时间内对话用户信息列表 */
    @POST("/v4/user/lately-hour-chat-info")
    Observable<BaseResponse<ChatUserInfoListRes>> laterlyHourChatInfo(@Body LaterHourChatInfoReq req);

    /* 楼盘动态页: 楼盘状态(名称, 收藏, 分享, 动态订阅) */
    @POST("/v1/project/project-status")
    Observable<BaseResponse<com.telroro.kanjiaestate.housedetail.model.entity.ProjectStatusEntity>> projectStatus(@Body HouseDetailRequest request);

    /* 楼盘动态页: 资讯(城市的楼盘动态) */
    @POST("/v1/project/project-dynamic")
    Observable<BaseResponse<com.telroro.kanjiaestate.housedetail.model.entity.NewsEntity>> projectDynamic(@Body com.telroro.kanjiaestate.api.request.BaseRequest request);

    /* 楼盘动态页: 证照 */
    @POST("/v1/project/license")
    Observable<BaseResponse<com.telroro.kanjiaestate.housedetail.model.entity.LicensesEntity>> licenses(@Body HouseDetailRequest request);
}
