/*
 * Injects the presenter into an IntelligenceStationFragment. The factory stores a presenter
 * provider, and each injectMembers call takes one presenter from it and sets it through the
 * base-fragment injector's mPresenter setter. This is the same path used for IntelligenceFragment.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IntelligenceStationFragment_MembersInjector implements MembersInjector<IntelligenceStationFragment> {
  private final Provider<IntelligencePresenter> mPresenterProvider;

  public IntelligenceStationFragment_MembersInjector(
      Provider<IntelligencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntelligenceStationFragment> create(
      Provider<IntelligencePresenter> mPresenterProvider) {
    return new IntelligenceStationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntelligenceStationFragment instance) {
    // get() runs on every call, so whether the presenter is new or shared depends on the provider.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
