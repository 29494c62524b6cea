package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The push and personalised-recommendation settings (PushSettingFragment, SpecialPushFragment).
 */
public interface PushSettingContract {

    interface PushSettingView extends IView {
        void onArithmeticLoaded(ArithmeticEntity arithmetic);

        void showError(String msg, int code);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArithmeticEntity>> loadArithmetic();

        Observable<BaseResponse<ArithmeticEntity>> updateArithmetic(String isArithmetic);
    }
}
