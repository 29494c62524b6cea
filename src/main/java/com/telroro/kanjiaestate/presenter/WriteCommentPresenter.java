package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * Publishes a review of a project through EastateModel; a reply with an error code goes to the
 * view's failure with the server's message.
 */
public class WriteCommentPresenter implements IPresenter.IWriteCommentPresenter {
    private IWriteCommnetView mView;
    private final EastateModel mModel = new EastateModel();

    public WriteCommentPresenter(IWriteCommnetView view) {
        mView = view;
    }

    @Override
    public void writeComment(String projectId, String userStatus, String content, String rate, List<String> images) {
        mModel.writeCommnet(projectId, userStatus, content, rate, images, new ICallback<ResponseBean<WriteCommentResponse>>() {
            @Override
            public void onCompleted(ResponseBean<WriteCommentResponse> result) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                if (result.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.writeCommentSuccess(result.data);
                } else {
                    mView.writeCommentFaile(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.writeCommentFaile(msg);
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
