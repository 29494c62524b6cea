package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Reset password of the old stack: sends the SMS code, then sets the new password with it.
 */
public class ForgetPassWordPresenter extends SendCodePresenter<IForgetPassWordView> implements IPresenter.IForgetPassWordPresenter {

    public ForgetPassWordPresenter(IForgetPassWordView view) {
        super(view);
    }

    @Override
    public void getCaptrue(String phone) {
        sendCaptcha(phone);
    }

    @Override
    public void forgetPassWord(String phone, String captcha, String newPassword) {
        mView.showLoading();
        mModel.forgetPassWord(phone, captcha, newPassword, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.forgetPassWordSuccess(response.data);
                } else {
                    mView.forgetPassWordFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.forgetPassWordFail(msg);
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
