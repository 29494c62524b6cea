/*
 * Sets the Gson and Application fields of a DorakitEnvSwitchModel. The values come either from
 * stored providers for an instance passed to injectMembers, or through the static setters the
 * factory calls once it has constructed a model.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DorakitEnvSwitchModel_MembersInjector implements MembersInjector<DorakitEnvSwitchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DorakitEnvSwitchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DorakitEnvSwitchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DorakitEnvSwitchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DorakitEnvSwitchModel instance) {
    // Each call queries both providers again and writes Gson first, replacing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DorakitEnvSwitchModel instance, Gson mGson) {
    // Field assignment that depends on the field being reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DorakitEnvSwitchModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
