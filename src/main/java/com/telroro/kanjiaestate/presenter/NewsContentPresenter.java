package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * A project's news through EastateModel; a reply with an error code goes to the view's failure.
 */
public class NewsContentPresenter implements IPresenter.INewsContentPresenter {
    private INewsContentView mView;
    private final EastateModel mModel = new EastateModel();

    public NewsContentPresenter(INewsContentView view) {
        mView = view;
    }

    @Override
    public void newsContent(String projectId) {
        mModel.newsContent(projectId, new ICallback<ResponseBean<NewsContentResponse>>() {
            @Override
            public void onCompleted(ResponseBean<NewsContentResponse> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mView.newsContentSuccess(result.data);
                } else {
                    mView.newsContentFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.newsContentFail(msg);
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
