/*
 * Builds ChatSettingsModel instances for dependency injection. get delegates to provideInstance,
 * which constructs a model with the repository manager and then writes its Gson and Application
 * fields through ChatSettingsModel_MembersInjector. All three providers are read on every get, and
 * each call returns a new model.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChatSettingsModel_Factory implements Factory<ChatSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> mGsonProvider,
                                   Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The injector writes into an existing instance, so construction must come first; Gson is
    // injected before Application.
    ChatSettingsModel instance = new ChatSettingsModel(repositoryManagerProvider.get());
    ChatSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatSettingsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }


  /**
   * Builds a model from the repository manager alone, so its Gson and Application fields stay null
   * until something injects them.
   */
  public static ChatSettingsModel newChatSettingsModel(IRepositoryManager repositoryManager) {
    return new ChatSettingsModel(repositoryManager);
  }
}
