/*
 * Retrofit interface for the live video calls, each a POST returning an RxJava Observable. Seven
 * of them, from joining and leaving a room to reporting wandering or no employee answering, share
 * the RoomReq body and the RoomResp result, so one request and response shape serves the whole
 * room flow. Updating room status returns an untyped BaseResponse, so callers can read only its
 * common fields.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.live.model.entities.CallRecordEntity;
import com.telroro.kanjiaestate.live.model.entities.CallRecordRequest;
import com.telroro.kanjiaestate.live.model.entities.RoomReq;
import com.telroro.kanjiaestate.live.model.entities.RoomResp;
import com.telroro.kanjiaestate.live.model.entity.UpdateRoomStatusRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveService {
    /**
     * 加入房间
     */
    @POST("/v5/live/join-room")
    Observable<BaseResponse<RoomResp>> joinRoom(@Body RoomReq params);

    /**
     * 离开房间
     */
    @POST("/v5/live/leave-room")
    Observable<BaseResponse<RoomResp>> leaveRoom(@Body RoomReq params);

    /**
     * 请求用户信息
     */
    @POST("/v5/live/get-user-info")
    Observable<BaseResponse<RoomResp>> getUserInfo(@Body RoomReq params);

    /**
     * 开启视频聊天
     */
    @POST("/v5/live/start-video")
    Observable<BaseResponse<RoomResp>> startVideo(@Body RoomReq params);

    /**
     * 获取闲逛状态
     */
    @POST("/v5/live/get-wander-status")
    Observable<BaseResponse<RoomResp>> getWanderStatus(@Body RoomReq params);

    /**
     * 上报闲逛
     */
    @POST("/v5/live/put-wander")
    Observable<BaseResponse<RoomResp>> putWander(@Body RoomReq params);

    /**
     * 上报没有接通员工
     */
    @POST("/v5/live/put-no-employee")
    Observable<BaseResponse<RoomResp>> putNoEmployee(@Body RoomReq params);

    /**
     * 更新房间状态
     */
    @POST("v5/live/update-room-status")
    Observable<BaseResponse> updateRoomStatus(@Body UpdateRoomStatusRequest request);

    /**
     * Fetches the list of video call records, sending a CallRecordRequest and receiving a
     * CallRecordEntity inside the BaseResponse.
     */
    @POST("v5/live/get-video-record-list")
    Observable<BaseResponse<CallRecordEntity>> getCallRecordList(@Body CallRecordRequest request);

}
