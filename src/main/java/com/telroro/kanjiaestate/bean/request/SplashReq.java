/*
 * Splash request holder with integer screen width and height plus a version string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SplashReq extends BaseRequest {

    public int screen_width;
    public int screen_height;
    public String version;
}
