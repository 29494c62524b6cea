/*
 * Declares the Retrofit endpoints used by the personal-center screens. They cover profile read and
 * update, grid configuration, feedback and suggestions, the upgrade check, favorites, browse
 * history, trips, avatar upload, WeChat binding and do-not-disturb settings. Each method is one
 * POST: the argument is sent as the request body, and the reply is parsed into BaseResponse with
 * the named payload type. With the RxJava 2 call adapter, the request goes out when the returned
 * Observable is subscribed. The interface holds no shared state and fixes no call order.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.BrowseRequest;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Paths that start with "/" are resolved from the host root. uploadphoto and the three disturb
 * calls use paths without it, and Retrofit resolves those relative to the base URL's path.
 * getGridConfig and getUserCenter post to the same path with the same types. deleteCollectionData
 * shares "/v1/favorite/operation" with the favorite calls in the house-detail services.
 * uploadphoto is multipart, so each map entry becomes one part named by its key. getFeedBack
 * returns a raw BaseResponse whose payload is not typed.
 */
public interface CenterService {
    /*
	   我的 获取个人信息
     */
    @POST("/v4/user/info")
    Observable<BaseResponse<LoginRes>> syncUserInfo(@Body BaseRequest baseRequest);
    /*
	   我的 修改用户信息
     */
    @POST("/v1/user/save-user-info")
    Observable<BaseResponse<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq baseRequest);
    /*
	   用户中心 网格化配置
*/
    @POST("/v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getGridConfig(@Body BaseRequest baseRequest);
    //反馈
    @POST("/v1/common/feed-back")
    Observable<BaseResponse> getFeedBack(@Body FeedBackRequest baseRequest);
    /*
	   用户中心 头部新用户信息之后的板块
*/
    @POST("/v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getUserCenter(@Body BaseRequest baseRequest);

    /*
	   获取更新数据
*/
    @POST("/v4/common/upgrade")
    Observable<BaseResponse<UpgradeEntity>> getUpgrade(@Body BaseRequest baseRequest);
    /*
	   获取我的收藏列表
    */
    @POST("/v4/favorite/index")
    Observable<BaseResponse<CollectionDataEntity>> collectionData(@Body BaseRequest collectionDataRequest);
    /*
	   删除收藏列表数据
    */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(@Body CollectionDeleteDataRequest collectionDeleteDataRequest);
    /*
	    个人信息上传头像
     */
    @Multipart
    @POST("v1/common/upload")
    Observable<BaseResponse<UserInformationEntity>> uploadphoto(@PartMap Map<String, RequestBody> requestBodyMap);

    /*
	    添加新的浏览记录
     */
    @POST("/v1/user/add-user-browse-history")
    Observable<BaseResponse<AddBrowseRes>> addBrowse(@Body() AddBrowseReq addBrowseReq);

    /**
     * 意见反馈提交数据
     * @param suggestRequest
     * @return
     */
    @POST("/v1/common/suggest")
    Observable<BaseResponse<AdviceFeedBackEntity>> commitData(@Body AdviceFeedBackRequest suggestRequest);

    /*
	   绑定微信
*/
    @POST("/v1/user/bind-wechat")
    Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(@Body UserInfoBindWechatReqest baseRequest);

    /**
     * 自由勿扰 控制配置
     * @return
     */
    @POST("v4/user/cancel-disturb-msg")
    Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint(@Body BaseRequest baseRequest);

    /**
     * 显示自由勿扰应该配置
     * @return
     */
    @POST("v4/user/show-disturb")
    Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb(@Body BaseRequest baseRequest);


    /**
     * 提交数据
     * @param submitRequest
     * @return
     */
    @POST("v1/user/do-disturb")
    Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(@Body FreeDisturbSubmitRequest submitRequest);

    /*
    * 个人中心 -> 我的收藏
    * */
    @POST("/v4/user/favorite-list")
    Observable<BaseResponse<CollectionRes>> myCollection(@Body BaseRequest baseRequest);

    /*
     * 个人中心 -> 浏览历史
     * */
    @POST("/v4/user/user-browse-history")
    Observable<BaseResponse<CollectionRes>> browse(@Body BrowseRequest browseRequest);

    /*
     * 个人中心 -> 我的行程
     * */
    @POST("/v1/user/trip")
    Observable<BaseResponse<TripListEntity>> tripList(@Body TripListReq tripListReq);
}
