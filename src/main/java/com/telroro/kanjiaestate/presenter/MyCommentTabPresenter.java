package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyCommentTabPresenter implements IPresenter.IEmptyReqPresenter {
    private final IMyCommentTabView mView;
    private final UserModel mModel = new UserModel();

    public MyCommentTabPresenter(IMyCommentTabView view) {
        this.mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.myCommentTabReq(new ICallback<ResponseBean<MyCommentTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyCommentTabRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.commentTabSuccess(response.data);
                } else {
                    mView.comentTabFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.comentTabFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
