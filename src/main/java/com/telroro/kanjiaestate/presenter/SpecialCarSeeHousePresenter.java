package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Loads the private-car booking figures (how many have booked).
 */
public class SpecialCarSeeHousePresenter implements IPresenter.IEmptyReqPresenter {
    private ISpecialCarSeeHouseView mView;
    private final UserModel mModel = new UserModel();

    public SpecialCarSeeHousePresenter(ISpecialCarSeeHouseView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        mModel.specialCarReq(new ICallback<ResponseBean<SpecialCarSeeHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialCarSeeHouseRes> response) {
                if (mView != null && response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.specialCarSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        mView = null;
    }
}
