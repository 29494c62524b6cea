package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.SignService;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailEntity;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailRequest;
import com.telroro.kanjiaestate.sign.model.entity.ContractResultEntity;
import com.telroro.kanjiaestate.sign.model.entity.RefundInfoRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * A subscription's contract: its details and state, and the result of signing it.
 */
public class ContractResultModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContractResultModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<ContractDetailEntity>> getContractDetail(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).getContractDetail(new ContractDetailRequest(bookingId));
    }

    public Observable<BaseResponse<ContractResultEntity>> contractResult(String bookingId) {
        return mRepositoryManager.obtainRetrofitService(SignService.class).contractResult(new RefundInfoRequest(bookingId));
    }
}
