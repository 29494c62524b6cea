/*
 * Assigns Gson and Application to an existing InformationConfirmModel. injectMembers pulls a value
 * from each stored provider and passes it to the static setters; InformationConfirmModel_Factory
 * calls those same setters itself after constructing the model, bypassing injectMembers.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class InformationConfirmModel_MembersInjector implements MembersInjector<InformationConfirmModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InformationConfirmModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InformationConfirmModel> create(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        return new InformationConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InformationConfirmModel instance) {
        // Nothing is cached here: every call asks the providers again, so a second injection
        // replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InformationConfirmModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * A plain assignment that depends on mApplication staying accessible from this package.
     */
    public static void injectMApplication(InformationConfirmModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
