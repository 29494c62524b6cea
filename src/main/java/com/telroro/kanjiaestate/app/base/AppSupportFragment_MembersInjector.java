package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSupportFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<AppSupportFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppSupportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppSupportFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppSupportFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      AppSupportFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
