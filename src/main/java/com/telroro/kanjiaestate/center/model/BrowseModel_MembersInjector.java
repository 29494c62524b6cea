/*
 * Fills BrowseModel's Gson and Application fields from two providers. This is done either for an
 * existing instance through injectMembers or through the static inject methods that
 * BrowseModel_Factory calls after construction.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BrowseModel_MembersInjector implements MembersInjector<BrowseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrowseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrowseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrowseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BrowseModel instance) {
    // Gson is set before Application, and each call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(BrowseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrowseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
