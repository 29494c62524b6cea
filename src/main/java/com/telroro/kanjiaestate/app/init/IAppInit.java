package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * One start-up step of the app; AppLifecyclesImpl runs them in order.
 */
public interface IAppInit {
    void init(@NonNull Application application);
}
