/*
 * Login request holder that covers several sign-in inputs: a mobile number with a password or
 * captcha, WeChat details as a map, and a nested ShanYan parameter block. Which fields are filled
 * depends on the caller, and the rest stay null.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.HashMap;

public class LoginReq extends BaseRequest {
    public int type = 1; //固定值

    public String mobile;
    public String password;
    public ShanYan params;
    public HashMap<String,Object> wechat_info;

    public String captcha;

    /**
     * ShanYan is a non-static inner class, so each instance needs an enclosing LoginReq and is
     * created as loginReq.new ShanYan().
     */
    public class ShanYan{
        public String accessToken;
        public String appId;
        public String device;
        public String randoms;
        public String sign;
        public String telecom;
        public String timestamp;
        public String version;

        @Override
        public String toString() {
            return "ShanYan{" +
                    "accessToken='" + accessToken + '\'' +
                    ", appId='" + appId + '\'' +
                    ", device='" + device + '\'' +
                    ", randoms='" + randoms + '\'' +
                    ", sign='" + sign + '\'' +
                    ", telecom='" + telecom + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }
    }
}
