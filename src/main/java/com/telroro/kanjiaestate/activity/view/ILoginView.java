package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The phone + SMS code login screen.
 */
public interface ILoginView extends IBaseView {
    void loginSuccess(LoginRes loginRes);

    void loginFail(String message);

    void sendCodeSuccess();

    void sendCodeFail(String message);
}
