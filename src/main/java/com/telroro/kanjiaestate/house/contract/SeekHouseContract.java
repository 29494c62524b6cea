package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.BindPhoneContract;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 帮我找房: the options to choose from, then an SMS login before the demand is sent.
 */
public interface SeekHouseContract {
    interface View extends IView {
        void refreshUI(RequireOptionsEntity.Filter filter);

        void loginSuccess();
    }

    interface Model extends BindPhoneContract.Model {
        Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions();
    }
}
