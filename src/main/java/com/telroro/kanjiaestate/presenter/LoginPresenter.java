package com.telroro.kanjiaestate.presenter;

import android.content.Context;

import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.HashMap;

/**
 * Login of the old stack: sends the SMS code, logs in (type 1 password, 2 SMS code) and keeps the
 * logged-in user through LoginManager before the view hears of it.
 */
public class LoginPresenter extends SendCodePresenter<ILoginView> implements IPresenter.ILoginPresenter {

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    @Override
    public void getCapture(String phone) {
        sendCaptcha(phone);
    }

    @Override
    public void login(Context context, int type, String mobile, String password, String captcha, HashMap<String, Object> wechatInfo) {
        mView.showLoading();
        mModel.login(type, mobile, password, captcha, wechatInfo, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                if (response.code == Api.RESPONSE_CODE_SUCCESS && response.data != null) {
                    LoginManager.saveUser(response.data);
                    mView.loginSuccess(response.data);
                } else {
                    mView.loginFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.loginFail(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        mView = null;
    }
}
