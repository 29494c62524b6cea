package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.TripDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * One trip's detail (TripDetailPresenter).
 */
public interface TripDetailContract {

    interface View extends IView {
        void showTripDetail(TripDetailEntity tripDetail);

        void showTripDetailError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<TripDetailEntity>> tripDetail(String id);
    }
}
