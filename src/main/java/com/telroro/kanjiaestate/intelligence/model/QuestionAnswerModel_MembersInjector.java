/*
 * Assigns QuestionAnswerModel's Gson and Application fields in one of two ways: from stored
 * providers through injectMembers, or from explicit values through the static setters that
 * QuestionAnswerModel_Factory uses. The direct field writes depend on both classes sharing a
 * package, since the fields are package-private.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerModel_MembersInjector
    implements MembersInjector<QuestionAnswerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionAnswerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionAnswerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuestionAnswerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerModel instance) {
    // Both providers are read on each call, and the Gson field is assigned before the Application
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QuestionAnswerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      QuestionAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
