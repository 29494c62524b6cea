/*
 * Puts Gson and Application into a CommentIntelligenceModel's fields. This is done either all at
 * once through injectMembers with stored providers, or singly through the static methods the
 * factory invokes after construction.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommentIntelligenceModel_MembersInjector implements MembersInjector<CommentIntelligenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentIntelligenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentIntelligenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommentIntelligenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentIntelligenceModel instance) {
    // Both providers are read on each call, Gson first, so a repeat call overwrites the fields
    // with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentIntelligenceModel instance, Gson mGson) {
    // Writes the field directly and so relies on it being accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentIntelligenceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
