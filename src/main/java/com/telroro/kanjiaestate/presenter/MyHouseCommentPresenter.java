package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyHouseCommentPresenter implements IPresenter.IMyHouseCommentPresenter {
    private final IMyHouseCommentView mView;
    private final UserModel mModel = new UserModel();

    public MyHouseCommentPresenter(IMyHouseCommentView view) {
        this.mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.houseCommentReq(page, new ICallback<ResponseBean<MyHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyHouseCommentRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.houseCommentSuccess(response.data);
                } else {
                    mView.houseCommentFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.houseCommentFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
