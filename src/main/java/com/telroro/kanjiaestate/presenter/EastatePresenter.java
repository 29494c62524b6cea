package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

/**
 * The project page of the detail screen: the project, its pictures, and the likes on a
 * consultant's review, a question and a user's review, through EastateModel. The likes report
 * only their success, as the view declares.
 */
public class EastatePresenter implements IPresenter {
    private IEastateView mView;
    private final EastateModel mModel = new EastateModel();

    public EastatePresenter(IEastateView view) {
        mView = view;
    }

    public void eastate(String projectId) {
        mModel.eastate(projectId, new ICallback<ResponseBean<EastateRes>>() {
            @Override
            public void onCompleted(ResponseBean<EastateRes> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mView.eastateSuccess(result.data);
                } else {
                    mView.eastateFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.eastateFail(msg);
                }
            }
        });
    }

    public void eastatePic(String projectId) {
        mModel.eastatePic(projectId, new ICallback<ResponseBean<EastateImageResponse>>() {
            @Override
            public void onCompleted(ResponseBean<EastateImageResponse> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mView.eastatePicSuccess(result.data);
                } else {
                    mView.eastatePicFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.eastatePicFail(msg);
                }
            }
        });
    }

    public void consultLike(String reviewId, int status) {
        mModel.consultLike(reviewId, status, new FavorCallback(true));
    }

    public void questionLike(String qaId, int status) {
        mModel.questionLike(qaId, status, new FavorCallback(false));
    }

    public void userLike(String commentId, int status) {
        mModel.userLike(commentId, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> result) {
                if (mView != null && result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mView.userLikeSuccess(result.data);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private class FavorCallback implements ICallback<ResponseBean<FavorEntity>> {
        private final boolean mConsult;

        FavorCallback(boolean consult) {
            mConsult = consult;
        }

        @Override
        public void onCompleted(ResponseBean<FavorEntity> result) {
            if (mView == null || result.code != Api.RESPONSE_CODE_SUCCESS || result.data == null) {
                return;
            }
            if (mConsult) {
                mView.consultLikeSuccess(result.data);
            } else {
                mView.questionLikeSuccess(result.data);
            }
        }

        @Override
        public void onFailed(String msg) {
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel.onDestroy();
    }
}
