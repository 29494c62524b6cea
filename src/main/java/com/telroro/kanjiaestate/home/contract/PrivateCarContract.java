package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Book a private car to see projects (PrivateCarFragment).
 */
public interface PrivateCarContract {

    interface View extends IView {
        void getPrivateCarSuccess(PrivateCarEntity privateCarEntity);

        void getPrivateCarFail(String error, int error_code);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PrivateCarEntity>> getPrivateCar();

        Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(String keyword);
    }
}
