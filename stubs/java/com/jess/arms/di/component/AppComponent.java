// Stand-in for MVPArms 2.x com.jess.arms.di.component.AppComponent: the app-wide objects (a plain interface here; AppDelegate makes it).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** The client every Retrofit service of the app goes through. */
    OkHttpClient okHttpClient();

    /** A cache for anything the app wants to keep beside the components. */
    Cache<String, Object> extras();
}
