package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.TripListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 我的行程 (TripListFragment).
 */
public interface TripListContract {

    interface View2 extends IView {
        void showTripList(TripListEntity tripList);

        void showNoNet(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TripListEntity>> tripList(int page);
    }
}
