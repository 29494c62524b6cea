/*
 * Completes an OtherPaymentWayModel after construction by assigning its Gson and Application
 * fields. injectMembers reads both providers and calls the static setters, and
 * OtherPaymentWayModel_Factory calls the same setters directly when it builds a model.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OtherPaymentWayModel_MembersInjector implements MembersInjector<OtherPaymentWayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OtherPaymentWayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OtherPaymentWayModel> create(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        return new OtherPaymentWayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OtherPaymentWayModel instance) {
        // The providers are consulted each time, so re-injecting an instance replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Relies on mGson being non-private; tightening its access would stop this setter from
     * compiling.
     */
    public static void injectMGson(OtherPaymentWayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OtherPaymentWayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
