package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.mapapi.SDKInitializer;

/**
 * The map SDK, before any map or place search is used.
 */
public class BaiduInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        SDKInitializer.initialize(application);
    }
}
