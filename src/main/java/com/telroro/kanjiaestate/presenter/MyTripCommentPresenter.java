package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyTripCommentPresenter implements IPresenter.IMyHouseCommentPresenter {
    private final IMyTripCommentView mView;
    private final UserModel mModel = new UserModel();

    public MyTripCommentPresenter(IMyTripCommentView view) {
        this.mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.tripCommentReq(page, new ICallback<ResponseBean<MyTripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyTripCommentRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.tripCommentSuccess(response.data);
                } else {
                    mView.tripCommentFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.tripCommentFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
