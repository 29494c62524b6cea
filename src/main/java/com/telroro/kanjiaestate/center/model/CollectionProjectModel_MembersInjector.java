/*
 * Injects Gson and Application into a CollectionProjectModel's fields. This happens either for an
 * instance passed to injectMembers or through the static setters the factory calls after building
 * one.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CollectionProjectModel_MembersInjector implements MembersInjector<CollectionProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionProjectModel instance) {
    // Reads both providers on every call and writes Gson before Application, replacing any earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionProjectModel instance, Gson mGson) {
    // Assigns the field directly, which works only while the field stays reachable from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionProjectModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
