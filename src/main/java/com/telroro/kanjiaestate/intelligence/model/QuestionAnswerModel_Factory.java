/*
 * Produces QuestionAnswerModel instances. Each get constructs a new model from the repository
 * manager provider, then assigns its Gson and Application fields through
 * QuestionAnswerModel_MembersInjector. The static create method wraps three providers into a
 * factory, while newQuestionAnswerModel skips field injection entirely.
 */
package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAnswerModel_Factory implements Factory<QuestionAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionAnswerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionAnswerModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs first so the instance exists before its fields are assigned. The
   * providers are read in the order repository manager, Gson, Application.
   */
  public static QuestionAnswerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    QuestionAnswerModel instance = new QuestionAnswerModel(repositoryManagerProvider.get());
    QuestionAnswerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionAnswerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionAnswerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionAnswerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Models returned here have null mGson and mApplication until something else injects them.
   */
  public static QuestionAnswerModel newQuestionAnswerModel(IRepositoryManager repositoryManager) {
    return new QuestionAnswerModel(repositoryManager);
  }
}
