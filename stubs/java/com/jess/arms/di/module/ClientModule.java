// Stand-in for MVPArms 2.x com.jess.arms.di.module.ClientModule (only its Retrofit and OkHttp configuration hooks).
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class ClientModule {

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
