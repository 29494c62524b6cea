package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * A screen of the old stack that asks for an SMS code: told whether the code went out.
 */
public interface ISendCodeView extends IBaseView {
    void sendCodeSuccess();

    void sendCodeFail(String message);
}
