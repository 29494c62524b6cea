package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyPraiseGetPresenter implements IPresenter.IMyPraiseGetPresenter {
    private final IMyPraiseGetView mView;
    private final UserModel mModel = new UserModel();

    public MyPraiseGetPresenter(IMyPraiseGetView view) {
        this.mView = view;
    }

    @Override
    public void myPraiseGetReq(int page) {
        mModel.myPraiseGetReq(page, new ICallback<ResponseBean<MyPraiseGetRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseGetRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.myPraiseGetSuccess(response.data);
                } else {
                    mView.myPraiseGetFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.myPraiseGetFail(msg);
            }
        });
    }

    @Override
    public void userLike(String commentId, int status) {
        mModel.userLike(commentId, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.userLikeSuccess(response.data);
                } else {
                    mView.myPraiseGetFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.myPraiseGetFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
