package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;

/**
 * Leak detection; nothing else runs in the analyzer's own process.
 */
public class LeakCanaryInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        LeakCanary.install(application);
    }
}
