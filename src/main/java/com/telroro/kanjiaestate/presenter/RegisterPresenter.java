package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Registration of the old stack: checks the phone, sends the SMS code, registers; the new user is
 * logged in through LoginManager.
 */
public class RegisterPresenter extends SendCodePresenter<IRegisterView> implements IPresenter.IRegisterPresenter {

    public RegisterPresenter(IRegisterView view) {
        super(view);
    }

    @Override
    public void getCaptrue(String phone) {
        sendCaptcha(phone);
    }

    @Override
    public void hasRegist(String phone) {
        mModel.hasRegist(phone, new ICallback<ResponseBean<IfRegistRes>>() {
            @Override
            public void onCompleted(ResponseBean<IfRegistRes> response) {
                if (mView == null) {
                    return;
                }
                if (response.code == Api.RESPONSE_CODE_SUCCESS && response.data != null) {
                    mView.hasRegistSuccess(response.data);
                } else {
                    mView.hasRegistFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.hasRegistFail(msg);
                }
            }
        });
    }

    @Override
    public void register(String phone, String captcha, String password) {
        mView.showLoading();
        mModel.register(phone, captcha, password, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                if (response.code == Api.RESPONSE_CODE_SUCCESS && response.data != null) {
                    LoginManager.saveUser(response.data);
                    mView.registerSuccess(response.data);
                } else {
                    mView.registerFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.registerFail(msg);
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
