package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IUserCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * A project's user reviews by tag, order and page, and the like on one review, through UserModel.
 * A reply with an error code goes to the view's fail method with the server's message.
 */
public class UserCommentPresenter implements IPresenter.IUserCommentPresenter {
    private IUserCommentView mView;
    private final UserModel mModel = new UserModel();

    public UserCommentPresenter(IUserCommentView view) {
        mView = view;
    }

    @Override
    public void userComment(String projectId, String type, String orderValue, int page) {
        mModel.userComment(projectId, type, orderValue, page, new ICallback<ResponseBean<UserCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserCommentRes> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.userCommentSuccess(result.data);
                } else {
                    mView.userCommentFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.userCommentFail(msg);
                }
            }
        });
    }

    @Override
    public void userLike(String commentId, int status) {
        mModel.userLike(commentId, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null && result.data.favor != null) {
                    mView.userLikeSuccess(result.data);
                } else {
                    mView.userLikeFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.userLikeFail(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel.onDestroy();
    }
}
