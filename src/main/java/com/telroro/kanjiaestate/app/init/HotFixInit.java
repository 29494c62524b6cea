package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tencent.bugly.beta.Beta;

/**
 * Hot-fix patches through Bugly's upgrade module: patches are fetched and applied by themselves.
 */
public class HotFixInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
    }
}
