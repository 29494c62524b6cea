/*
 * Fills the Gson and Application fields of a ContractResultModel that already exists.
 * injectMembers takes one value from each provider and hands it to the static setters, which
 * ContractResultModel_Factory also calls right after running the constructor.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ContractResultModel_MembersInjector implements MembersInjector<ContractResultModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ContractResultModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ContractResultModel> create(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        return new ContractResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ContractResultModel instance) {
        // Providers are read on every call, so injecting the same instance twice overwrites both
        // fields with the latest values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which compiles only while mGson is visible within this package.
     */
    public static void injectMGson(ContractResultModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ContractResultModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
