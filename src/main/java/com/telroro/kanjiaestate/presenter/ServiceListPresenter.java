package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class ServiceListPresenter implements IPresenter.IServiceListPresenter {
    private final IServiceListView mView;
    private final UserModel mModel = new UserModel();

    public ServiceListPresenter(IServiceListView view) {
        this.mView = view;
    }

    @Override
    public void serviceList(int page) {
        mModel.serviceList(page, new ICallback<ResponseBean<ServiceListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceListRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.serviceListSuccess(response.data);
                } else {
                    mView.serviceListFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.serviceListFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
