package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.SignService;
import com.telroro.kanjiaestate.sign.model.entity.BookingIdRequest;
import com.telroro.kanjiaestate.sign.model.entity.PayInfo;
import com.telroro.kanjiaestate.sign.model.entity.PrepayEntity;
import com.telroro.kanjiaestate.sign.model.entity.PrepayRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Paying the deposit online: what is due, the prepay order, and telling the server that the pay
 * screen came back.
 */
public class PaymentWayModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaymentWayModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<PayInfo>> getPayInfo(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getPayInfo(new BookingIdRequest(bookingId));
    }

    public Observable<BaseResponse<PrepayEntity>> getPrepay(String bookingId, String payType) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getPrepay(new PrepayRequest(bookingId, payType));
    }

    public Observable<BaseResponse> notice(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).notice(new BookingIdRequest(bookingId));
    }
}
