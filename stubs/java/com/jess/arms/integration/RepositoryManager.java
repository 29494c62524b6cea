// Stand-in for MVPArms 2.x com.jess.arms.integration.RepositoryManager: Retrofit services from one Retrofit, made once per interface.
package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Application mApplication;
    private final Cache<String, Object> mRetrofitServiceCache = new LruCache<>(150);

    /** The Retrofit is asked for only when the first service is made, so the base URL is read then. */
    public RepositoryManager(Application application, Provider<Retrofit> retrofit) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Object retrofitService = mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(serviceClass);
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), retrofitService);
        }
        return serviceClass.cast(retrofitService);
    }
}
