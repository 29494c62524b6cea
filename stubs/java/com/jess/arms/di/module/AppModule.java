// Stand-in for MVPArms 2.x com.jess.arms.di.module.AppModule (only its GsonConfiguration hook).
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;

public abstract class AppModule {

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
