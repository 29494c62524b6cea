/*
 * Registration request holder that carries a mobile number, a password and a captcha, all as
 * strings.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class RegisterReq extends BaseRequest {
    public String mobile;
    public String password;
    public String captcha;
}
