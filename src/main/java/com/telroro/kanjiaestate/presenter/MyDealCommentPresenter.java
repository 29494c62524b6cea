package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyDealCommentPresenter implements IPresenter.IMyHouseCommentPresenter {
    private final IMyDealCommentView mView;
    private final UserModel mModel = new UserModel();

    public MyDealCommentPresenter(IMyDealCommentView view) {
        this.mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.dealCommentReq(page, new ICallback<ResponseBean<MyDealCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyDealCommentRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.dealCommentSuccess(response.data);
                } else {
                    mView.dealCommentFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.dealCommentFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
