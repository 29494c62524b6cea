package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * One step of the start, run by AppLifecyclesImpl in list order.
 */
public interface IAppInit {
    void init(@NonNull Application application);
}
