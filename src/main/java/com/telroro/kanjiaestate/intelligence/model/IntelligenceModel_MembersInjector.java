/*
 * Fills IntelligenceModel's two injected fields in one of two ways: from its stored providers
 * through injectMembers, or from explicit values through the static setters that
 * IntelligenceModel_Factory calls. The setters write the package-private fields directly, which
 * works only because this class shares the model's package.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligenceModel_MembersInjector
    implements MembersInjector<IntelligenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntelligenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IntelligenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IntelligenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IntelligenceModel instance) {
    // Each provider's get runs on every call, and the Gson field is set before the Application
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IntelligenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      IntelligenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
