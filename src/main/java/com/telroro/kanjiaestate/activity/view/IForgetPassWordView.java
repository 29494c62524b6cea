package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The reset-password screen: SMS code, then the new password.
 */
public interface IForgetPassWordView extends IBaseView {
    void forgetPassWordSuccess(CommonBean data);

    void forgetPassWordFail(String msg);

    void sendCodeSuccess();

    void sendCodeFail(String msg);
}
