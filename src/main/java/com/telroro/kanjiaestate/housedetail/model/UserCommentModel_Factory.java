/*
 * Creates UserCommentModel objects. It calls the constructor with the repository manager, then
 * writes Gson and Application via UserCommentModel_MembersInjector's static setters. Every get()
 * goes through provideInstance, which draws one value from each provider, so each call returns a
 * new model. create() wraps the providers without using them, and newUserCommentModel constructs
 * without assigning fields.
 */
package com.telroro.kanjiaestate.housedetail.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserCommentModel_Factory implements Factory<UserCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCommentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor runs before the setters, which need this instance to write into.
    UserCommentModel instance = new UserCommentModel(repositoryManagerProvider.get());
    UserCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application are not assigned here, only the repository manager.
   */
  public static UserCommentModel newUserCommentModel(IRepositoryManager repositoryManager) {
    return new UserCommentModel(repositoryManager);
  }
}
