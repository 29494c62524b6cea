/*
 * Retrofit interface with one POST call that loads the data shown on the house search page.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Takes a plain BaseRequest, so no search-specific fields are sent, and returns a
 * HouseSearchEntity inside BaseResponse.
 */
public interface SearchService {
    /*
     * 获取搜索页面显示数据
     * */
    @POST("app/v1/project/search-show")
    Observable<BaseResponse<HouseSearchEntity>> getSearchPageData(@Body BaseRequest body);
}
