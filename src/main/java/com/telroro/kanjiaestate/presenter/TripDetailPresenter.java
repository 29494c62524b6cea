package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks UserModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class TripDetailPresenter implements IPresenter.ITripDetailPresenter {
    private final ITripDeatailView mView;
    private final UserModel mModel = new UserModel();

    public TripDetailPresenter(ITripDeatailView view) {
        this.mView = view;
    }

    @Override
    public void tripDetail(String orderId) {
        mModel.tripDetail(orderId, new ICallback<ResponseBean<TripDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripDetailRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.tripDetailSuccess(response.data);
                } else {
                    mView.tripDetailFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.tripDetailFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
