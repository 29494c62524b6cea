package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class ServiceDetailPresenter implements IPresenter.IServiceDetailPresenter {
    private final IServiceDeatailView mView;
    private final UserModel mModel = new UserModel();

    public ServiceDetailPresenter(IServiceDeatailView view) {
        this.mView = view;
    }

    @Override
    public void serviceDetail(String orderId) {
        mModel.serviceDetail(orderId, new ICallback<ResponseBean<ServiceDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceDetailRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.serviceDetailSuccess(response.data);
                } else {
                    mView.serviceDetailFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.serviceDetailFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
