package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.FavoriteRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationRequest;
import com.telroro.kanjiaestate.im.model.entity.TrendsEntity;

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

}
