/*
 * Injects Gson and Application into an already built ConversationListModel. It does this either
 * from its stored providers in injectMembers, or through the static setters that
 * ConversationListModel_Factory uses.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConversationListModel_MembersInjector implements MembersInjector<ConversationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConversationListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConversationListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConversationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConversationListModel instance) {
    // Gson is set before Application. Both overwrite any existing value, so calling this after
    // onDestroy fills the fields again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConversationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-private field directly, which requires this class to stay in the model's
   * package.
   */
  public static void injectMApplication(ConversationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
