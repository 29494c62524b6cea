/*
 * Writes Gson and Application into an existing RefundModel. injectMembers fetches a value from
 * each provider and calls the static setters, the same setters RefundModel_Factory uses directly
 * right after construction.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RefundModel_MembersInjector implements MembersInjector<RefundModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RefundModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RefundModel> create(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        return new RefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RefundModel instance) {
        // Each call re-reads both providers, so repeated injection overwrites the earlier field
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment; it compiles only while mGson is reachable from this package.
     */
    public static void injectMGson(RefundModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RefundModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
