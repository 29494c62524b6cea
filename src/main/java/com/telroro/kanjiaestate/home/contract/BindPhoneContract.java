package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Logging in (or binding a phone) with the phone number and an SMS code (LoginFragment).
 */
public interface BindPhoneContract {

    interface View extends IView {
        /** The code went out: the countdown on the send button starts. */
        void sendCodeSuccess();

        void loginSuccess(LoginEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginEntity>> login(int type, String mobile, String mobileCode, String mobileToken, HashMap<String, Object> wechat);

        Observable<BaseResponse> sendCode(String mobile);
    }
}
