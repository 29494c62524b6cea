package com.telroro.kanjiaestate.app.base;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Application (named in the manifest). MVPArms' base runs the ConfigModules named in the
 * manifest's meta-data, so app.GlobalConfiguration sets up the network and image loading and
 * AppLifecyclesImpl runs the initializers.
 */
public class BaseApplication extends com.jess.arms.base.BaseApplication {

    /**
     * Background work that must not hold up the start, such as BuglyInit and ShareInit.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * The instance is set before MVPArms' delegate starts, so the initializers can use it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        sInstance = this;
        super.attachBaseContext(base);
    }
}
