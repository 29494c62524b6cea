package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISendCodeView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * The old stack's presenters that send an SMS code before their own request (login, register,
 * password reset). The view is read when the answer comes, so a screen gone by then is not called.
 */
abstract class SendCodePresenter<V extends ISendCodeView> {
    protected V mView;
    protected final UserModel mModel = new UserModel();

    SendCodePresenter(V view) {
        mView = view;
    }

    void sendCaptcha(String phone) {
        mModel.sendCaptcha(phone, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                if (mView == null) {
                    return;
                }
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.sendCodeSuccess();
                } else {
                    mView.sendCodeFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.sendCodeFail(msg);
                }
            }
        });
    }
}
