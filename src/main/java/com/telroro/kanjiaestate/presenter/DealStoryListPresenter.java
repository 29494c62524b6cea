package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Loads one page of deal stories.
 */
public class DealStoryListPresenter implements IPresenter.IDealStoryListPresenter {
    private IDeailStoryListView mView;
    private final UserModel mModel = new UserModel();

    public DealStoryListPresenter(IDeailStoryListView view) {
        mView = view;
    }

    @Override
    public void dealStoryListUpLoad(int page) {
        mModel.dealStoryList(page, new ICallback<ResponseBean<DealStoryListRes>>() {
            @Override
            public void onCompleted(ResponseBean<DealStoryListRes> response) {
                if (mView == null) {
                    return;
                }
                if (response.code == Api.RESPONSE_CODE_SUCCESS && response.data != null) {
                    mView.dealStoryListSuccess(response.data);
                } else {
                    mView.dealStroyListFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.dealStroyListFail(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        mView = null;
    }
}
