/*
 * Supplies ConversationListModel instances. get forwards to provideInstance, which builds a new
 * model from the repository manager and then sets its Gson and Application fields through
 * ConversationListModel_MembersInjector. create wraps the three providers in a factory, and
 * newConversationListModel builds a model with no field injection.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ConversationListModel_Factory implements Factory<ConversationListModel> {
  /**
   * Read on every get, so each new model receives whatever repository manager this provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConversationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConversationListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConversationListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to exist before its fields can be injected, so the constructor runs first and
    // the two injector calls follow.
    ConversationListModel instance = new ConversationListModel(repositoryManagerProvider.get());
    ConversationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConversationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConversationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConversationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }


  public static ConversationListModel newConversationListModel(IRepositoryManager repositoryManager) {
    return new ConversationListModel(repositoryManager);
  }
}
