/*
 * Sets Gson and Application on an existing PaymentWayModel. injectMembers obtains one value per
 * provider and delegates to the static setters, which PaymentWayModel_Factory also invokes itself
 * straight after the constructor.
 */
package com.telroro.kanjiaestate.sign.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PaymentWayModel_MembersInjector implements MembersInjector<PaymentWayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PaymentWayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PaymentWayModel> create(Provider<Gson> mGsonProvider, Provider<Application>
            mApplicationProvider) {
        return new PaymentWayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PaymentWayModel instance) {
        // Providers are asked on every call, so injecting twice leaves the fields holding the
        // second round's values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PaymentWayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns directly, so mApplication must stay visible within this package.
     */
    public static void injectMApplication(PaymentWayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
