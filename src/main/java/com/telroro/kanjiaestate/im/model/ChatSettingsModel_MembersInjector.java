/*
 * Fills the package-private Gson and Application fields of an existing ChatSettingsModel. It does
 * this either from its stored providers through injectMembers, or directly through the static
 * setters that ChatSettingsModel_Factory calls.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ChatSettingsModel_MembersInjector implements MembersInjector<ChatSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatSettingsModel instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held,
    // including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which works only because this class shares the model's package and the
   * field is not private.
   */
  public static void injectMGson(ChatSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
