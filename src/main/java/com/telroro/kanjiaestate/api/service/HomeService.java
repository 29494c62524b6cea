/*
 * Declares the Retrofit POST endpoints used by the home page and start-up flow. They cover home
 * configuration and feature modules, project and second-hand listings, splash ads, view reporting,
 * installed-app list upload, login and captcha, and device registration. They also cover likes,
 * browse history, private-car data, membership, theme, the live-record bar, activities and the
 * personalised-recommendation switch. Each method sends its argument as the body and parses the
 * reply into the declared type. With the RxJava 2 call adapter, nothing is sent until the
 * Observable is subscribed, and each new subscription repeats the request. The interface holds no
 * state and fixes no call order.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.ActiveEntity;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeHouseListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HomeLiveCloseRequest;
import com.telroro.kanjiaestate.house.model.entity.HomeLiveRecord;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHeadHouseRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Some methods share a path but bind different types. getHomeNewpageData and getHomeBData both
 * post a HomeNewPageRequest to "/v4/common/mjb-home" but parse into HomeNewFragmentEntity and
 * HomeFragmentBEntity. getHomePageListData and getHousePageList both call "/v1/project/search"
 * with different request and response classes. getLocation is the only method here whose reply is
 * not wrapped in BaseResponse, and getWantSee expects a JSON array payload. getHomeReport,
 * getHomeUploadListApp, getSendCode and authorization return a raw BaseResponse with no typed
 * payload. Paths without a leading "/" resolve against the base URL's path.
 */
public interface HomeService {
    /*
        首页配置项
     */
    @POST("/v4/common/conf")
    Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig(@Body() HomeNewFragmenConfigRequest homeNewFragmentConfigRequest);
    /*
        首页列表
     */
    @POST("/v1/project/search")
    Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(@Body() HomeNewFragmentListDataRequest homeNewFragmentListDataRequest);
    /*
     * 首页功能
     *
     * */
    @POST("/v4/common/mjb-home")
    Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewpageData(@Body() HomeNewPageRequest homeNewPageRequest);

    /*
        获取闪屏广告数据
     */
    @POST("/v2/common/startup-conf")
    Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashADData(@Body HomeNewFragmentSplashADRequest homeNewFragmentSplashADRequest);

    /*
        上传浏览数据
     */
    @POST("/v1/common/report")
    Observable<BaseResponse> getHomeReport(@Body HomeNewFragmentReportRequest homeNewFragmentReportRequest);

    /*
        获取上传的app list
     */
    @POST("v4/common/dis-app-list")
    Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> getHomeUploadApp(@Body BaseRequest baseRequest);
    /*
        提交app list
     */
    @POST("v1/common/up-app-list")
    Observable<BaseResponse> getHomeUploadListApp(@Body() HomeNewFragmentUploadListRequest homeNewFragmentUploadListRequest);
    /**
     * 登录获取token
     *
     * @param paramsRequest
     * @return
     */
    @POST("/v1/user/login")
    Observable<BaseResponse<LoginEntity>> getLogin(@Body LoginRequest paramsRequest);

    /**
     * 添加或取消 点击喜欢
     *
     * @param paramsRequest
     * @return
     */
    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest paramsRequest);

    /*
        首页浏览记录
     */
    @POST("/v2/project/project-browse-history")
    Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData(@Body HomeBrowsHistoryRequest homeBrowsHistoryRequest);

    /**
     * Sends a RegisterDeviceRequest as the body to the root-relative "/v3/install" and parses the
     * reply into BaseResponse<RegisterDeviceEntity>. Each subscription to the returned Observable
     * issues a fresh request, so a caller that subscribes twice sends the registration twice.
     */
    @POST("/v3/install")
    Observable<BaseResponse<RegisterDeviceEntity>> registerDevice(@Body RegisterDeviceRequest registerDeviceRequest);

    //发送验证码
    @POST("/v4/user/captcha")
    Observable<BaseResponse> getSendCode(@Body SendCodeRequest paramsRequest);

    /**
     * 专车数据获取地址
     * @param body
     * @return
     */
    @POST("/v4/common/citys")
    Observable<LocationEntity> getLocation(@Body BaseRequest body);

    /**
     * 专车数据
     *
     * @param body
     * @return
     */
    @POST("/v1/user/contract-car")
    Observable<BaseResponse<PrivateCarEntity>> getPrivateCar(@Body BaseRequest body);

    /**
     * 私家车想看列表
     */
    @POST("v1/project/want-see")
    Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee(@Body BaseRequest body);

    /**
     * 专车 关键词地址请求
     *
     * @param request
     * @return
     */

    @POST("/v4/project/suggest")
    Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(@Body PrivateCarSearchRequest request);
    /**
     * 我的会员卡
     *
     * @return
     */
    @POST("/v1/user/my-equity")
    Observable<BaseResponse<MyEquityEntity>> getMyEquity(@Body BaseRequest baseRequest);

    /**
     * 主题配置信息
     */
    @POST("v2/common/theme-config")
    Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(@Body() VersionRequest request);

    /**
     * 用户授权(首页B)
     */
    @POST("/v4/user/authorization")
    Observable<BaseResponse> authorization(@Body BaseRequest request);

    /**
     * 首页B 功能模块
     */
    @POST("/v4/common/mjb-home")
    Observable<BaseResponse<HomeFragmentBEntity>> getHomeBData(@Body HomeNewPageRequest homeNewPageRequest);

    /**
     * 首页B 楼盘列表
     */
    @POST("/v1/project/search")
    Observable<BaseResponse<HouseListBEntity>> getHousePageList(@Body HomeHouseListRequest request);

    /**
     * 首页B 二手房列表
     */
    @POST("/v4/second-house/list")
    Observable<BaseResponse<SecondHandHouseListEntity>> getSecondHeadHouseList(@Body SecondHeadHouseRequest request);

    /**
     * 首页直播记录
     */
    @POST("/v5/live/get-live-record")
    Observable<BaseResponse<HomeLiveRecord>> getHomeLiveRecord(@Body BaseRequest request);

    /**
     * 关闭首页直播条
     */
    @POST("/v5/live/close-live-record")
    Observable<BaseResponse<String>> setHomeLiveClose(@Body HomeLiveCloseRequest request);

    /**
     * 首页活动
     */
    @POST("/v4/common/active")
    Observable<BaseResponse<ActiveEntity>> getActive(@Body BaseRequest request);

    /**
     * 个性化推荐开关
     */
    @POST("/v4/user/arithmetic")
    Observable<BaseResponse<ArithmeticEntity>> getArithmetic(@Body BaseRequest request);

    /**
     * 设置个性化推荐开关 1开 2关
     */
    @POST("/v4/user/set-arithmetic")
    Observable<BaseResponse<ArithmeticEntity>> updateArithmetic(@Body ArithmeticRequest request);
}
