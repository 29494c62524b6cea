package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.center.contract.MySubContract;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

/**
 * Pages of the projects the user subscribed to, through the older EastateModel.
 */
public class MySubPresenter extends BasePresenter<IModel, MySubContract.View> {
    private EastateModel mEastateModel = new EastateModel();

    public MySubPresenter(MySubContract.View rootView) {
        super(rootView);
    }

    public void loadPage(int page) {
        mEastateModel.subHouse(page, new ICallback<ResponseBean<SubHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubHouseRes> response) {
                if (response.code == 0) {
                    mRootView.showSubHouses(response.data);
                } else {
                    mRootView.showError(response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                mRootView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        mEastateModel.onDestroy();
        super.onDestroy();
    }
}
