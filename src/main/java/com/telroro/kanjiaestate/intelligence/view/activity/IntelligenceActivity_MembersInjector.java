/*
 * Dagger members injector that sets the presenter field declared in AppSupportActivity, taking the
 * value from the provider each time injectMembers runs.
 */
package com.telroro.kanjiaestate.intelligence.view.activity;

import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligenceActivity_MembersInjector
    implements MembersInjector<IntelligenceActivity> {
  private final Provider<IntelligencePresenter> mPresenterProvider;

  public IntelligenceActivity_MembersInjector(Provider<IntelligencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntelligenceActivity> create(
      Provider<IntelligencePresenter> mPresenterProvider) {
    return new IntelligenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntelligenceActivity instance) {
    // Calls mPresenterProvider.get() once per injection. Whether that returns a new presenter or a
    // shared one depends on the provider's scope.
    AppSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
