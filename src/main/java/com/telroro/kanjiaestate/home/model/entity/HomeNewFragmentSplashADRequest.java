package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeNewFragmentSplashADRequest extends BaseRequest {
    private String version;
    private int screen_width;
    private int screen_height;

    public HomeNewFragmentSplashADRequest(String version, int screenWidth, int screenHeight) {
        this.version = version;
        this.screen_width = screenWidth;
        this.screen_height = screenHeight;
    }
}
