/*
 * Declares the Retrofit endpoints for city and area statistics, house type details, filtered and
 * recommended house lists, the find-a-house flow, house evaluations and their likes, buy-house
 * demand, chat house cards, favourites and search suggestions. Each method posts its single @Body
 * argument to the given path and returns an RxJava Observable of a BaseResponse that wraps that
 * endpoint's own entity type. No method keeps state, so the calls may be made in any order and no
 * call depends on another.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.telroro.kanjiaestate.im.model.ChatHouseCardRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;

import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.response.SearchSuggestBuildingInfo;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths that start with a slash (most of them) resolve from the host root of the Retrofit base
 * URL. The three without one (areaData, cityData, uploadclickLike) resolve against the base URL's
 * own path, so the two forms only meet when that base has no path. Two pairs post to the same path
 * but read the reply into different types: searchSuggestBuilding and suggestBuilding both use
 * /v4/project/suggest, and getHouseList and getHouseListB both use /v1/project/search. A change to
 * either reply therefore affects both members of its pair.
 */
public interface HouseService {
    //城市及区域统计
    @POST("v1/stat/area")
    Observable<BaseResponse<CityAndAreaEntity>> areaData(
            @Body AreaDataRequest AreaRequest);

    //城市统计
    @POST("v1/stat/city")
    Observable<BaseResponse<CityDataEntity>> cityData(
            @Body BaseRequest request);

    //今日推荐样板间
    @POST("/v1/project/ht-info")
    Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(
            @Body HouseTypeDetailRequest request);

    //楼盘筛选条件
    @POST("/v4/project/assigned")
    Observable<BaseResponse<HouseConditionEntity>> getHouseCondition
    (@Body BaseRequest request);

    //楼盘筛选列表
    @POST("/v1/project/search")
    Observable<BaseResponse<HouseListEntity>> getHouseList
    (@Body HouseListRequest request);

    //智能推荐列表
    @POST("/v3/project/intelligence-list")
    Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList
    (@Body PageRequest request);

    //获取条件列表
    @POST("/v1/project-help/require-options")
    Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions
    (@Body RequireOptionsRequest request);

    //测评流程
    @POST("/v1/project-help/search")
    Observable<BaseResponse<SeekHouseResultEntity>> search
    (@Body SeekHouseRequest request);

    /**
     * 搜索评测首页接口
     *
     * @param request HouseMeasureRequest
     * @return Observable<BaseResponse < HouseMeasureEntity>>
     */
    @POST("/v3/project/evaluation")
    Observable<BaseResponse<HouseMeasureEntity>> getPageData(
            @Body HouseMeasureRequest request);

    /**
     * 点赞测评房源接口
     *
     * @param request HouseMeasureClickLikeRequest
     * @return Observable<BaseResponse < HouseMeasureClickLikeEntity>>
     */
    @POST("v1/project/click-like")
    Observable<BaseResponse<HouseMeasureClickLikeEntity>> uploadclickLike(
            @Body HouseMeasureClickLikeRequest request);

    /**
     * 根据测评的房源获取推荐房源
     *
     * @param request HouseMeasureRecommendRequest
     * @return Observable<BaseResponse < HouseMeasureRecommendEntity>>
     */
    @POST("/v3/project/get-recommend")
    Observable<BaseResponse<HouseMeasureRecommendEntity>> getMeasureRecommend(
            @Body HouseMeasureRecommendRequest request);

    /**
     * 点赞测评推荐房源接口
     *
     * @param request HouseMeasureRecommendItemLikeRequest
     * @return Observable<BaseResponse < HouseMeasureRecommendItemLikeEntity>>
     */
    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(
            @Body HouseMeasureRecommendItemLikeRequest request);

    /**
     * 根据购房信息获取楼盘列表
     *
     * @param request BuyHouseDemandRequest
     * @return Observable<BaseResponse < HouseListEntity>>
     */
    @POST("/v4/project/search")
    Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(
            @Body BuyHouseDemandRequest request);

    /**
     * 获取购房需求
     *
     * @param request BaseRequest
     * @return Observable<BaseResponse < BuyHouseFilyerEntity>>
     */
    @POST("/v4/user/buy-house-demand")
    Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter(
            @Body BaseRequest request);

    /**
     * IM聊天项目信息卡片数据接口
     * @param request ChatHouseCardRequest
     * @return Observable<BaseResponse<ChatHouseCardEntity>>
     */
    @POST("/v4/user/project-info")
    Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(
            @Body ChatHouseCardRequest request);

    /**
     * 收藏/取消收藏优惠点赞优惠点赞
     *
     * @param request HouseTypeDetailFavoriteRequest
     * @return Observable<BaseResponse<HouseTypeDetailFavoriteEntity>>
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(
            @Body HouseTypeDetailFavoriteRequest request
    );

    //搜索页联想词：楼盘、区域和城市
    @POST("/v4/project/suggest")
    Observable<BaseResponse<SearchSuggestBuildingInfo>> searchSuggestBuilding(@Body SuggestBuildingReq request);

    //首页搜索联想词：楼盘
    @POST("/v4/project/suggest")
    Observable<BaseResponse<SuggestBuildingInfoRes>> suggestBuilding(@Body SuggestBuildingReq request);

    //楼盘筛选列表B：按条目类型排好的列表
    @POST("/v1/project/search")
    Observable<BaseResponse<com.telroro.kanjiaestate.house.model.entity.HouseListBEntity>> getHouseListB(
            @Body com.telroro.kanjiaestate.house.model.entity.HouseListBRequest request);

    //帮我找房 B: 所选条件的服务商
    @POST("/v1/project-help/service-providers")
    Observable<BaseResponse<com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultEntity>> getHelpFindRoomResult
    (@Body com.telroro.kanjiaestate.house.model.entity.HelpFindRoomResultRequest request);
}
