package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Requests shared by several pages.
 */
public interface CommonService {

    /** Leaves the phone with a need (help-me-find B page), as the old stack's ServerApi.discount. */
    @POST("/v1/user/discount")
    Observable<BaseResponse<DiscountBean>> discount(@Body OrderLookRequest request);
}
