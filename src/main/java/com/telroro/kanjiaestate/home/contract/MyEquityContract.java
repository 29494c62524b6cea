package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * My equity (MyEquityFragment).
 */
public interface MyEquityContract {

    interface View extends IView {
        Context getContextInstance();

        void equitySuccess(MyEquityEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyEquityEntity>> getMyEquity();
    }
}
