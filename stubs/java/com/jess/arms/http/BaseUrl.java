// Stand-in for MVPArms 2.x com.jess.arms.http.BaseUrl: a base URL that is read when Retrofit is first built.
package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {

    @NonNull
    HttpUrl url();
}
