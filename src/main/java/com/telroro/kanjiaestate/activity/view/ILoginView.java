package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LoginRes;

/**
 * The phone + SMS code login screen.
 */
public interface ILoginView extends ISendCodeView {
    void loginSuccess(LoginRes loginRes);

    void loginFail(String message);
}
