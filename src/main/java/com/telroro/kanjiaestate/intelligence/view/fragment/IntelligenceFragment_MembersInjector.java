/*
 * Injects the presenter into an IntelligenceFragment. create wraps a presenter provider. Each
 * injectMembers call takes one presenter from that provider and hands it to the shared
 * base-fragment injector, which sets the fragment's mPresenter field.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IntelligenceFragment_MembersInjector implements MembersInjector<IntelligenceFragment> {
  private final Provider<IntelligencePresenter> mPresenterProvider;

  public IntelligenceFragment_MembersInjector(Provider<IntelligencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntelligenceFragment> create(
      Provider<IntelligencePresenter> mPresenterProvider) {
    return new IntelligenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntelligenceFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on the
    // provider passed to create.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
