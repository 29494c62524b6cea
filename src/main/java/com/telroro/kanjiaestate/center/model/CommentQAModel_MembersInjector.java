/*
 * Fills a CommentQAModel's Gson and Application fields from two providers. This is done through
 * injectMembers for an existing instance, or through the static injectors that
 * CommentQAModel_Factory calls after construction.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommentQAModel_MembersInjector implements MembersInjector<CommentQAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentQAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentQAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommentQAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentQAModel instance) {
    // Reads each provider again per call and assigns Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentQAModel instance, Gson mGson) {
    // Direct assignment; the field must stay visible to this package for it to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentQAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
