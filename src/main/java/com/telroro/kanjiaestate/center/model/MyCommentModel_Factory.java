/*
 * Creates MyCommentModel instances: each is constructed from the repository manager provider and
 * then given its Gson and Application fields through MyCommentModel_MembersInjector. create()
 * packages the three providers into a factory, while newMyCommentModel runs the constructor alone.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyCommentModel_Factory implements Factory<MyCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCommentModel get() {
    // Goes through the static provideInstance with the providers stored at construction, so every
    // call returns a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The two field writes need this instance, so construction comes first; all three providers
    // are read again for each model, Gson before Application.
    MyCommentModel instance = new MyCommentModel(repositoryManagerProvider.get());
    MyCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Nothing injects mGson or mApplication here, so both stay null.
   */
  public static MyCommentModel newMyCommentModel(IRepositoryManager repositoryManager) {
    return new MyCommentModel(repositoryManager);
  }
}
