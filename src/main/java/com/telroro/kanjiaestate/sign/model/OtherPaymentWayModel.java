package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.SignService;
import com.telroro.kanjiaestate.sign.model.entity.BookingIdRequest;
import com.telroro.kanjiaestate.sign.model.entity.PayInfo;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Paying the deposit another way (transfer at the sales office): the account to pay to.
 */
public class OtherPaymentWayModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OtherPaymentWayModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<PayInfo>> getPayInfo(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getPayInfo(new BookingIdRequest(bookingId));
    }
}
