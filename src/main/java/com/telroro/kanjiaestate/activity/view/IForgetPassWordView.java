package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;

/**
 * The reset-password screen: SMS code, then the new password.
 */
public interface IForgetPassWordView extends ISendCodeView {
    void forgetPassWordSuccess(CommonBean data);

    void forgetPassWordFail(String msg);
}
