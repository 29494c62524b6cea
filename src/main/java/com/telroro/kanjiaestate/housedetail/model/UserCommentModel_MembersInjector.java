/*
 * Fills a UserCommentModel's Gson and Application fields from two providers held by the injector.
 * injectMembers asks both providers for a value on every call and overwrites the fields.
 * UserCommentModel_Factory reuses the static setters after constructing the model.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserCommentModel_MembersInjector
    implements MembersInjector<UserCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserCommentModel instance) {
    // The two assignments are independent, so their order carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      UserCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
