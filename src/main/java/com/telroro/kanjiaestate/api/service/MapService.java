/*
 * Retrofit interface for the map screen, with two POST calls returning RxJava Observables: one
 * fetches the projects for the viewed area, the other fetches the district list for a city.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.DistrictRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MapService {
    /**
     * 获取地图的项目列表
     */
    @POST("/v4/project-map/get-area-view-project")
    Observable<BaseResponse<MapHouseListEntity>> getMapHouseList(@Body MapHouseListRequest params);

    /**
     * 获取地图的区域列表
     */
    @POST("/v4/project-map/search-area")
    Observable<BaseResponse<DistrictEntity>> getDistrictByCity(@Body DistrictRequest params);
}
