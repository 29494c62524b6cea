/*
 * Declares the Retrofit endpoints of the information section: tab configuration, news-flash,
 * recommended and video article lists, new additions and article likes. Three list calls read
 * their reply as IntelligenceList, so callers can handle them with the same code. videoList posts
 * to the same path with the same request type as VideoService.getVideoList, but reads the reply as
 * IntelligenceList instead of VideoListEntity.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IntelligenceService {
    /**
     * 获取标签列表
     */
    @POST("/v4/information/tab-config")
    Observable<BaseResponse<List<Tab>>> tabConfig(
            @Body BaseRequest request);

    /**
     * 获取资讯列表数据
     */
    @POST("/v4/information/news-flash")
    Observable<BaseResponse<IntelligenceList>> newsFlashList(
            @Body IntelligenceRequest request);

    /**
     * 获取资讯列表数据
     */
    @POST("/v4/information/recommend")
    Observable<BaseResponse<IntelligenceList>> recommendList(
            @Body IntelligenceRequest request);

    /**
     * 获取视频列表页数据
     */
    @POST("/v3/info-mation/video")
    Observable<BaseResponse<IntelligenceList>> videoList(@Body VideoListRequest request);


    /**
     * Sends the same IntelligenceRequest as the news-flash and recommend lists, but reads the
     * reply as Additions rather than as a list.
     */
    @POST("/v4/information/new-additions")
    Observable<BaseResponse<Additions>> newAdditions(
            @Body IntelligenceRequest request);

    /**
     * 资讯模块文章点赞
     *
     * @param request FavorRequest
     * @return Observable<BaseResponse < FavorEntity>>
     */
    @POST("/v4/article/headline-like")
    Observable<BaseResponse<FavorEntity>> headlineLike(
            @Body FavorRequest request);
}
