package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyPraiseTabPresenter implements IPresenter.IEmptyReqPresenter {
    private final IMyPraiseTabView mView;
    private final UserModel mModel = new UserModel();

    public MyPraiseTabPresenter(IMyPraiseTabView view) {
        this.mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.myPraiseTabReq(new ICallback<ResponseBean<MyPraiseTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseTabRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.praiseTabSuccess(response.data);
                } else {
                    mView.praiseTabFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.praiseTabFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
