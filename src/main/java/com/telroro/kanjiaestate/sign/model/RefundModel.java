package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.SignService;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Asking for the deposit back: what would be refunded, and the request.
 */
public class RefundModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<RefundInfoEntity>> getRefundInfo(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getRefundInfo(new RefundInfoRequest(bookingId));
    }

    public Observable<BaseResponse> commitRefund(RefundInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).commitRefund(request);
    }
}
