package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class TripListPresenter implements IPresenter.ITripListPresenter {
    private final ITripListView mView;
    private final UserModel mModel = new UserModel();

    public TripListPresenter(ITripListView view) {
        this.mView = view;
    }

    @Override
    public void tripList(int page) {
        mModel.tripList(page, new ICallback<ResponseBean<TripListRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripListRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.tripListSuccess(response.data);
                } else {
                    mView.tripListFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.tripListFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
