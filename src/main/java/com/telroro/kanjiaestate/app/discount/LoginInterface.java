package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.LoginRes;

/**
 * 登录回调
 */
public interface LoginInterface {

    void loginSuccess(LoginRes loginRes);

    void loginFail(String loginErrorMsg);
}
