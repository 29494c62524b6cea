/*
 * Builds CommentQAModel instances by constructing each with the repository manager from its
 * provider and then assigning Gson and Application via CommentQAModel_MembersInjector. create()
 * wraps the providers in a factory whose get() repeats this, and newCommentQAModel returns a model
 * without those fields injected.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CommentQAModel_Factory implements Factory<CommentQAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentQAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentQAModel get() {
    // Returns a new model per call; the factory holds only providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentQAModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes just the repository manager, so the other two dependencies are written
    // afterwards, each pulled from its provider on this call.
    CommentQAModel instance = new CommentQAModel(repositoryManagerProvider.get());
    CommentQAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentQAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentQAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentQAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the model returned here.
   */
  public static CommentQAModel newCommentQAModel(IRepositoryManager repositoryManager) {
    return new CommentQAModel(repositoryManager);
  }
}
