package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Asks EastateModel and hands each reply to the view: its data when the code is 0, else its message.
 */
public class SubHousePresenter implements IPresenter.ISubHousePrsenter {
    private final ISubHouseView mView;
    private final EastateModel mModel = new EastateModel();

    public SubHousePresenter(ISubHouseView view) {
        this.mView = view;
    }

    @Override
    public void subHouse(int page) {
        mModel.subHouse(page, new ICallback<ResponseBean<SubHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubHouseRes> response) {
                if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                    mView.subHouseSuccess(response.data);
                } else {
                    mView.subHouseFail(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.subHouseFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
