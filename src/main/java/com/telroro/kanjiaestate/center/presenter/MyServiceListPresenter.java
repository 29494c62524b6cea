package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.center.contract.MyServiceListContract;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

/**
 * Pages of the user's service orders, through the older UserModel.
 */
public class MyServiceListPresenter extends BasePresenter<IModel, MyServiceListContract.View> {
    private UserModel mUserModel = new UserModel();

    public MyServiceListPresenter(MyServiceListContract.View rootView) {
        super(rootView);
    }

    public void loadPage(int page) {
        mUserModel.serviceList(page, new ICallback<ResponseBean<ServiceListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceListRes> response) {
                if (response.code == 0) {
                    mRootView.showServiceList(response.data);
                } else {
                    mRootView.showError(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mRootView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mUserModel.onDestroy();
        super.onDestroy();
    }
}
