package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the old stack ({@link ServerApi}, RxJava 1). It shares the app component's
 * OkHttpClient, so its requests carry the same headers and encryption as the MVPArms stack.
 */
public class Retrofit2Helper {
    private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    public static Retrofit2Helper getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit(String host) {
        Retrofit retrofit = mRetrofits.get(host);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(ArmsUtils.obtainAppComponentFromContext(BaseApplication.getInstance()).okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mRetrofits.put(host, retrofit);
        }
        return retrofit;
    }
}
