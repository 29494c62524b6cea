package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.FavoriteRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.im.model.EmployeeImRequest;
import com.telroro.kanjiaestate.im.model.SystemNotifyRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatBlackReasonEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseListRequest;
import com.telroro.kanjiaestate.im.model.entity.ConversationListEntity;
import com.telroro.kanjiaestate.im.model.entity.ConversationListRequest;
import com.telroro.kanjiaestate.im.model.entity.ConversationRequest;
import com.telroro.kanjiaestate.im.model.entity.ExcellentAgentListEntity;
import com.telroro.kanjiaestate.im.model.entity.ImSettingsEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationRequest;
import com.telroro.kanjiaestate.im.model.entity.NewsInfoResponse;
import com.telroro.kanjiaestate.im.model.entity.ReportDisturbRequest;
import com.telroro.kanjiaestate.im.model.entity.TrendsEntity;
import com.telroro.kanjiaestate.im.model.entity.UserBlacklistRequest;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemNotifyResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * favoriteIndex declares a raw BaseResponse, so its data is not mapped to any typed entity. Only
 * the wrapper fields are usable there.
 */
public interface IMService {

    /**
     * Sends only the common BaseRequest. Token and unique id headers are attached to every call in
     * onHttpRequestBefore.
     */
    @POST("/v4/user/trends-user-info")
    Observable<BaseResponse<TrendsEntity>> trendsUserInfo(@Body BaseRequest requestEntity);

    /**
     * 通知聊天列表
     * @param requestEntity InformationRequest
     * @return Observable<BaseResponse<InformationEntity>>
     */
    @POST("/v4/user/push-list")
    Observable<BaseResponse<InformationEntity>> getInformationList(@Body InformationRequest requestEntity);

    /**
     * 记录im聊天过的收藏楼盘
     *
     * @param requestEntity FavoriteRequest
     * @return Observable<BaseResponse < ?>>
     */
    @POST("v4/project/chatted-project")
    Observable<BaseResponse> favoriteIndex(@Body FavoriteRequest requestEntity);

    /** The reasons offered when a chat partner is blocked. */
    @POST("/v4/im/black-reason")
    Observable<BaseResponse<ChatBlackReasonEntity>> getBlackReason();

    @POST("/v4/im/add-blacklist")
    Observable<BaseResponse<ImSettingsEntity>> addBlacklist(@Body UserBlacklistRequest request);

    @POST("/v4/im/remove-blacklist")
    Observable<BaseResponse<ImSettingsEntity>> removeBlacklist(@Body UserBlacklistRequest request);

    @POST("/v4/im/disturb-status")
    Observable<BaseResponse<ImSettingsEntity>> reportDisturbStatus(@Body ReportDisturbRequest request);

    /** The chat partners behind the given IM ids (comma separated). */
    @POST("/v4/im/conversation-list")
    Observable<BaseResponse<ConversationListEntity>> getConversationListByIds(@Body ConversationListRequest request);

    /** The latest news push, shown as the news row of the conversation list. */
    @POST("/v4/im/news-info")
    Observable<BaseResponse<NewsInfoResponse>> getConversationNewsInfo(@Body BaseRequest request);

    @POST("/v4/im/system-notify")
    Observable<BaseResponse<SystemNotifyResponse>> getSystemNotify(@Body SystemNotifyRequest request);

    /** The recommended consultants shown while the conversation list is empty. */
    @POST("/v4/im/excellent-list")
    Observable<BaseResponse<ExcellentAgentListEntity>> getExcellentList(@Body ConversationRequest request);

    /** A page of one of the houses a chat may send (browsed, favourite, chatted about). */
    @POST("/v4/im/house-list")
    Observable<BaseResponse<ChatHouseListEntity>> getChatHouseList(@Body ChatHouseListRequest request);

    /** The buy-house demand card of a chat with a consultant (employee_id its IM id). */
    @POST("/v4/im/buy-house-demand")
    Observable<BaseResponse<BuyHouseFilyerChatEntity>> getBuyHouseDemandChat(@Body EmployeeImRequest request);

    /** A viewing order made from a chat's buy-house demand card. */
    @POST("/v1/user/discount")
    Observable<BaseResponse<DiscountBean>> orderLook(@Body OrderLookRequest request);
}
