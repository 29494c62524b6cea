/*
 * Data layer for the bind-phone screen, which requests a verification code and logs in. Each
 * method builds a request object, gets the HomeService Retrofit interface from the repository
 * manager and returns its Observable for the caller to subscribe to. The Gson and Application
 * fields are filled after construction by BindPhoneModel_MembersInjector and cleared in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.BindPhoneContract;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

/**
 * @function 绑定手机号
 */
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    /**
     * Set by the members injector after the constructor runs, so it is null inside the constructor
     * and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references drops them once the model's owner is done with it.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(int type, String mobile, String mobileCode, String mobileToken, HashMap<String, Object> wechat) {
        // All five arguments go into one LoginRequest, so a wechat map can be sent alongside the
        // mobile fields.
        LoginRequest request = new LoginRequest(type,mobile,mobileCode,mobileToken,wechat);
        Observable<BaseResponse<LoginEntity>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getLogin(request);
        // just(...).flatMap with an identity function emits exactly what the service Observable
        // emits, errors included, and subscribes to it once per subscriber.
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse<LoginEntity>>, ObservableSource<BaseResponse<LoginEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<LoginEntity>> apply(Observable<BaseResponse<LoginEntity>> observable) {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> sendCode(String mobile) {
        // Only the mobile number is sent; the emitted BaseResponse is raw, with no typed payload.
        SendCodeRequest request = new SendCodeRequest(mobile);
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(request);
        return Observable.just(observable).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) {
                return observable;
            }
        });
    }
}
