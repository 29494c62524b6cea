/*
 * Declares the backend HTTP calls for Retrofit, which builds the implementation at runtime, so the
 * interface itself holds no state. Each method names one POST path and sends its single argument
 * as the request body through whatever converter the Retrofit instance was built with. Every
 * method returns an RxJava 1 Observable. All of them except the multipart picture upload wrap the
 * parsed reply in ResponseBean. Nothing is sent when a method is called: the POST goes out only
 * when the Observable is subscribed, and each new subscription sends it again. With the standard
 * RxJava call adapter, a network failure or a non-2xx status reaches the subscriber through
 * onError rather than onNext.
 */
package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AreaDataRequsetBean;
import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.AskQuestionReq;
import com.telroro.kanjiaestate.bean.request.AskReq;
import com.telroro.kanjiaestate.bean.request.BindWechatReq;
import com.telroro.kanjiaestate.bean.request.BrowseReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.ChinchDealEvaluationReq;
import com.telroro.kanjiaestate.bean.request.ConsultListReq;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailTabReq;
import com.telroro.kanjiaestate.bean.request.ConsultantListReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.DeviceRegistReq;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.GetCouponReq;
import com.telroro.kanjiaestate.bean.request.HomeReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.HouseMoreInfoRequest;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.IdeaFeedBackReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.MapFindHousesReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.OpenTimeReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QueryQeq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.RoommodelReq;
import com.telroro.kanjiaestate.bean.request.SearchEastateReq;
import com.telroro.kanjiaestate.bean.request.SearchQeq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.request.SplashReq;
import com.telroro.kanjiaestate.bean.request.SpyInfoReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.SubSpyReq;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.request.UploadAppListReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.CancelDisturbMsgRes;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListSortRes;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.HomeBrowseHistoryRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResp;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.MessageLoopResp;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.bean.response.PointRes;
import com.telroro.kanjiaestate.bean.response.ProjectDynamicResponse;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.RegistDeviceResponse;
import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.ShowDisturbRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 接口管理类
 */
public interface ServerApi {

    /**
     * The path starts with "/", so Retrofit resolves it against the root of the base URL's host
     * and drops any path segment the base URL carries. Paths written without the slash, such as
     * "v1/header/list" or "v4/project-map/assigned", are appended to the base URL's own path
     * instead. For example, a base URL ending in "/api/" sends this call to
     * "/v2/common/startup-conf" but sends "v1/header/list" to "/api/v1/header/list". The two
     * styles reach the same endpoint only while the base URL has no path, so keep that in mind
     * before moving the base URL or copying a path from one method to another.
     */
    @POST("/v2/common/startup-conf")
    Observable<ResponseBean<SplashRes>> splash(@Body SplashReq req);

    /**
     * The body is the plain BaseRequest rather than a subclass, so the request carries only the
     * fields BaseRequest itself serializes. Several other calls here take BaseRequest in the same
     * way, among them the city list, upgrade check, favorites list and the disturb toggles. Any
     * field added to BaseRequest will be posted to every one of those endpoints. A field needed by
     * only one of them belongs in a dedicated request type instead, as most calls in this
     * interface already use.
     */
    @POST("/v4/common/conf")
    Observable<ResponseBean<ConfigResponse>> getConfig(@Body BaseRequest req);

    /**
     * 获取验证码
     */
    @POST("/v4/user/captcha")
    Observable<ResponseBean<CommonBean>> getCapture(@Body GetCaptureReq getCaptureReq);

    /**
     * 手机号验证
     */
    @POST("/v1/user/check")
    Observable<ResponseBean<IfRegistRes>> ifHasRegist(@Body GetCaptureReq getCaptureReq);


