package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IHouseMoreInfoView;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * A project's full information through EastateModel; a reply with an error code goes to the
 * view's failure with the server's message.
 */
public class HouseDetailInfoMorePresenter implements IPresenter.IHouseDetailInfoMorePresenter {
    private IHouseMoreInfoView mView;
    private final EastateModel mModel = new EastateModel();

    public HouseDetailInfoMorePresenter(IHouseMoreInfoView view) {
        mView = view;
    }

    @Override
    public void getMoreHouseInfo(String projectId) {
        mModel.getMoreHouseInfo(projectId, new ICallback<ResponseBean<HouseMoreInfoResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseMoreInfoResponse> result) {
                if (mView == null) {
                    return;
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    mView.getMoreHouseInfoSuccess(result.data);
                } else {
                    mView.getMoreHouseInfoFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    mView.getMoreHouseInfoFail(msg);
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
