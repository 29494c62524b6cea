package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The registration screen: phone check, SMS code, register.
 */
public interface IRegisterView extends IBaseView {
    void registerSuccess(LoginRes loginRes);

    void registerFail(String err);

    void sendCodeSuccess();

    void sendCodeFail(String err);

    void hasRegistSuccess(IfRegistRes ifRegistRes);

    void hasRegistFail(String err);
}