    /**
     * 用户注册
     */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq getCaptureReq);

    /**
     * 用户登陆
     */
    @POST("/v1/user/login")
    Observable<ResponseBean<LoginRes>> login(@Body LoginReq loginReq);

    /**
     * 用户登出app
     */
    @POST("/v1/user/logout")
    Observable<ResponseBean<LogoutResp>> loginOut(@Body LoginOutReq loginOutReq);


    /**
     * 更新用户信息
     */
    @POST("/v1/user/save-user-info")
    Observable<ResponseBean<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq updateReq);

    /**
     * 获取筛选条件
     */
    @POST("/v4/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditon(@Body BaseRequest req);

    /**
     * This method posts to the same "/v4/project/assigned" path, with the same BaseRequest body
     * and the same SerachConditionsRes reply, as getSerchConditon just above. A subscriber
     * therefore gets an identical request and identical parsing from either method. Because each
     * method carries its own annotation, changing the path or the response type on one does not
     * change the other. Callers of the two would then silently hit different endpoints or parse
     * into different types.
     */
    @POST("/v4/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditonTest(@Body BaseRequest req);

    /**
     * 帮我找房条件
     */
    @POST("/v4/project-help/assigned")
    Observable<ResponseBean<QueryRes>> queryEestateCondition(@Body QueryQeq req);

    /**
     * 获取匹配结果
     */
    @POST("/v1/project-help/search")
    Observable<ResponseBean<SeekResultRes>> seekresult(@Body FindHouseConditionBean req);

    /**
     * 获取楼盘详情
     */
    @POST("/v2/project/index")
    Observable<ResponseBean<EastateRes>> eastate(@Body EastateReq req);
    /**
     *房型
     */
    @POST("/v1/project/ht")
    Observable<ResponseBean<HouseTypeResponse>> houseType(@Body HouseTypeReq req);

    /**
     * 户型详情
     */
    @POST("/v1/project/ht-info")
    Observable<ResponseBean<RoommodelRes>> roomModel(@Body RoommodelReq req);

    /**
     *时间线
     */
    @POST("/v1/project/timeline")
    Observable<ResponseBean<OpenTimeRes>> openTime(@Body OpenTimeReq req);

    /**
     *绑定微信
     */
    @POST("/v1/user/bind-wechat")
    Observable<ResponseBean<CommonBean>> bindWechat(@Body BindWechatReq bindWechatReq);


    /**
     * 楼盘动态
     */
    @POST("/v1/project/project-dynamic")
    Observable<ResponseBean<ProjectDynamicResponse>> getProjectDynamic(@Body BaseRequest req);
    /**
     *楼盘图片
     */
    @POST("/v1/project/image")
    Observable<ResponseBean<EastateImageResponse>> eastateImageList(@Body EastateReq req);


    /**
     *提交用户反馈建议
     */
    @POST("/v1/common/feed-back")
    Observable<ResponseBean<CommonBean>> ideaFeedBack(@Body IdeaFeedBackReq ideaFeedBackReq);


    /**
     *用户提问
     */
    @POST("/v1/qa/ask")
    Observable<ResponseBean<CommonBean>> ask(@Body AskReq ask);

    /**
     * 提交问题
     */
    @POST("/v1/qa/put-qa")
    Observable<ResponseBean<AskQuestionRes>> askQuestion(@Body AskQuestionReq req);

    /**
     * 忘记密码
     */
    @POST("/v1/user/rest-password")
    Observable<ResponseBean<CommonBean>> forgetPassword(@Body ForgetPassWordReq forgetPassWordReq);

    /**
     * 领取优惠券
     */
    @POST("/v4/user-coupon/get-coupon")
    Observable<ResponseBean<CommonBean>> getCoupon(@Body GetCouponReq req);

    /**
     * 搜索楼盘
     */
    @POST("/v1/project/search")
    Observable<ResponseBean<SearchEastateResponse>> queryEestateList(@Body SearchEastateReq req);

    /**
     * 顾问详情栏目
     * */
    @POST("v1/header/tab")
    Observable<ResponseBean<ConsultantDetailTabRes>> consultantDetailTab(@Body ConsultantDetailReq bean);

    /**
     * 顾问列表
     * */
    @POST("v1/header/list")
    Observable<ResponseBean<ConsultantListRes>> consultantList(@Body ConsultantListReq bean);

    /**
     * 顾问搜索
     * */
    @POST("v1/header/search")
    Observable<ResponseBean<SearchRes>> search(@Body SearchQeq bean);

    /**
     * 顾问排序列表
     * */
    @POST("v4/header/filter")
    Observable<ResponseBean<ConsultantListSortRes>> consultantListSort(@Body BaseRequest bean);

    /**
     * 顾问详情
     * */
    @POST("v1/header/detail")
    Observable<ResponseBean<ConsultantDetailRes>> consultantDetail(@Body ConsultantDetailReq bean);

    /**
     * 顾问详情问答
     * */
    @POST("v1/header/qa")
    Observable<ResponseBean<ConsultantDetailQaRes>> consultantDetailTabQa(@Body ConsultantDetailTabReq bean);

    /**
     * 顾问详情点评
     * */
    @POST("v1/header/review")
    Observable<ResponseBean<ConsultantDetailReviewRes>> consultantDetailTabReview(@Body ConsultantDetailTabReq bean);

    /**
     * 顾问详情看盘
     * */
    @POST("v1/header/see-project")
    Observable<ResponseBean<ConsultantDetailRecordRes>> consultantDetailTabRecord(@Body ConsultantDetailTabReq bean);

    /**
     * 楼盘顾问点评
     * */
    @POST("/v1/project/review")
    Observable<ResponseBean<ConsultantReviewRes>> consultantReview(@Body ConsultantReviewReq bean);

    /**-----------------------    行情 ************************/
    /**
     * 统计默认
     */
    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> makeData(@Body BaseRequest req);

    /**
     * 统计市
     */
    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> dealData(@Body BaseRequest req);

    /**
     * 统计区
     */
    @POST("v1/stat/area")
    Observable<ResponseBean<AreaDealDataResponse>> getAreaDealData(@Body AreaDataRequsetBean req);

    /*******************   订阅 **************************/

    /**
     * 关注
     */
    @POST("/v1/favorite/operation")
    Observable<ResponseBean<FavoriteRes>>favorite(@Body FavoriteReq req);

    /**
     * 收藏列表
     */
    @POST("/v4/favorite/index")
    Observable<ResponseBean<CollectionRes>> collection(@Body BaseRequest req);

    /**
     * 我的收藏
     */
    @POST("/v4/user/favorite-list")
    Observable<ResponseBean<CollectionRes>> myCollection(@Body BaseRequest req);
    /**
     * 添加浏览记录
     */
    @POST("/v1/user/add-user-browse-history")
    Observable<ResponseBean<AddBrowseRes>> addBrowse(@Body AddBrowseReq req);

    /**
     * The reply parses into CollectionRes, the same type used by collection and myCollection. Any
     * change to CollectionRes's fields alters how all three endpoints' JSON is read, and a field
     * missing from one endpoint's reply is simply left unset for that call. This query takes a
     * BrowseReq body and is distinct from addBrowse, which posts to the v1 add path and parses
     * into AddBrowseRes. It is also distinct from homeBrowseHistory, which reuses AddBrowseReq as
     * its body but returns HomeBrowseHistoryRes.
     */
    @POST("/v4/user/user-browse-history")
    Observable<ResponseBean<CollectionRes>> browse(@Body BrowseReq req);
    /*******************   常见问题 **************************/
    /**
     * 常见问题
     */
    @POST("/v1/qa/index")
    Observable<ResponseBean<QuestionRes>> question(@Body QuestionReq req);

    /**
     * 常见问题点赞
     */
    @POST("/v1/qa/click-favor")
    Observable<ResponseBean<FavorEntity>> questionLike(@Body ConsultLikeRequest req);

    /**
     * 问答详情
     */
    @POST("/v1/qa/detail")
    Observable<ResponseBean<QADetailRes>> qaDetail(@Body QADetailReq req);

    /**
     * 施工进度（工程动态）
     */
    @POST("/v1/project/building")
    Observable<ResponseBean<BuildDetailRes>> buildDetail(@Body BuildDetailReq req);

    /**
     * 添加积分
     */
    @POST("/v1/user/add-point")
    Observable<ResponseBean<PointRes>> point(@Body BaseRequest req);

    /**
     * 优惠
     */
    @POST("/v1/user/discount")
    Observable<ResponseBean<DiscountBean>> discount(@Body OrderLookRequest req);
    /**
     * 服务列表
     */
    @POST("/v1/user/service")
    Observable<ResponseBean<ServiceListRes>> serviceList(@Body ServiceListReq req);

    /**
     * 服务详情
     */
    @POST("v1/user/service-detail")
    Observable<ResponseBean<ServiceDetailRes>> serviceDetail(@Body ServiceDetailReq req);

    /**
     * 特价房
     */
    @POST("/v2/project/special-price-room")
    Observable<ResponseBean<SpecialPriceHouseRes>> specialPrice(@Body SpecialPriHouseceReq req);

    /**
     *看房记录
     */
    @POST("/v4/user/see-project")
    Observable<ResponseBean<LookHouseHistoryResponse>> queryLookHistory(@Body BaseRequest req);

    /**
     *行程记录
     */
    @POST("/v1/user/trip")
    Observable<ResponseBean<TripListRes>> tripList(@Body TripListReq req);

    /**
     *行程详情
     */
    @POST("v1/user/trip-detail")
    Observable<ResponseBean<TripDetailRes>> tripDetail(@Body TripDetailReq req);

    /**
     *行程评价
     */
    @POST("v1/user/evaluate")
    Observable<ResponseBean<TripCommentRes>> tripComment(@Body TripCommentReq req);

    /**
     * 楼盘头条
     */
    @POST("/v2/project/project-top-news")
    Observable<ResponseBean<HeadLineListRes>> headLineList(@Body MyCommentTabReq req);

    /**
     *  提交行程评价
     */
    @POST("/v1/user/write-evaluate")
    Observable<ResponseBean<TripWriteCommentRes>> tripWriteComment(@Body TripWriteCommentReq req);

    /**
     * 首页楼盘详情--楼盘特色
     */
    @POST("/v2/project/project-introduce")
    Observable<ResponseBean<HouseSynopsisRes>> houseSynopsis(@Body HouseSynopsisReq req);

    /**
     *看点列表
     */
    @POST("/v1/spy/index")
    Observable<ResponseBean<ConsultListRes>> requestConsultList(@Body ConsultListReq req);

    /**
     * 上传点评图片
     */
    @Multipart
    @POST("/v1/project/comment-upload")
    Observable<UpLoadPicResponse> uploadCommentFile(@Part List<MultipartBody.Part> files);
    /**
     * 首页楼盘详情--提交点评
     */
    @POST("v1/project/write-comment")
    Observable<ResponseBean<WriteCommentResponse>> writeComment(@Body WriteCommentReq parms);

    /**
     * 我的点评---楼盘点评
     */
    @POST("/v2/my/remark-lp")
    Observable<ResponseBean<MyHouseCommentRes>> myHouseComment(@Body MyCommentTabReq req);

    /**
     * 栏目-我的点评-置业顾问点评/楼盘点评/行程点评/楼市成交点评
     */
    @POST("/v2/my/comment-tab")
    Observable<ResponseBean<MyCommentTabRes>> myCommentTab(@Body BaseRequest req);

    /**
     *我的点评---行程点评
     */
    @POST("/v2/my/remark-xc")
    Observable<ResponseBean<MyTripCommentRes>> myTripComment(@Body MyCommentTabReq req);

    /**
     * 楼市成交点评
     */
    @POST("/v2/my/remark-cj")
    Observable<ResponseBean<MyDealCommentRes>>myDealComment(@Body MyCommentTabReq req);

    /**
     * 详情点评---预览点评列表
     */
    @POST("v1/project/preview-comment")
    Observable<ResponseBean<UserHouseCommentRes>>userHouseComment(@Body UserHouseCommentReq req);
    /**
     * 详情点评--点评栏目
     */
    @POST("v1/project/comment-tab")
    Observable<ResponseBean<HouseCommentTabResponse>>houseCommentTab(@Body HouseCommentTabReq req);

    /**
     * 楼盘点评列表
     */
    @POST("/v1/project/comment")
    Observable<ResponseBean<UserCommentRes>> userComment(@Body UserCommentReq req);

    /**
     * 楼盘点评---详情点评发表评论 点评详情
     */
    @POST("v1/project/write-comment")
    Observable<ResponseBean<UserWriteCommentRes>> userWriteComment(@Body UserWriteCommentReq parms);

    /**
     * 点评点赞/取消点赞
     */
    @POST("v1/project/click-like")
    Observable<ResponseBean<UserLikeResponse>> userLike(@Body UserLikeReq parms);

    /**
     * ----点赞页签
     */
    @POST("/v2/my/like-tab")
    Observable<ResponseBean<MyPraiseTabRes>> myPraiseTab(@Body BaseRequest parms);

    /**
     * 我给出的点赞
     */
    @POST("/v2/my/likes")
    Observable<ResponseBean<MyPraiseContentRes>> myPraiseContent(@Body MyCommentTabReq req);

    /**
     *我的点赞---收到的点赞
     */
    @POST("/v2/my/liked")
    Observable<ResponseBean<MyPraiseGetRes>> myPraiseGet(@Body MyCommentTabReq req);

    /**
     * 资讯详情
     */
    @POST("/v2/project/news-info")
    Observable<ResponseBean<NewsDetailRes>> newsDetail(@Body NewsDetailReq req);

    /**
     * 楼盘资讯
     */
    @POST("/v1/project/news")
    Observable<ResponseBean<NewsContentResponse>>newsContent(@Body NewsContentReq req);


    /**
     * 成交案例
     */
    @POST("/v2/project/deal-record")
    Observable<ResponseBean<DealStoryListRes>>dealStoryList(@Body DealStoryListReq req);

    /**
     * 看点详情
     * */
    @POST("/v1/spy/detail")
    Observable<ResponseBean<SpyInfoRes>> spyDetail(@Body SpyInfoReq req);

    /**
     * 我的关注
     * */
    @POST("/v1/user/my-sub-type-tab")
    Observable<ResponseBean<SubTabRes>> subTab(@Body BaseRequest request);

    /**
     * The question and consultant "click-favor" endpoints both send a ConsultLikeRequest and parse
     * their reply into FavorEntity. This message variant uses its own MessageLikeReq body and
     * UserLikeSpyResponse reply instead. A caller that handles likes generically across the three
     * cannot reuse the same request or response object here, and a change to FavorEntity has no
     * effect on how this reply is parsed.
     */
    @POST("/v1/message/click-favor")
    Observable<ResponseBean<UserLikeSpyResponse>> messageLike(@Body MessageLikeReq request);

    /**
     * 消息列表
     * */
    @POST("/v1/message/index")
    Observable<ResponseBean<MessageLoopResp>> messageLoop(@Body MessageLoopReq request);
    /**
     * 查询历史浏览记录
     * */
    @POST("/v2/project/project-browse-history")
    Observable<ResponseBean<HomeBrowseHistoryRes>> homeBrowseHistory(@Body AddBrowseReq request);
    /**
     * 订阅
     * */
    @POST("/v1/user/add-sub-type")
    Observable<ResponseBean<CommonBean>> subscribe(@Body ConsultSubscribeReq request);

    /**
     * 订阅专车看盘
     * */
    @POST("/v1/user/contract-car")
    Observable<ResponseBean<SpecialCarSeeHouseRes>> specialCarSeeHouse(@Body BaseRequest req);

    /**
     * This call shares the "/v1/user/my-sub-type-" path prefix with subTab and subSpy, but it
     * takes its own SubHouseReq body and parses into SubHouseRes. A change to the request or reply
     * fields of one of these siblings therefore does not carry over to the others. New
     * subscriptions are posted separately, through subscribe to "/v1/user/add-sub-type" with a
     * ConsultSubscribeReq.
     */
    @POST("/v1/user/my-sub-type-project")
    Observable<ResponseBean<SubHouseRes>> subHouse(@Body SubHouseReq request);

    /**
     * Like subHouse, this call posts under the "/v1/user/my-sub-type-" prefix with its own request
     * and response pair, SubSpyReq and SubSpyRes. The method only declares the call, so any paging
     * or filtering lives entirely in the fields of SubSpyReq. The Observable sends nothing until
     * it is subscribed, and each resubscription, for example a retry operator, issues another
     * POST.
     */
    @POST("/v1/user/my-sub-type-spy")
    Observable<ResponseBean<SubSpyRes>> subSpy(@Body SubSpyReq request);

    /**
     * 特价房源
     */
    @POST("/v2/project/special-price-house")
    Observable<ResponseBean<SpecialHouseRes>> specialHouse(@Body SpecialHouseReq req);

    //成交记录
    @POST("/v4/project/deal-record")
    Observable<ResponseBean<ChinchDealEvaluationRes>> deal(@Body ChinchDealEvaluationReq req);
    /**
     * 地图找房
     * */
    @POST("/v1/project-map/search")
    Observable<ResponseBean<MapBuildingInfoRes>> requestBuildingByMap(@Body MapFindHousesReq request);

    /**
     * 获取周边楼盘
     * */
    @POST("/v2/project/near-project")
    Observable<ResponseBean<NearbyBuildingInfoRes>> getNearby(@Body NearbyBuildingReq request);

    /**
     * 获取城市列表
     * */
    @POST("/v4/common/citys")
    Observable<ResponseBean<CityRes>>  city(@Body BaseRequest request);

    /**
     * 定位城市
     * */
    @POST("/v4/common/location")
    Observable<ResponseBean<CurrenCityInfo>>  getCurrentCity(@Body LocationBean request);

    /**
     * 获取选中楼盘周边
     * */
    @POST("/v1/project/su")
    Observable<ResponseBean<ArounRes>>  around(@Body AroundReq request);

    /**
     * 云推送设备码上传
     * */
    @POST("/v1/common/report")
    Observable<ResponseBean<CommonBean>>  report(@Body JPushReq request);
    /**
     * 开启消息免打扰
     * */
    @POST("/v1/user/do-disturb")
    Observable<ResponseBean<DoDisturbRes>>  doDisturb(@Body DoDisturbReq request);
    /**
     * 关闭消息免打扰
     * */
    @POST("/v4/user/cancel-disturb-msg")
    Observable<ResponseBean<CancelDisturbMsgRes>>  cancelDisturbMsg(@Body BaseRequest req);
    /**
     * 是否显示消息免打扰
     * */
    @POST("/v4/user/show-disturb")
    Observable<ResponseBean<ShowDisturbRes>> showDisturb(@Body BaseRequest req);


    /**
     * 最近指定时间内对话用户信息列表
     */
    @POST("/v4/user/lately-hour-chat-info")
    Observable<ResponseBean<ChatUserInfoListRes>> laterlyHourChatInfo(@Body LaterHourChatInfoReq req);

    /**
     * 推荐楼盘
     */
    @POST("/v4/project/suggest")
    Observable<ResponseBean<SuggestBuildingInfoRes>> suggestBuilding(@Body SuggestBuildingReq req);

    /**
     * 楼盘更多信息
     */
    @POST("/v4/project/get-project-info")
    Observable<ResponseBean<HouseMoreInfoResponse>> getHouseMoroInfo(@Body HouseMoreInfoRequest req);

    /**
     * 顾问点赞
     */
    @POST("/v1/header/click-favor")
    Observable<ResponseBean<FavorEntity>> consultLike(@Body ConsultLikeRequest consultLike);

    /**
     * 地图找房筛选条件
     */
    @POST("v4/project-map/assigned")
    Observable<ResponseBean<HouseFilterData>> getSerchConditonForMap(@Body BaseRequest req);

    /**
     * 首页
     */
    @POST("/v4/common/mjb-home")
    Observable<ResponseBean<HomeRealEstateResponse>> getHomeEestate(@Body HomeReq req);
    /**
     * 同步用户信息
     */
    @POST("/v4/user/info")
    Observable<ResponseBean<LoginRes>> syncUserInfo(@Body BaseRequest req);

    /**
     * 上传APP安装列表
     */
    @POST("v1/common/up-app-list")
    Observable<ResponseBean<CommonBean>> uploadAppList(@Body UploadAppListReq req);

    /**
     * 检测更新
     */
    @POST("/v4/common/upgrade")
    Observable<ResponseBean<UpgradeResponse>> upGrade(@Body BaseRequest baseRequest);

    /**
     * 注册设备
     */
    @POST("/v3/install")
    Observable<ResponseBean<RegistDeviceResponse>> registDevice(@Body DeviceRegistReq req);


    /**
     * 用户中心分享
     */
    @POST("/v4/common/user-center")
    Observable<ResponseBean<ShareFriendResponse>> shareFriend(@Body BaseRequest req);


}
