package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.SignService;
import com.telroro.kanjiaestate.sign.model.entity.BookingIdRequest;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoRequest;
import com.telroro.kanjiaestate.sign.model.entity.InspectionBookingSheetEntity;
import com.telroro.kanjiaestate.sign.model.entity.SignedConfirmationEntity;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The buyer's data for a subscription: the booking sheet to fill, sending it, and the contract
 * data the buyer confirms.
 */
public class InformationConfirmModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationConfirmModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<InspectionBookingSheetEntity>> inspectionBookingSheet(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).inspectionBookingSheet(new BookingIdRequest(bookingId));
    }

    public Observable<BaseResponse<CommitUserInfoEntity>> commitUserInfo(CommitUserInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).commitUserInfo(request);
    }

    public Observable<BaseResponse<SignedConfirmationEntity>> getSignedConfirmation(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getSignedConfirmation(new RefundInfoRequest(bookingId));
    }
}
