package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;

/**
 * The registration screen: phone check, SMS code, register.
 */
public interface IRegisterView extends ISendCodeView {
    void registerSuccess(LoginRes loginRes);

    void registerFail(String err);

    void hasRegistSuccess(IfRegistRes ifRegistRes);

    void hasRegistFail(String err);
}
