/*
 * Sets the Gson and Application fields of a CollectionIntelligenceModel from stored providers. The
 * static injectMGson and injectMApplication are also called by the factory right after it
 * constructs a model.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CollectionIntelligenceModel_MembersInjector implements MembersInjector<CollectionIntelligenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionIntelligenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionIntelligenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionIntelligenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionIntelligenceModel instance) {
    // Both providers are queried on each call, Gson first, so injecting the same instance twice
    // replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionIntelligenceModel instance, Gson mGson) {
    // Direct field write, which needs the field to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionIntelligenceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
