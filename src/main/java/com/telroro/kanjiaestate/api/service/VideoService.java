/*
 * Declares the video list and video like endpoints, each returning its typed reply wrapped in
 * BaseResponse inside an Observable.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * videoLike's path has no leading slash, so it resolves under the base URL's path, while
 * getVideoList resolves from the host root.
 */
public interface VideoService {
    /**
     * 获取视频列表页数据
     */
    @POST("/v3/info-mation/video")
    Observable<BaseResponse<VideoListEntity>> getVideoList(@Body VideoListRequest request);

    /**
     * 视频列表点赞
     * @param request FavorRequest
     * @return Observable<BaseResponse < FavorEntity>>
     */
    @POST("v3/info-mation/video-like")
    Observable<BaseResponse<FavorEntity>> videoLike(
            @Body FavorRequest request);
}
