/*
 * Supplies CommentIntelligenceModel instances: provideInstance constructs the model from the
 * repository manager provider and then fills its Gson and Application fields through
 * CommentIntelligenceModel_MembersInjector. get() applies this to the providers stored by the
 * constructor or create(), and newCommentIntelligenceModel only runs the constructor.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CommentIntelligenceModel_Factory implements Factory<CommentIntelligenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentIntelligenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentIntelligenceModel get() {
    // No instance is kept between calls, so each get() yields a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentIntelligenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Both field writes act on this instance, so it must exist first; Gson is set before
    // Application, and all three providers are asked again for every model.
    CommentIntelligenceModel instance = new CommentIntelligenceModel(repositoryManagerProvider.get());
    CommentIntelligenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentIntelligenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentIntelligenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentIntelligenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null.
   */
  public static CommentIntelligenceModel newCommentIntelligenceModel(
      IRepositoryManager repositoryManager) {
    return new CommentIntelligenceModel(repositoryManager);
  }
}
