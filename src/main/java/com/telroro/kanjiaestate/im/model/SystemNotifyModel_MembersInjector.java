/*
 * Sets the Gson and Application fields of an existing SystemNotifyModel. It uses its stored
 * providers in injectMembers, or explicit values in the static setters that
 * SystemNotifyModel_Factory calls.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SystemNotifyModel_MembersInjector implements MembersInjector<SystemNotifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotifyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNotifyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNotifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNotifyModel instance) {
    // Values are taken from the providers at each call and replace whatever the fields hold,
    // including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemNotifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment to a package-private field, so this class must remain in the model's
   * package.
   */
  public static void injectMApplication(SystemNotifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
