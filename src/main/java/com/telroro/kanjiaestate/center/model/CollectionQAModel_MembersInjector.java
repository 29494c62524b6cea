/*
 * Assigns Gson and Application to a CollectionQAModel from two providers. This is done for an
 * existing instance via injectMembers or one field at a time via the static methods the factory
 * uses.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CollectionQAModel_MembersInjector implements MembersInjector<CollectionQAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionQAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionQAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionQAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionQAModel instance) {
    // Every call reads both providers again and sets Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionQAModel instance, Gson mGson) {
    // A plain field write; it depends on the field being visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionQAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
