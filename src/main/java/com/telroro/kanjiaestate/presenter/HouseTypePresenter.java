package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.fragment.view.IHouseTypeView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * A project's house types by sale status and rooms, through EastateModel. The listener hears of
 * each answer that arrived, so a page holding several lists can hide its loading once all came.
 */
public class HouseTypePresenter implements IPresenter.IHouseTypePresenter {
    public interface DataSuccessListener {
        void onDataSuccess();
    }

    private IHouseTypeView mView;
    private DataSuccessListener mListener;
    private final EastateModel mModel = new EastateModel();

    public HouseTypePresenter(IHouseTypeView view) {
        mView = view;
    }

    public void setListener(DataSuccessListener listener) {
        mListener = listener;
    }

    @Override
    public void houseType(String projectId, String status, String roomType) {
        if (mView != null) {
            mView.showLoading();
        }
        mModel.houseType(projectId, status, roomType, new ICallback<ResponseBean<HouseTypeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseTypeResponse> result) {
                if (mView == null) {
                    return;
                }
                if (mListener != null) {
                    mListener.onDataSuccess();
                } else {
                    hideLoading();
                }
                if (result.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.houseTypeSuccess(result.data);
                } else {
                    mView.houseTypeFail(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mView != null) {
                    hideLoading();
                    mView.houseTypeFail(msg);
                }
            }
        });
    }

    public void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel.onDestroy();
    }
}
