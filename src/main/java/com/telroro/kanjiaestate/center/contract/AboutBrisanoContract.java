package com.telroro.kanjiaestate.center.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 关于 (AboutBrisanoFragment).
 */
public interface AboutBrisanoContract {

    interface View extends IView {
        Context getContextInstance();

        void refreshUpgradeFail(String message);
    }

    interface Model extends IModel {
    }
}
