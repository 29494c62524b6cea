package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseContentView;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class MyPraiseContentPresenter implements IPresenter.IMyHouseCommentPresenter {
    private final IMyPraiseContentView mView;
    private final UserModel mModel = new UserModel();

    public MyPraiseContentPresenter(IMyPraiseContentView view) {
        this.mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        mModel.myPraiseContentReq(page, new ICallback<ResponseBean<MyPraiseContentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseContentRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.praiseContentSuccess(response.data);
                } else {
                    mView.praiseContentFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.praiseContentFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
