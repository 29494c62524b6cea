package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

/**
 * Consultants' reviews of a project, page by page, and the like on one review, through UserModel.
 * A reply with an error code goes to the view's fail method with the server's message.
 */
public class ConsultantCommentPresenter implements IPresenter {
    private IConsultantCommentView mView;
    private final UserModel mModel = new UserModel();

    public ConsultantCommentPresenter(IConsultantCommentView view) {
        mView = view;
    }

    public void consultantComment(String projectId, int page) {
        mModel.consultantReview(projectId, page, new ICallback<ResponseBean<ConsultantReviewRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantReviewRes> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.consultantCommentSuccess(result.data);
                } else {
                    mView.consultantCommentFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.consultantCommentFail(msg);
                }
            }
        });
    }

    public void consultLike(String reviewId, int status) {
        mModel.consultLike(reviewId, status, new ICallback<ResponseBean<FavorEntity>>() {
            @Override
            public void onCompleted(ResponseBean<FavorEntity> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null && result.data.favor != null) {
                    mView.consultLikeSuccess(result.data);
                } else {
                    mView.consultLikeFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.consultLikeFail(msg);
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
