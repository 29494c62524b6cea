/*
 * Supplies a QuestionAnswerFragment with its presenter. create wraps a presenter provider, and
 * each injectMembers call asks that provider for a presenter and hands it to the shared
 * AppSupportFragment injector helper.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerFragment_MembersInjector implements MembersInjector<QuestionAnswerFragment> {
  private final Provider<QuestionAnswerPresenter> mPresenterProvider;

  public QuestionAnswerFragment_MembersInjector(Provider<QuestionAnswerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionAnswerFragment> create(
      Provider<QuestionAnswerPresenter> mPresenterProvider) {
    return new QuestionAnswerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerFragment instance) {
    // The presenter is fetched when a fragment is injected, not when this injector is built, so
    // the provider is consulted once per injection.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
